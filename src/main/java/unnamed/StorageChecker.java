package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Access to all the files on shared storage, which the deep scan needs.
 */
public final class StorageChecker {

    /**
     * True when the app may read all files. Otherwise asks the user for that access (the system's
     * all-files page, or the storage permission before Android 11) when the screen is in front,
     * so a screen that already sent the user there does not ask again meanwhile.
     */
    public static boolean check(Activity activity) {
        if (PermissionHelper.hasStoragePermission(activity)) {
            return true;
        }
        // Only a resumed screen asks, so a screen that is not in front never starts a request.
        if (activity instanceof LifecycleOwner
                && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (Build.VERSION.SDK_INT >= 30) {
                // The result never comes back here; only a later check sees it.
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
            } else {
                // Request code 0; the answer arrives in the activity's onRequestPermissionsResult.
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }
        // Also false right after asking; call check again once the user returns.
        return false;
    }
}
