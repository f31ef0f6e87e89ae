package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Turns to the system about an app.
 */
public final class Notifier {

    public static final Notifier instance = new Notifier();

    /**
     * Asks the system to uninstall the app (the system asks the user).
     */
    public void notifyApp(Context context, String packageName) {
        // Nothing is removed here; the user's choice is not reported back.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        // Required when the context is not an activity, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
