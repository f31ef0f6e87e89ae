/*
 * Shows a dialog titled with the app name that gives the package name, the version name and code,
 * the Android release and the device model.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.duokelike.box.R;

/**
 * The settings screen's hidden easter egg: a dialog with the app's build and the device.
 */
public final class EasterEgg {

    public static void show(Activity activity) {
        String version;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(activity.getPackageName() + " " + version + "\nAndroid " + Build.VERSION.RELEASE + ", " + Build.MODEL)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
