package unnamed;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeView;

/**
 * Stand-in for the ad SDK (native and full-screen ads): no ad SDK is part of this build, so it
 * never has an ad to show, and the screens hide their ad containers.
 */
public final class NativeAdLoader {

    public static void init(Application application) {
    }

    /**
     * Loads the ads a screen may show ahead of time.
     */
    public static void preload() {
    }

    /**
     * Shows the native ad of the placement in the container; false when there is none.
     */
    public static boolean load(Activity activity, int placement, FrameLayout container, int adLayout,
                               Object listener, ATNativeView nativeView, View selfRenderView) {
        return false;
    }

    public static void setSource(String source) {
    }

    public static boolean isNativeAdReady() {
        return false;
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static boolean showInterstitial(Activity activity) {
        return false;
    }
}
