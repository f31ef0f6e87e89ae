package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * Turns the debug log on in debuggable builds only.
 */
public final class Logger {

    public static void init() {
        // Reads AppBase.instance, so this must run after that is set.
        LogUtil.enabled = (AppBase.instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
