/*
 * Uncaught-exception handler that first passes the crash to an ad-library reporter and then hands
 * it on to the previously installed handler, if there is one.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbzt;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final zzbsy reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(zzbsy reporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.reporter = reporter;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        try {
            this.reporter.zze(thread, exception);
        } catch (Throwable reportError) {
            // If reporting itself throws, a log line is written and the finally block still
            // forwards the original exception, not the reporting error, to the previous handler.
            try {
                zzbzt.zzg("AdMob exception reporter failed reporting the exception.");
            } finally {
                if (this.defaultHandler != null) {
                    this.defaultHandler.uncaughtException(thread, exception);
                }
            }
            // Returning here keeps the previous handler from being called a second time.
            return;
        }
        // A null previous handler means the exception stops after reporting.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, exception);
        }
    }
}
