/*
 * Holds global flags and two helpers. The first is a countdown that waits for an ad load to finish
 * or fail. The second decides whether to launch SplashActivity for an interstitial, based on
 * settings, the top activity and a pending click. adShowing blocks a second launch while it is
 * set.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.activity.LowActivity;
import com.alvinex.AppManagerActivity;
import com.alvinex.AppRunningActivity;
import com.alvinex.FileListActivity;
import com.alvinex.SplashActivity;
import com.l.LActivity;

public class DebugFlags {

    /**
     * Debug builds skip the ads; off.
     */
    public static boolean debug = false;
    /**
     * While true, showInterstitialIfNeeded returns without launching anything.
     */
    public static boolean adShowing = false;
    public static boolean audioPlaying = false;

    /**
     * Runs a 30-second timer ticking each second and calls endCallback.onEnd once, for whichever
     * comes first: the activity is gone, the ad is ready, the ad failed, or the timer expired.
     * After cancel no further ticks or onFinish follow.
     */
    public static void startCountdown(@NonNull final FragmentActivity activity, @NonNull final CountdownCallback endCallback) {
        new CountDownTimer(30000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks with more than 26 s left are skipped, so checks begin about 4 s after
                // start; for example, the tick at 29000 ms remaining does nothing.
                if (millisUntilFinished > 26000L) return;

                // The first matching check calls onEnd, cancels and returns, so onEnd runs once.
                if (activity == null || activity.isFinishing()) {
                    if (endCallback != null) {
                        endCallback.onEnd();
                    }
                    cancel();
                    return;
                }

                if (AdLoadState.isReady()) {
                    if (endCallback != null) {
                        endCallback.onEnd();
                    }
                    cancel();
                    return;
                }

                if (AdLoadState.hasFailed()) {
                    if (endCallback != null) {
                        endCallback.onEnd();
                    }
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                if (endCallback != null) {
                    endCallback.onEnd();
                }
                cancel();
            }
        }.start();
    }

    /**
     * Each guard returns early, in order: ad-free, ads disabled, an ad already showing, no top
     * activity, or the top activity is a splash or LActivity screen.
     */
    public static void showInterstitialIfNeeded() {
        if (AppSettings.isAdFree()) return;
        if (!AppSettings.isAdEnabled()) return;
        if (adShowing) return;

        LowActivity currentActivity = ActivityTracker.getTopActivity();
        if (currentActivity == null) return;
        if (currentActivity instanceof SplashActivity) return;
        if (currentActivity instanceof LActivity) return;
        // A pending click uses up the flag and records its source for four known sources, then
        // returns, so this call shows no ad. An unknown or empty source is only cleared.
        if (AppState.pendingClick) {
            AppState.pendingClick = false;
            if (!TextUtils.isEmpty(AppState.clickSource)) {
                if (AppState.clickSource.equals("appRunning")) {
                    Analytics2.trackScene(AppBase.instance, "click_apprunning", "service");
                }
                // The security click is recorded only while SecurityState is inactive.
                if (AppState.clickSource.equals("security") && !SecurityState.active) {
                    Analytics2.trackScene(AppBase.instance, "click_security", "service");
                }
                if (AppState.clickSource.equals("clipboard")) {
                    Analytics2.trackScene(AppBase.instance, "click_clipboard", "service");
                }
                if (AppState.clickSource.equals("battery")) {
                    Analytics2.trackScene(AppBase.instance, "click_battery", "service");
                }
            }
            return;
        }
        // These three screens also never get an interstitial from here.
        if (currentActivity instanceof AppRunningActivity) return;
        if (currentActivity instanceof AppManagerActivity) return;
        if (currentActivity instanceof FileListActivity) return;

        // Starts the splash screen from the application instance, which leads to the ad.
        SplashActivity.Companion.start(AppBase.instance);
    }
}
