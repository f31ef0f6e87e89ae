/*
 * Owns one ATInterstitial for AdPlacements.placementId and forwards its events to a listener the
 * caller supplies. loadAd must run first: it detaches the listeners from any previous instance,
 * creates a new one and wires the callbacks, but does not start loading; reload starts loading by
 * calling load(). Closing a shown ad triggers reload, so the next show cycle gets a fresh ad. A
 * load failure sets a flag that isLoadFailed reports until the next reload, and each successful
 * load records the top ad's publisher revenue in the static topAdRevenue.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import java.util.HashMap;

/** Wrapper around {@link ATInterstitial} handling placement values and listeners. */
public class InterstitialAdManager {
    private ATInterstitial interstitialAd;
    /**
     * Set by the load-fail callback and cleared only by reload; a later successful load does not
     * clear it.
     */
    private boolean loadFailed = false;

    public static String adState = "noSet";
    /**
     * Static, so every instance shares it; it is updated each time a load completes and the status
     * chain is non-null.
     */
    public static double topAdRevenue;

    public InterstitialAdManager() {
        interstitialAd = null;
    }

    /**
     * Creates the interstitial for the configured placement and attaches listeners.
     */
    public void loadAd(final Context context, final ATInterstitialExListener adListener) {
        // Detach the old instance's listeners so its late callbacks no longer reach the caller or
        // change this manager's state.
        if (interstitialAd != null) {
            interstitialAd.setAdSourceStatusListener(null);
            interstitialAd.setAdDownloadListener(null);
            interstitialAd.setAdListener(null);
        }

        interstitialAd = new ATInterstitial(context, AdPlacements.placementId);
        // Each callback null-checks adListener, so passing null is allowed and only the internal
        // bookkeeping runs.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                if (adListener != null) adListener.onInterstitialAdClicked(atAdInfo);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                if (adListener != null) adListener.onInterstitialAdShow(atAdInfo);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (adListener != null) adListener.onInterstitialAdClose(atAdInfo);
                // Starts loading the next ad as soon as this one closes; reload also clears
                // loadFailed.
                reload();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Set before forwarding, so a listener that calls isLoadFailed inside this
                // callback already sees true.
                loadFailed = true;
                if (adListener != null) adListener.onInterstitialAdLoadFail(adError);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                if (adListener != null) adListener.onInterstitialAdVideoStart(atAdInfo);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                if (adListener != null) adListener.onInterstitialAdVideoEnd(atAdInfo);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                if (adListener != null) adListener.onInterstitialAdVideoError(adError);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean status) {
                if (adListener != null) adListener.onDeeplinkCallback(adInfo, status);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                if (adListener != null)
                    adListener.onDownloadConfirm(context, adInfo, networkConfirmInfo);
            }

            @Override
            public void onInterstitialAdLoaded() {
                if (adListener != null) adListener.onInterstitialAdLoaded();
                // Update top ad revenue when an ad is loaded
                if (interstitialAd != null && interstitialAd.checkAdStatus() != null &&
                        interstitialAd.checkAdStatus().getATTopAdInfo() != null) {
                    // The guard above calls checkAdStatus() again for each link of the chain, so
                    // revenue is read only when the status and its top ad info are both non-null.
                    topAdRevenue = interstitialAd.checkAdStatus().getATTopAdInfo().getPublisherRevenue();
                }
            }
        });
        interstitialAd.setAdSourceStatusListener(new AdSourceStatusAdapter());
    }

    public boolean isAdReady() {
        // False until loadAd has created an instance.
        return interstitialAd != null && interstitialAd.isAdReady();
    }

    public boolean isLoadFailed() {
        return loadFailed;
    }

    /**
     * Reload the interstitial ad so it is ready for the next show cycle.
     */
    public void reload() {
        // Cleared before the null check, so calling reload before loadAd still resets the flag but
        // loads nothing.
        loadFailed = false;
        if (interstitialAd == null) {
            return;
        }
        final HashMap<String, Object> extraMap = new HashMap<>();
        interstitialAd.setLocalExtra(extraMap);
        interstitialAd.load();
    }

    /**
     * Show the interstitial ad on the provided activity.
     */
    public void showAd(Activity activity) {
        // Does nothing until loadAd has run; readiness is not checked here, and isAdReady reports
        // it.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    /** Ad source status listener that ignores all events. */
    public static class AdSourceStatusAdapter implements ATAdSourceStatusListener {
        @Override
        public void onAdSourceAttempt(ATAdInfo atAdInfo) {
        }

        @Override
        public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
        }

        @Override
        public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
        }

        @Override
        public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
        }

        @Override
        public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {
        }

        @Override
        public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {
        }
    }
}
