package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzakz;

import java.util.concurrent.Executor;

// handler executor class - maps a handler to an executor interface
public final class HandlerExecutor implements Executor {
	// handler object
    public final Handler handler;

    /**
     * The source argument is ignored; only the handler is kept.
     */
    public HandlerExecutor(zzakz source, Handler handler) {
        this.handler = handler;
    }

	// execute a command
    @Override
    public final void execute(Runnable command) {
        // Commands run later on the handler's thread. The return value of post is discarded, so a
        // rejected command is dropped silently.
        this.handler.post(command);
    }
}
