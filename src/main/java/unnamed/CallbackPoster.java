/*
 * Posts Kotlin callbacks onto a Handler on the main looper, either at once or after a delay in
 * uptime milliseconds, with an optional token. The overloads without a token call the token
 * versions with null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackPoster {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CallbackPoster() {
        new LooperThread();
    }

    public static final void runCallback(Function0 callback) {
        Intrinsics.checkNotNull(callback, "callback");
        callback.invoke();
    }

    public static final void runDelayedCallback(Function0 callback) {
        Intrinsics.checkNotNull(callback, "callback");
        callback.invoke();
    }

    public final void postCallback(Object token, Function0<Unit> callback) {
        Intrinsics.checkNotNull(callback, "callback");
        // Time 0 is already in the past, so the callback is due at once and is queued ahead of
        // messages with later times; a non-null token lets
        // Handler.removeCallbacksAndMessages(token) cancel it.
        this.mainHandler.postAtTime(() -> {
            runCallback(callback);
        }, token, 0L);
    }

    public final void postCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNull(callback, "callback");
        postCallback(null, callback);
    }

    public final void postDelayedCallback(long ms, Object token, Function0<Unit> callback) {
        Intrinsics.checkNotNull(callback, "callback");
        // Example: at uptime 10,000, an ms of 500 makes the callback due at 10,500; uptime stops
        // during deep sleep, so the real wait can be longer.
        this.mainHandler.postAtTime(() -> {
            runDelayedCallback(callback);
        }, token, SystemClock.uptimeMillis() + ms);
    }

    public final void postDelayedCallback(long delay, Function0<Unit> callback) {
        Intrinsics.checkNotNull(callback, "callback");
        postDelayedCallback(delay, null, callback);
    }
}
