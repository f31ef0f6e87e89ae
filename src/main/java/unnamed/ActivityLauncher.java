/*
 * Decides whether and how to show a full-screen ad for a numeric source, checking in order: VIP
 * status, whether ads are enabled, whether one is already showing, a ready native ad (only when
 * nativeFullScreenEnabled is set), then a ready interstitial. Each exit logs an analytics event
 * tagged with the source name. It returns true only when the native start or the interstitial show
 * succeeds. The shared DebugFlags.adShowing flag is set true when an ad starts and false when a
 * start attempt fails, so a call made while it is true returns false.
 */
package unnamed;

import android.app.Activity;

import com.alvinex.TempFullActivity;

import org.json.JSONObject;

public class ActivityLauncher {
    /**
     * Off by default, so the native branch is skipped and only the interstitial path can show an
     * ad until this is set true.
     */
    public static boolean nativeFullScreenEnabled = false;

    public static boolean showFullScreenAd(Activity activity, int source) {
        String where = AdSources.getSourceName(source);
        if (Config.isVip()) {
            Analytics2.trackEvent(activity, "Ad_FullScreen_VIP", where, Analytics2.defaultExtra);
            return false;
        }
        if (!Config.isAdEnabled()) {
            try {
                JSONObject obj = new JSONObject();
                // The disabled event carries the device flags as "1" or "0" strings; a JSON
                // failure is swallowed and the method still returns false.
                obj.put("virtual", Config.isVirtual ? "1":"0");
                obj.put("emulator", Config.isEmulator ? "1":"0");
                obj.put("root", Config.isRoot ? "1":"0");
                obj.put("developMode", Config.isDevelopMode ? "1":"0");
                obj.put("source", where);
                Analytics2.sendEvent(activity, "Ad_FullScreen_Disabled", obj);
            } catch (Exception e) {
            }
            return false;
        }
        // Records the source name with the loader before the showing check, so it is set even when
        // this call ends up showing nothing.
        NativeAdLoader.setSource(where);
        if (DebugFlags.adShowing) {
            Analytics2.trackEvent(activity, "Ad_FullScreen_Showing", where, Analytics2.defaultExtra);
            LogUtil.debug("ToponProxy", "AdFullScreenProxy----show: 正在展示全屏。。。");
            return false;
        }
        if (nativeFullScreenEnabled && NativeAdLoader.isNativeAdReady()) {
            LogUtil.debug("ToponProxy", "AdFullScreenProxy----show: isNativeAdReady 启动全屏原生。。。type=" + source);
            // Passes true as the second argument only when source is 996.
            final boolean started = TempFullActivity.start(activity, source == 996, source);
            if (started) {
                DebugFlags.adShowing = true;
                Analytics2.trackEvent(activity, "Ad_FullScreen_Native", where, Analytics2.defaultExtra);
            } else {
                DebugFlags.adShowing = false;
                Analytics2.trackEvent(activity, "Ad_FullScreen_Native_Error", where, Analytics2.defaultExtra);
            }
            return started;
        }
        if (NativeAdLoader.isInterstitialReady()) {
            boolean shown = NativeAdLoader.showInterstitial(activity);
            if (shown) {
                DebugFlags.adShowing = true;
                Analytics2.trackEvent(activity, "Ad_FullScreen_Int", where, Analytics2.defaultExtra);
            } else {
                DebugFlags.adShowing = false;
                Analytics2.trackEvent(activity, "Ad_FullScreen_Int_Error", where, Analytics2.defaultExtra);
            }
            return shown;
        }
        LogUtil.debug("ToponProxy", "AdFullScreenProxy----show: 没有缓存 回家！！！！！");
        Analytics2.trackEvent(activity, "Ad_FullScreen_NoCache", where, Analytics2.defaultExtra);
        return false;
    }
}
