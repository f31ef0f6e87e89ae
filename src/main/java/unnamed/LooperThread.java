/*
 * Starts a dedicated thread on construction; that thread prepares a Looper, publishes a Handler
 * for it and then loops, running posted Runnables. handler is volatile and is assigned on the new
 * thread, so other threads read null until runLooper reaches that assignment.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

/**
 * 包含一个Looper和对应的Handler
 *
 */
public final class LooperThread {

    public final Thread thread;
    public volatile Handler handler;

    public static final void runLooper(LooperThread looperThread) {
        Intrinsics.checkNotNullParameter(looperThread, "looperThread");
        Looper.prepare();
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        Handler.Callback callback = LooperThread::runCallback;
        looperThread.handler = new Handler(looper, callback);
        // Blocks here for the life of the looper; nothing after this line would run until the
        // looper quits.
        Looper.loop();
    }

    /**
     * Runs the message's Runnable when it has one and returns true so the Handler treats every
     * message as handled.
     */
    public static final boolean runCallback(Message it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Runnable callback = it.getCallback();
        if (null != callback) {
            callback.run();
        }
        return true;
    }

    public LooperThread() {
        thread = new Thread(() -> runLooper(LooperThread.this));
        thread.start();
    }
}
