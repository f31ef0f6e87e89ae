/*
 * Keeps the application context of the given context and builds a ForwardingListener from itself,
 * the handler and the listener, without storing that listener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzhl;

public final class EventForwarder {
    public final Context appContext;

    public EventForwarder(Context context, Handler handler, zzhl listener) {
        this.appContext = context.getApplicationContext();
        new ForwardingListener(this, handler, listener);
    }
}
