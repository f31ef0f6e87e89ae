package unnamed;

import android.app.Application;
import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;
import com.duokelike.box.R;

/**
 * Loads the screens' Lottie animations ahead of time into Lottie's own cache.
 */
public final class AnimationCache {

    /**
     * The cleaning animation, which most clean types play.
     */
    public static final int defaultKey = R.raw.anim_x_cleaning;

    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    /**
     * Loads the animation into Lottie's cache; a failure goes to the injector.
     */
    public static void preload(AppInjector injector, int animationRes) {
        LottieCompositionFactory.fromRawRes(context, animationRes).addFailureListener(injector::handle);
    }
}
