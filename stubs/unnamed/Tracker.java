package unnamed;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the attribution/tracking SDK: not part of this build, so it only logs.
 */
public final class Tracker {

    public static void init(Application application) {
        Log.i("Tracker", "init");
    }
}
