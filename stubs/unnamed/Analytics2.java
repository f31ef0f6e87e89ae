package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK wrapper: the SDK is not part of this build, so events are only
 * written to the log.
 */
public final class Analytics2 {

    private static final String TAG = "Analytics2";

    public static void init(Application application) {
        Log.i(TAG, "init");
    }

    public static void trackScene(Context context, String scene, String from) {
        Log.i(TAG, "scene " + scene + " from " + from);
    }
}
