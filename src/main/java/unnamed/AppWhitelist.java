package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The apps on the device that the security scan can act on.
 */
public final class AppWhitelist {

    public static final AppWhitelist instance = new AppWhitelist();

    /**
     * True while the package is installed.
     */
    public boolean contains(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
