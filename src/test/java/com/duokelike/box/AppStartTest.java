package com.duokelike.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.drawerlayout.widget.DrawerLayout;
import com.alvinex.MainActivity;
import com.alvinex.SplashActivity;
import com.google.android.material.navigation.NavigationView;
import core.LApp;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppState;
import unnamed.DebugFlags;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The launcher intent's splash waits for its ad, then opens the main screen and closes. */
    static MainActivity startToMain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs the splash's delayed steps, up to 5 s of main-looper time, so it can close and
        // start the main screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void startsThroughSplashToTheMainScreen() {
        assertEquals("core.LApp", app.getClass().getName());
        MainActivity main = startToMain();
        assertTrue(main.<DrawerLayout>findViewById(R.id.mainDrawerLayout).isShown());
        assertNotNull(main.<NavigationView>findViewById(R.id.mainNaviView));
        assertTrue(main.findViewById(R.id.homeContentContainer).isShown());
    }

    /** A splash that closes while its ad has failed ends its countdown once. */
    @Test
    public void theCountdownEndsOnce() {
        // The splash is finished before its countdown starts, as when it closes early.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.finish();
        int[] ends = {0};
        DebugFlags.startCountdown(splash, () -> ends[0]++);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, ends[0]);
    }

    // The process lifecycle (ProcessLifecycleOwner) calls LApp.onMoveToForeground on a device; its
    // initializer provider is not created under Robolectric, so these tests make that call.

    /** Back in the foreground over the main screen, the splash shows its ad and only closes. */
    @Test
    public void returningToTheAppShowsTheSplashOverTheMainScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ((LApp) app).onMoveToForeground();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, splashIntent);
        // Not the task root, as when it opens over the running main screen; then it starts nothing
        // when it closes.
        shadowOf(splash.get()).setIsTaskRoot(false);
        splash.setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A feature the user just came in through takes the place of the app-resume splash once. */
    @Test
    public void aPendingFeatureClickSkipsTheSplashOnce() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Both are set as a feature entry would set them; the foreground call uses up the pending
        // flag.
        AppState.pendingClick = true;
        AppState.clickSource = "battery";
        ((LApp) app).onMoveToForeground();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(AppState.pendingClick);
    }
}
