/*
 * Robolectric tests of the app manager and running-apps screens, opened from main-screen buttons
 * or from a result page's toolbox. Helpers fake installed packages backed by real package files of
 * chosen sizes and fake running processes, then open the started activity and wait until its
 * working overlay is gone. Uninstalling and stopping hand off to system pages, so the tests check
 * the started intents, change the fake package or process state themselves, and resume the screen
 * to read the refreshed list. tearDown resets the static AppState fields these flows touch, so
 * each test starts from the same state.
 */
package com.duokelike.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import com.alvinex.AppManagerActivity;
import com.alvinex.AppRunningActivity;
import com.alvinex.CleanActivity;
import com.alvinex.MainActivity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppInfo;
import unnamed.AppState;
import unnamed.DefaultCallback;
import unnamed.ToggleStateCommand;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AppScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the shadowed service, so setProcesses decides what the screens see as running.
     */
    private final ActivityManager am = app.getSystemService(ActivityManager.class);

    @After
    public void tearDown() {
        // Because AppState's fields are static, a value left by one test would carry into the
        // next. Resetting firstForceStop lets a later test see the once-only hint again.
        AppState.firstForceStop = true;
        AppState.clickSource = null;
    }

    /** A user app whose package file has the given size. */
    private void install(String packageName, String label, int bytes) throws IOException {
        // The file's length is what the screens report as the app size, so 3072 bytes shows as "3
        // KB".
        File apk = CleanScreenTest.makeFile("apps/" + packageName + ".apk", bytes);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel gives the row its title without needing a string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void running(String... packageNames) {
        ActivityManager.RunningAppProcessInfo[] processes = new ActivityManager.RunningAppProcessInfo[packageNames.length];
        for (int i = 0; i < packageNames.length; i++) {
            // Each process gets pid 5000 plus its index, so pids stay distinct. Each process's
            // only package is its own name, which the screen lines up with the installed packages.
            processes[i] = new ActivityManager.RunningAppProcessInfo(packageNames[i], 5000 + i, new String[] {packageNames[i]});
        }
        // This replaces the whole list, so a later call drops any process it does not name again.
        shadowOf(am).setProcesses(Arrays.asList(processes));
    }

    /** Opens the main-screen entry's screen and waits for its list. */
    private <T extends Activity> ActivityController<T> open(int entry, Class<T> host) {
        // A fresh main screen is built on each call. The click only records a started intent,
        // which openStarted then consumes.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(entry).performClick();
        return openStarted(host);
    }

    private <T extends Activity> ActivityController<T> openStarted(Class<T> host) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // This fails at once if the click started a different screen.
        assertEquals(host.getName(), intent.getComponent().getClassName());
        // The screen is built from the exact intent the click produced, so any extras reach it.
        return loaded(Robolectric.buildActivity(host, intent).setup());
    }

    /** Waits until the screen's working overlay is gone (the list has loaded). */
    private static <T extends Activity> ActivityController<T> loaded(ActivityController<T> screen) {
        View overlay = screen.get().findViewById(R.id.generalCleanerAnimationMainView);
        // The list is only read after the overlay reports GONE, so assertions never see a
        // half-loaded screen.
        Waits.until(() -> overlay.getVisibility() == View.GONE);
        return screen;
    }

    /** Leaves the screen for the system's page and comes back. */
    private static <T extends Activity> ActivityController<T> returnTo(ActivityController<T> screen) {
        // Pausing and then resuming mimics coming back from the uninstall or settings page. The
        // second wait covers the reload that the test expects to happen on resume.
        return loaded(screen.pause().resume());
    }

    private static String header(Activity screen) {
        return ListScreensTest.text(screen.getWindow().getDecorView(), R.id.junkCardJunkText);
    }

    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, since a lambda may only
        // capture effectively final locals.
        Waits.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void check(Activity screen, String row) {
        // The click goes to the row's checkbox, not the row itself.
        ListScreensTest.row(screen, row).findViewById(R.id.itemCheckBox).performClick();
    }

    @Test
    public void appManagerListsUserAppsWithSizesAndUninstallsTheCheckedOne() throws IOException {
        install("com.example.game", "Game", 3072);
        install("com.example.chat", "Chat", 2048);

        ActivityController<AppManagerActivity> manager = open(R.id.homeAppManagerButton, AppManagerActivity.class);
        // The header counts the listed apps. The extra "Apps" row sums their sizes: 3 KB + 2 KB =
        // 5 KB.
        assertEquals("2", header(manager.get()));
        // The rows are sorted because their order is not what this assertion is about.
        assertEquals(Arrays.asList("Apps: 5 KB", "Chat: 2 KB", "Game: 3 KB"), sorted(ListScreensTest.rows(manager.get())));
        check(manager.get(), "Game");
        manager.get().findViewById(R.id.contentClearButton).performClick();

        // This waits instead of reading once, since the uninstall intent may be started after
        // background work.
        Intent uninstall = nextStarted();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.game", uninstall.getDataString());
        // The screen stays, and on return it lists what is still installed.
        assertFalse(manager.get().isFinishing());
        // The system's uninstall page does not run here, so the package is removed by hand before
        // returning.
        shadowOf(app.getPackageManager()).deletePackage("com.example.game");
        returnTo(manager);
        assertEquals("1", header(manager.get()));
        assertEquals(Arrays.asList("Apps: 2 KB", "Chat: 2 KB"), ListScreensTest.rows(manager.get()));
    }

    @Test
    public void runningAppsForceStopsTheCheckedAppAndGivesItsHintOnce() throws IOException {
        install("com.example.game", "Game", 1024);
        install("com.example.chat", "Chat", 1024);
        install("com.example.idle", "Idle", 1024);
        // Only game and chat run. Idle is installed but absent, so the header reads 2 and the
        // summary 1 KB + 1 KB = 2 KB.
        running("com.example.game", "com.example.chat");

        ActivityController<AppRunningActivity> screen = open(R.id.homeRunningAppsButton, AppRunningActivity.class);
        assertEquals("2", header(screen.get()));
        assertEquals(Arrays.asList("Apps: 2 KB", "Chat: 1 KB", "Game: 1 KB"), sorted(ListScreensTest.rows(screen.get())));
        check(screen.get(), "Game");
        screen.get().findViewById(R.id.contentClearButton).performClick();

        Intent stop = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, stop.getAction());
        assertEquals("package:com.example.game", stop.getDataString());
        assertEquals("Tap \"Force stop\" on the app's page to stop it", ShadowToast.getTextOfLatestToast());

        // Now only chat runs, as though game had been stopped on its details page.
        running("com.example.chat");
        returnTo(screen);
        assertEquals(Arrays.asList("Apps: 1 KB", "Chat: 1 KB"), ListScreensTest.rows(screen.get()));
        check(screen.get(), "Chat");
        screen.get().findViewById(R.id.contentClearButton).performClick();
        assertEquals("package:com.example.chat", nextStarted().getDataString());
        // The second stop adds no toast, so the hint appears once between tearDown resets.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** No app listed or none checked: the button stays off, and nothing is uninstalled or stopped. */
    @Test
    public void withNoAppsOrNoneCheckedNothingIsUninstalledOrStopped() throws IOException {
        // This time from the toolbox row of a clean's result page.
        CleanActivity.Companion.start(Robolectric.buildActivity(MainActivity.class).setup().get(), 999, new ArrayList<>());
        // The toolbox entry is reached through the result page of a clean started with an empty
        // list.
        CleanScreenTest.openResultPage(shadowOf(app).getNextStartedActivity()).findViewById(R.id.toolsAppManager).performClick();
        ActivityController<AppManagerActivity> manager = openStarted(AppManagerActivity.class);
        assertEquals("0", header(manager.get()));
        assertEquals(Collections.emptyList(), ListScreensTest.rows(manager.get()));
        assertFalse(manager.get().findViewById(R.id.contentClearButton).isEnabled());

        install("com.example.game", "Game", 1024);
        running("com.example.game");
        ActivityController<AppRunningActivity> screen = open(R.id.homeRunningAppsButton, AppRunningActivity.class);
        View stop = screen.get().findViewById(R.id.contentClearButton);
        assertFalse(stop.isEnabled());
        // performClick calls the listener even on a disabled view, so this checks that the click
        // handler itself starts nothing when no row is checked.
        stop.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());

        AppInfo game = new AppInfo();
        game.packageName = "com.example.game";
        // Both calls go straight to the uninstall step: one with an empty list, and one with an
        // app given only its package name. Each must reach onCleanFinished without starting any
        // page.
        uninstall(Collections.emptyList());
        uninstall(Collections.singletonList(game));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The app manager's uninstall step, run to its end. */
    private static void uninstall(List<AppInfo> apps) {
        // The flag is set from the callback, which may run on another thread, so an AtomicBoolean
        // is used.
        AtomicBoolean done = new AtomicBoolean();
        new ToggleStateCommand().handleResult(new DefaultCallback() {
            @Override
            public void onCleanFinished(Object result) {
                done.set(true);
            }
        }, apps);
        Waits.until(done::get);
    }

    private static List<String> sorted(List<String> rows) {
        // The list is sorted in place and the same list is returned, for comparisons where order
        // does not matter.
        Collections.sort(rows);
        return rows;
    }
}
