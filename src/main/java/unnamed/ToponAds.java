/*
 * Static front for AnyThink SDK interstitial and native ads. It initializes the SDK, creates one
 * shared interstitial manager on first load, passes native loads and shows to NativeAdManager, and
 * logs interstitial lifecycle events through Analytics2. Loading checks Config.isAdFree and, for
 * interstitials, also the enabled flag and Config.isInterstitialEnabled.
 * InterstitialAdManager.adState holds the current placement tag. Each logged interstitial event
 * reads it when the event fires, and onPageChanged and preloadAppOpen set it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNativeView;

public class ToponAds {

    public static boolean enabled = true;
    public static boolean debugEnabled = false;
    /**
     * Stays null until a loadInterstitial call passes its checks; until then the ready check
     * reports false.
     */
    public static InterstitialAdManager interstitialAd;

    public static double getInterstitialValue() {
        return InterstitialAdManager.topAdRevenue;
    }

    public static double getNativeValue() {
        return NativeAdManager.revenue;
    }

    public static boolean isInterstitialReady() {
        if (interstitialAd == null) return false;
        return interstitialAd.isAdReady();
    }

    public static boolean isNativeReady() {
        return NativeAdManager.isAdReady();
    }

    public static boolean isNativeAdLoaded() {
        return NativeAdManager.isAdLoaded();
    }

    public static void loadInterstitial(Activity activity) {
        if (Config.isAdFree() || !enabled) return;
        if (!Config.isInterstitialEnabled()) return;

        // Built from Analytics2.idPrefix, an underscore and the current time in milliseconds.
        String adId = Analytics2.idPrefix + "_" + System.currentTimeMillis();

        // Only the first call creates the manager and its listener, so the activity and adId
        // captured here are used for every later event, even those from later calls.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAdManager();
            interstitialAd.loadAd(activity, new ATInterstitialExListener() {
                public void onInterstitialAdClicked(ATAdInfo adInfo) {
                    Analytics2.logAdEvent(activity, "AD_Click_Interstitial",
                            InterstitialAdManager.adState, adId, adInfo, "Topon");
                }

                public void onInterstitialAdShow(ATAdInfo adInfo) {
                    Analytics2.logAdEvent(activity, "AD_Show_Interstitial",
                            InterstitialAdManager.adState, adId, adInfo, "ToponInt");
                    // Counts the shown interstitial for DelayedLauncher, then reports the show and
                    // its ad info.
                    DelayedLauncher.pendingCount++;
                    AdShowReporter.reportShow(activity);
                    AdInfoTracker.track(adInfo);
                    AdShowReporter.reportAdInfo(adInfo);
                    // adState is read at show time, so a show that happens while preloadAppOpen's
                    // placement is still set is also reported to AppOpenTracker.
                    if ("appOpen".equals(InterstitialAdManager.adState)) {
                        AppOpenTracker.onAppOpenAdShown();
                    }
                }

                public void onInterstitialAdLoaded() {
                    Analytics2.logAdEvent(activity, "AD_onLoaded_Interstitial",
                            InterstitialAdManager.adState, adId, null, "Topon");
                }

                public void onInterstitialAdLoadFail(AdError adError) {
                    // A null error logs an empty message instead of throwing.
                    String errorMsg = adError != null ? adError.getFullErrorInfo() : "";
                    Analytics2.logAdLoadFail(activity, "AD_LoadFail_Interstitial",
                            InterstitialAdManager.adState, adId, null, "Topon", errorMsg);
                }

                public void onInterstitialAdClose(ATAdInfo adInfo) {
                    // Clears the global showing flag once the ad closes.
                    DebugFlags.adShowing = false;
                    Analytics2.logAdEvent(activity, "AD_Close_Interstitial",
                            InterstitialAdManager.adState, adId, adInfo, "Topon");
                }

                public void onDownloadConfirm(Context context, ATAdInfo adInfo,
                        ATNetworkConfirmInfo confirmInfo) {}

                public void onDeeplinkCallback(ATAdInfo adInfo, boolean deepLinked) {}

                public void onInterstitialAdVideoStart(ATAdInfo adInfo) {}

                public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {}

                public void onInterstitialAdVideoError(AdError adError) {}
            });
        }

        // Runs on every call, so an existing manager that is not ready is asked to reload.
        if (interstitialAd.isAdReady() == false) {
            interstitialAd.reload();
        }
    }

    public static void loadNativeAd(Context context, int index) {
        requestNativeAd(context, index);
    }

    public static void requestNativeAd(Context context, int index) {
        if (Config.isAdFree()) return;

        // Source and request ID are static on NativeAdManager, so each request replaces the
        // previous request's values.
        NativeAdManager.source = AdSourceNames.fromId(index);
        NativeAdManager.requestId = Analytics2.idPrefix + "_" + System.currentTimeMillis();

        NativeAdManager.load(context);
    }

    public static void initSdk(Application app) {
        Context context = app.getApplicationContext();

        // From Android P, processes cannot share a WebView data directory, so a process whose name
        // differs from the package name gets its own suffix first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String currentProcessName = Application.getProcessName();
            String packageName = app.getPackageName();
            if (!packageName.equals(currentProcessName)) {
                WebView.setDataDirectorySuffix(currentProcessName);
            }
        }

        // Network logging follows debugEnabled, which must be set before initSdk for the debug
        // output below.
        ATSDK.init(app.getApplicationContext(), ToponConfig.appId, ToponConfig.appKey);
        ATSDK.setNetworkLogDebug(debugEnabled);

        if (debugEnabled) {
            DebugLog.log("ToponProxy",
                    "TopOn SDK version: " + ATSDK.getSDKVersionName());
            ATSDK.testModeDeviceInfo(context, new DeviceInfoCallback() {
                public void deviceInfo(String deviceInfo) {
                    DebugLog.log("ToponProxy", "deviceInfo: " + deviceInfo);
                }
            });
        }
    }

    public static void preloadAppOpen(final Activity activity) {

        if (!Config.isAdFree()) {
            // The index is passed on to AdSourceNames.fromId, which picks the native source.
            loadNativeAd(activity, 996);
            loadInterstitial(activity);
            // Set after loadInterstitial returns, so events logged during that call still carry
            // the previous state.
            InterstitialAdManager.adState = "appOpen";
        }
    }

    public static void onSplashCreated(final Activity activity) {
        // Any exception from preloading is logged as an analytics event instead of escaping the
        // splash screen's creation.
        try {
            preloadAppOpen(activity);
        } catch (Exception e) {
            Analytics2.logEvent(AppBase.instance,
                    "Exception_onSplashActivityCreate",
                    e.getMessage(), Analytics2.exceptionTag);
        }
    }

    public static void onHomeShown() {
        loadNativeAd(AppBase.instance, 18);
        onPageChanged("home");
    }

    public static void onPageChanged(String state) {
        if (Config.isAdFree()) return;
        // A failed interstitial load is retried on each page change; the state is updated whether
        // or not a reload happens.
        if (interstitialAd != null && interstitialAd.isLoadFailed()) {
            interstitialAd.reload();
        }
        InterstitialAdManager.adState = state;
    }

    public static boolean showInterstitial(Activity activity) {
        // Showing checks only the enabled flag, not Config.isAdFree.
        if (!enabled) return false;


        if (interstitialAd == null) {
            if (debugEnabled) {
                // In debug mode a show before any load fails with an exception; otherwise it
                // returns false.
                throw new RuntimeException("can't run here...int is null...");
            }
            return false;
        } else if (activity != null && activity.isFinishing()) {
            // A finishing activity is only logged, and the flow falls through to return false.
            Analytics2.logEvent(activity,
                    "Ad_FullScreen_Int_Finishing", "",
                    Analytics2.adTag);
        } else {
            // A failed load starts a reload and this call returns false; a later call can show the
            // ad once it is ready.
            if (interstitialAd.isLoadFailed()) {
                interstitialAd.reload();
                return false;
            }

            if (interstitialAd.isAdReady() == false) {
                return false;
            } else {
                interstitialAd.showAd(activity);
                return true;
            }
        }

        return false;
    }

    public static boolean showNativeAd(Context context, int index,
            NativeAdManager.ShowListener listener, ATNativeView adContainer, View hostView) {
        // In ad-free mode the container is emptied and set to GONE, so it takes no space.
        if (Config.isAdFree()) {
            if (adContainer != null) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }
            return false;
        }

        // Sets the shared source before delegating, replacing any value left by an earlier
        // request.
        NativeAdManager.source = AdSourceNames.fromId(index);
        return NativeAdManager.show(context, listener, adContainer, hostView);
    }
}
