package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Loads the screens' Lottie animations ahead of time into Lottie's own cache.
 */
public final class AnimationCache {

    private static Context context;

    public static void init(Application application) {
        context = application;
    }
}
