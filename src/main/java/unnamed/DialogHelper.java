package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * The app's dialogs.
 */
public final class DialogHelper {

    /**
     * A notice the user accepts with OK, which calls onAccept.
     */
    public static void showTrustNotice(Activity activity, boolean cancelable, @StringRes int message,
                                       DialogInterface.OnClickListener onAccept) {
        // With cancelable false, OK is the only way to close the notice. A cancel by back or an
        // outside touch never calls onAccept.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, onAccept)
                .show();
    }
}
