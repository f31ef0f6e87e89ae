package unnamed;

import android.util.Log;

/**
 * Stand-in for the cloud-scan SDK's error log: writes the message and the exception to the log.
 */
public class ExceptionLogger {

    public static void log(Exception exception, StringBuilder message, String tag) {
        Log.e(tag, message.append(exception).toString(), exception);
    }
}
