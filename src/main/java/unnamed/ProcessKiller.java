package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stops another app. An app may not stop others itself, so this opens the system's page of the
 * app, where the user taps "Force stop".
 */
public final class ProcessKiller {

    public static final ProcessKiller INSTANCE = new ProcessKiller();

    public final void forceStop(Context context, String packageName) {
        // Opens only the app's details page; nothing stops unless the user taps there.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        // Required when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
