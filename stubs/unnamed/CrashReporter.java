package unnamed;

import android.content.Context;

/**
 * Stand-in for the crash-reporting SDK: it records nothing remotely. It hands an uncaught
 * exception to the app's handler, then to the handler that was installed before.
 */
public final class CrashReporter {

    public static void install(Context context, Thread.UncaughtExceptionHandler handler) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            handler.uncaughtException(thread, e);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
