package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alvinex.MainActivity;

/**
 * Leaves a screen. A screen that was opened from outside the app (nothing of the app below it)
 * leads to the main screen instead of out of the app.
 */
public final class PageRouter {

    public static void navigateBack(Activity activity, ResourceOwner page) {
        // At the task root nothing of the app lies below, so finishing alone would leave the app.
        if (activity.isTaskRoot()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // Finished in both cases, after the main screen was started.
        page.finish();
    }
}
