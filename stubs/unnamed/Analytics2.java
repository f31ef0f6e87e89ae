package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the analytics SDK wrapper: the SDK is not part of this build, so events are only
 * written to the log.
 */
public final class Analytics2 {

    private static final String TAG = "Analytics2";

    /**
     * The extra value sent with an event when the caller has none of its own.
     */
    public static final String defaultExtra = "default";

    public static void init(Application application) {
        Log.i(TAG, "init");
    }

    public static void logEvent(Context context, String event) {
        Log.i(TAG, event);
    }

    public static void logEvent(Context context, String event, String value) {
        Log.i(TAG, event + " " + value);
    }

    public static void trackScene(Context context, String scene, String from) {
        Log.i(TAG, "scene " + scene + " from " + from);
    }

    public static void trackEvent(Context context, String event, String value, String extra) {
        Log.i(TAG, event + " " + value + " " + extra);
    }

    public static void sendEvent(Context context, String event, JSONObject values) {
        Log.i(TAG, event + " " + values);
    }
}
