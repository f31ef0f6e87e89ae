package unnamed;

import android.app.Application;

/**
 * Stand-in for the ad SDK (native and full-screen ads): no ad SDK is part of this build, so it
 * never has an ad to show.
 */
public final class NativeAdLoader {

    public static void init(Application application) {
    }
}
