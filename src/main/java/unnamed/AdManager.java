/*
 * Keeps one Google Mobile Ads interstitial and one native ad preloaded in static fields, shows
 * them on request, and reports loads, shows, clicks, closes and load failures to Analytics2 with
 * the current page name, placement and request id. loadInterstitial and loadNativeAd fill
 * interstitialAd and loadedNativeAd. showInterstitial and renderNativeAd consume them and start
 * the next load: the interstitial after it is dismissed, the native ad one second after its
 * impression. initAds initialises the SDK, and onAppOpen, setPage and resetToHome set the names
 * that later events carry. All state is static, so every caller shares one ad of each kind.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duokelike.box.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdManager {

    public static boolean debug = false;
    /**
     * Placement name attached to native ad events; renderNativeAd sets it from PlacementNames, and
     * onAppOpen sets it to "appOpen".
     */
    public static String adPlacement = "noSet";
    /**
     * Page name attached to interstitial events; when it is "appOpen", a shown interstitial also
     * resets AppOpenHelper.
     */
    public static String pageName = "noSet";

    /**
     * Preloaded interstitial; while it is non-null, loadInterstitial requests nothing. It is
     * cleared on dismissal, on a failure to show and on a failed load.
     */
    public static InterstitialAd interstitialAd = null;
    /**
     * Request id sent with ad events, built as userToken + "_" + current millis; the interstitial
     * and native flows share it, so the latest load of either overwrites it.
     */
    public static String adRequestId = "";
    /**
     * Estimated value of the loaded interstitial, computed once in onAdLoaded and reported when
     * the ad is shown.
     */
    public static double interstitialValue = 0;
    /**
     * Estimated value of the loaded native ad, computed in onNativeAdLoaded and reported with the
     * impression.
     */
    public static double nativeValue = 0;
    /**
     * True after the last native load failed; reset when loadNativeAd is called and when a load
     * succeeds.
     */
    public static boolean nativeFailed = false;
    @Nullable
    public static NativeAd loadedNativeAd = null; // 用来测试是否加载到了广告
    /**
     * Ad currently attached to a view; it stays referenced after loadedNativeAd is cleared.
     */
    public static NativeAd shownNativeAd = null;  // 用来显示加载到的广告
    /**
     * Prevents overlapping native requests; it is set before loadAd and cleared on load, on
     * failure and in renderNativeAd.
     */
    public static boolean nativeLoading = false;
    /**
     * Mediation adapter class of the rendered native ad, reported with click, close and impression
     * events.
     */
    public static String adapterName = "";

    /**
     * Stores the callback that the native close event runs, then renders. The callback is stored
     * even when nothing is loaded and this returns false after starting a load.
     */
    public static boolean showNativeAd(
            Activity activity,
            int placementId,
            Callback listener,
            @NonNull FrameLayout nativeAdContainer,
            @LayoutRes int layoutResource) {
        AdManager.listener = listener;
        return renderNativeAd(activity, placementId, nativeAdContainer, layoutResource);
    }

    /**
     * Returns true after calling show on the preloaded interstitial. Returns false when no ad unit
     * id is configured, no ad is held, or the activity is null or finishing; in those cases a held
     * ad is kept for a later call.
     */
    public static boolean showInterstitial(Activity activity) {
        String adId = AdConfig.admobInterstitialId;
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        if (interstitialAd != null) {
            if (activity != null && !activity.isFinishing()) {
                interstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Analytics2.trackAdImpression(activity, "AD_Click_Interstitial", getPageName(), getAdRequestId(), getInterstitialAd(), "Admob");

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                FullscreenAdState.adShowing = false;
                                Analytics2.trackAdImpression(activity, "AD_Close_Interstitial", getPageName(), getAdRequestId(), getInterstitialAd(), "Admob");
                                // The ad is cleared before reloading because loadInterstitial
                                // returns early while an ad is still held.
                                setInterstitialAd(null);
                                loadInterstitial(AppBase.instance);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Log.e("AdmobProxy", "Ad failed to show fullscreen content.");
                                // No reload starts here; a new ad is requested only by a later
                                // loadInterstitial call, such as from setPage or onAppOpen.
                                setInterstitialAd(null);
                            }

                            @Override
                            public void onAdImpression() {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Pairs the ad with the value computed when it loaded, so the show
                                // event carries that estimate.
                                AdValueInfo info = new AdValueInfo(getInterstitialAd(), interstitialValue);

                                Analytics2.trackAdImpression(activity, "AD_Show_Interstitial", getPageName(), getAdRequestId(), info, "AdmobInt");
                                // Increments DelayedLauncher's counter once per shown
                                // interstitial.
                                DelayedLauncher.pendingCount ++;
                                ImpressionRecorder.record(activity);

                                if("appOpen".equals(getPageName())){
                                    AppOpenHelper.reset();
                                }
                            }
                        });
                interstitialAd.show(activity);
                return true;
            }
        }else{
            return false;
        }
        return false;

    }

    /**
     * Callback that the native ad's close event runs once and then clears.
     */
    public static Callback listener;

    /**
     * Listener notified by the native close event.
     */
    public interface Callback {
        void onComplete();
    }

    /**
     * Inflates layoutResource, fills it from the loaded ad and makes it the container's only
     * child. Without a loaded ad, this starts a load and returns false, leaving the container
     * untouched. The same loaded ad can be rendered again until the impression handler clears it.
     */
    public static boolean renderNativeAd(
            Activity activity, int placement, @NonNull FrameLayout nativeAdContainer, @LayoutRes int layoutResource) {
        if (loadedNativeAd == null) {
            loadNativeAd(activity.getApplicationContext());
            return false;
        }

        // This keeps the rendered ad referenced after the impression handler clears
        // loadedNativeAd; the ad shown before it is destroyed.
        if (shownNativeAd != null && shownNativeAd != loadedNativeAd) shownNativeAd.destroy();
        shownNativeAd = loadedNativeAd;

        LayoutInflater inflater = activity.getLayoutInflater();
        // The view is inflated against the container for layout params but is not attached; the
        // layout's root must be a NativeAdView or this cast throws.
        NativeAdView adView = (NativeAdView) inflater.inflate(layoutResource, nativeAdContainer, false);
        adPlacement = PlacementNames.nameOf(placement);
        populateNativeAdView(shownNativeAd, adView);

        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);
        nativeAdContainer.setVisibility(View.VISIBLE);
        // The adapter name is captured at render time, and click, close and impression events
        // reuse it.
        adapterName = shownNativeAd.getResponseInfo().getMediationAdapterClassName();
        nativeLoading = false;
        return true;

    }

    /**
     * Converts micros to currency units, with null counting as 0; for example, 1,250,000 micros
     * gives 1.25.
     */
    public static double microsToValue(AdValueData result) {
        return result == null ? 0 : (result.micros / 1000000.0d);
    }

    static public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    static public InterstitialAd setInterstitialAd(InterstitialAd interstitialAd) {
        AdManager.interstitialAd = interstitialAd;
        return interstitialAd;
    }

    public static String getPageName() {
        return pageName;
    }

    public static Callback getListener() {
        return listener;
    }

    public static Callback setListener(Callback listener) {
        AdManager.listener = listener;
        return listener;
    }

    public static String getAdRequestId() {
        return adRequestId;
    }

    public static double getValue(AdValueData result) {
        return microsToValue(result);

    }

    public static boolean setNativeFailed(boolean nativeFailed) {
        AdManager.nativeFailed = nativeFailed;
        return nativeFailed;
    }

    public static NativeAd getNativeAd() {
        return loadedNativeAd;
    }

    public static NativeAd setNativeAd(NativeAd nativeAd) {
        loadedNativeAd = nativeAd;
        return nativeAd;
    }

    public static boolean setNativeLoading(boolean nativeLoading) {
        AdManager.nativeLoading = nativeLoading;
        return nativeLoading;
    }

    public static String getPlacement() {
        return adPlacement;
    }

    public static String getAdapterName() {
        return adapterName;
    }

    public static String getFormat() {
        return getNativeFormat();
    }

    /**
     * Starts a native load, unless one is loaded or in flight, and sets the page name to "home"
     * for later interstitial events.
     */
    public static void resetToHome(){
        loadNativeAd(AppBase.instance);
        AdManager.pageName = "home";
    }
    /**
     * Makes sure an interstitial is loaded or requested and records the page name; interstitial
     * callbacks read pageName when they fire, so callbacks that fire after this call report the
     * new name.
     */
    public static void setPage(String name){
        loadInterstitial(AppBase.instance);
        AdManager.pageName = name;
    }

    public static boolean hasInterstitialAd(){
        return AdManager.interstitialAd != null;
    }

    public static boolean isNativeFailed(){
        return AdManager.nativeFailed;
    }
    public static boolean hasNativeAd(){
        return AdManager.loadedNativeAd != null;
    }



    /**
     * Requests an interstitial unless no ad unit id is configured or one is already held. The
     * guard checks only the held ad, so a call made while a request is in flight starts another
     * request.
     */
    public static void loadInterstitial(Context activity) {
        String adId = AdConfig.admobInterstitialId;
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        if (AdManager.getInterstitialAd() != null) {
            return;
        }
        // A fresh id per request ties this load's later events together.
        adRequestId = Analytics2.userToken + "_" + System.currentTimeMillis();
        InterstitialAd.load(
                activity,
                adId,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        setInterstitialAd(ad);
                        Analytics2.trackAdImpression(activity, "AD_onLoaded_Interstitial", getPageName(), getAdRequestId(), null, "Admob");
                        // The ad's value is mapped as soon as it loads and kept in
                        // interstitialValue for the show event.
                        AdValueData admobAdValue = AdValueMapper.map(ad);
                        interstitialValue = AdManager.getValue(admobAdValue);
                        // Paid events are forwarded to PaidEventTracker with no extra data.
                        ad.setOnPaidEventListener(
                                new OnPaidEventListener() {
                                            @Override
                                            public void onPaidEvent(@NonNull AdValue adValue) {
                                    PaidEventTracker.track(adValue, null);
                                }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // Keeping the field null lets the next loadInterstitial call retry.
                        setInterstitialAd(null);
                        String errorMsg = "";
                        if (error != null) {
                            errorMsg = error.getMessage();
                        }
                        Analytics2.trackAdEvent(activity, "AD_LoadFail_Interstitial", getPageName(), getAdRequestId(), null, "Admob", errorMsg);
                    }
                });
    }

    /**
     * Keeps at most one native request running. It returns early when no id is configured, an ad
     * is already loaded or a request is in flight. The listeners below store the ad, record
     * failures and chain the next load after each impression.
     */
    public static void loadNativeAd(Context context) {
        String adId = AdConfig.admobNativeId;
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // These two values are reset on every call that gets past the id check, even when the
        // checks below then return without making a request.
        nativeFailed = false;
        adRequestId = Analytics2.userToken + "_" + System.currentTimeMillis();

        if (loadedNativeAd != null){
            return;
        }
        if (nativeLoading) {
            return;
        }
        // Set before the request is built, so any further call returns at the check above until a
        // callback clears it.
        nativeLoading = true;

        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        setNativeFailed(false);
                        AdValueData admobAdValue = AdValueMapper.map(ad);
                        nativeValue = AdManager.getValue(admobAdValue);

                        ad.setOnPaidEventListener(
                                adValue -> PaidEventTracker.track(adValue, null));
                        // Any ad still held in loadedNativeAd is destroyed before the new one
                        // replaces it.
                        if( getNativeAd() != null ){
                            getNativeAd().destroy();
                        }

                        setNativeAd(ad);
                        setNativeLoading(false);
                        Analytics2.trackAdImpression(context, "AD_onLoaded_Native", getPlacement(), getAdRequestId(), getNativeAd().getResponseInfo().getMediationAdapterClassName(), "Native");


                    }
                });

        // Video assets start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        AdLoader adLoader =
                builder
                .withAdListener(
                new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // The placement is read when the click happens, so it names the placement
                        // of the last render.
                        Analytics2.trackAdImpression(context, "AD_Click_Native", getPlacement(), getAdRequestId(), getAdapterName(), getFormat());
                        // 语言页的广告被点击后重置语言
                        if ("language".equals(getPlacement())) {
                            LocaleManager.resetLanguage();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Analytics2.trackAdImpression(context, "AD_Close_Native", getPlacement(), getAdRequestId(), getAdapterName(), getFormat());
                        // The listener runs once and is then cleared, so a later close does not
                        // call it again.
                        if(AdManager.getListener() != null){
                            AdManager.getListener().onComplete();
                            AdManager.setListener(null);
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Clearing nativeLoading lets the next loadNativeAd call retry;
                        // nativeFailed tells callers through isNativeFailed that the last attempt
                        // failed.
                        setNativeLoading(false);
                        setNativeFailed(true);
                        String errorMsg = "";
                        if (error != null) {
                            errorMsg = error.getMessage();
                        }
                        Analytics2.trackAdEvent(context, "AD_LoadFail_Native", getPlacement(), getAdRequestId(), null, "Native", errorMsg);

                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();

                        // Reports the adapter name captured at render and the value computed at
                        // load.
                        AdValueInfo info = new AdValueInfo(getAdapterName(), nativeValue);
                        Analytics2.trackAdImpression(context, "AD_Show_Native", getPlacement(), getAdRequestId(), info, getFormat());

                        // 1秒后加载下一个广告
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing loadedNativeAd without destroying it lets loadNativeAd
                                // pass its loaded check, while renderNativeAd keeps the displayed
                                // ad in shownNativeAd.
                                if(getNativeAd() != null){
                                    setNativeAd(null);
                                }
                                loadNativeAd(context);
                            }
                        },1000);


                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Initialises the Mobile Ads SDK with an empty completion listener; nothing here waits for
     * initialisation to finish.
     */
    static public void initAds(Application application) {
        Context context = application.getApplicationContext();

        // From API 28, WebView data directories cannot be shared between processes of one app, so
        // a process other than the main one gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = application.getPackageName();
            if (!packageName.equals(processName)) {
                // If the process name is different from the package name, it's not the main process
                WebView.setDataDirectorySuffix(processName);
            }
        }
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }


    /**
     * Preloads both formats with the application context and tags later events with "appOpen".
     */
    static public void onAppOpen(Activity activity){
        loadNativeAd(activity.getApplicationContext());
        loadInterstitial(activity.getApplicationContext());
        adPlacement = "appOpen";
        pageName = "appOpen";
    }


    /**
     * Populates a {@link NativeAdView} object with data from a given {@link NativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Asset views are found by fixed ids. Every id except ad_stars must exist in the layout,
        // because the code below calls methods on these views without null checks.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        // The star rating view is optional; when it is absent, the rating branch below does
        // nothing.
        if (adView.findViewById(R.id.ad_stars) != null) {
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        }
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        MediaView mediaView = adView.getMediaView();
        // Media content is set on every call, with no null check.
        mediaView.setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // Body, call to action, icon and advertiser are made INVISIBLE so the layout keeps
            // their space; price, store and rating use GONE and collapse.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            // Without an ad_stars view in the layout, the rating is skipped.
            if (adView.getStarRatingView() != null) adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            RatingBar starRatingView = (RatingBar) adView.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
        // VideoController will call methods on this object when events occur in the video
        // lifecycle.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            // Registered only for ads with video content; onVideoEnd does nothing beyond the
            // default.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Format label reported with native events; getFormat returns this value.
     */
    public static String getNativeFormat() {
        return "Native";
    }


}
