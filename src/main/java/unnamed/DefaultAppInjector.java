package unnamed;

import android.util.Log;

public class DefaultAppInjector implements AppInjector {

    /**
     * Logs the throwable; the crash handler passes the crash on after this.
     */
    @Override
    public void handle(Throwable throwable) {
        // Logs only, under the tag AppInjector; it neither rethrows nor ends the process.
        Log.e("AppInjector", "uncaught exception", throwable);
    }
}
