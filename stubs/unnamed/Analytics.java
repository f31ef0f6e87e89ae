package unnamed;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's numbered events (steps of the cleaners): the SDK is not part of
 * this build, so they only go to the log.
 */
public final class Analytics {

    public static final Analytics INSTANCE = new Analytics();

    public final void logEvent(int event) {
        Log.i("Analytics", "event " + event);
    }

    public final void logEmpty() {
        Log.i("Analytics", "empty");
    }
}
