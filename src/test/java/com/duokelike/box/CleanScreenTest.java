/*
 * Robolectric tests of the clean flows that end on CleanActivity's result page: boost, file
 * cleans, clipboard, notification cleaning and the result page's toolbox. Each test starts a flow
 * from a main-screen button or from CleanActivity.Companion, takes the intent the start recorded
 * and builds the target activity from it. It then waits until the result scroll view is visible
 * before reading the summary text. setUp registers FakeMediaStore so media queries have a
 * provider, and tearDown clears the static state that tests fill. makeFile, openResultPage and
 * summary are reused by the other screen tests.
 */
package com.duokelike.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import com.alvinex.CleanActivity;
import com.alvinex.MainActivity;
import com.apservice.LNotificationListenerService;
import com.pnotification.NotificationCleanActivity;
import com.pnotification.NotificationCleanGuideActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppEntry;
import unnamed.FileBean;
import unnamed.SaverResult;

@RunWith(RobolectricTestRunner.class)
public class CleanScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The provider is registered again before each test because Robolectric sets up a fresh
        // application for every test.
        FakeMediaStore.install();
    }

    @After
    public void tearDown() {
        // PSS_KB is static, so entries put by one test would otherwise carry into the next.
        ShadowProcessMemory.PSS_KB.clear();
        // This resets the static listener instance so later tests start with no connected
        // listener.
        LNotificationListenerService.instance = null;
    }

    static File makeFile(String path, int bytes) throws IOException {
        // Files are created under the external storage root, so scans of shared storage can find
        // them.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Parent folders are created first, since paths such as "Movies/a.mp4" are nested.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are all zero because only the length matters: 2048 bytes reads as "2 KB".
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** Opens what the last click started, and runs it to its result page. */
    static Activity openResultPage(Intent intent) {
        Activity screen = Robolectric.buildActivity(CleanActivity.class, intent).setup().get();
        View result = screen.findViewById(R.id.contentScrollView);
        // The result view becomes visible only once the clean has run, so the summary read after
        // this point is final.
        Waits.until(() -> result.getVisibility() == View.VISIBLE);
        return screen;
    }

    static String summary(Activity screen) {
        return ((TextView) screen.findViewById(R.id.contentSummaryText)).getText().toString();
    }

    private Intent startedFrom(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        // Returns the intent the click recorded without building its activity, so callers can
        // inspect it first.
        return shadowOf(app).getNextStartedActivity();
    }

    private void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void boostEndsTheOtherAppsProcessesAndShowsTheMemoryTheyHeld() {
        installApp("com.example.game");
        installApp("com.example.chat");
        ActivityManager.RunningAppProcessInfo game =
                new ActivityManager.RunningAppProcessInfo("com.example.game", 4242, new String[] {"com.example.game"});
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(game));
        // Pid 4242 is mapped to 50 × 1024 KB of PSS, which the summary reports as "50 MB of memory
        // freed".
        ShadowProcessMemory.PSS_KB.put(4242, 50 * 1024);

        Intent boost = startedFrom(R.id.homeBoostButton);
        assertEquals(1, boost.getIntExtra("k1_1", 0));
        Activity screen = openResultPage(boost);

        assertEquals("50 MB of memory freed", summary(screen));
        // getBackgroundPackage reports the package last passed to killBackgroundProcesses, which
        // here is the game.
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
    }

    @Test
    public void nothingToFreeShowsThePerfectMessage() {
        // No processes or extra apps are set up, so the boost finds nothing to free.
        Activity screen = openResultPage(startedFrom(R.id.homeBoostButton));
        assertEquals("Your phone is already in perfect shape", summary(screen));
    }

    /** An installed app's entry can be written out, as into a bundle; its package manager stays behind. */
    @Test
    public void anAppEntrySerializes() throws IOException {
        // The test passes as long as writeObject does not throw NotSerializableException.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new AppEntry(app, app.getApplicationInfo()));
    }

    @Test
    public void fileCleansCountAndDeleteCheckedFilesOrAllFiles() throws IOException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FileBean kept = new FileBean(makeFile("Movies/a.mp4", 2048));
        FileBean gone = new FileBean(makeFile("Movies/b.mp4", 1024));
        gone.checked = true;
        CleanActivity.Companion.start(main, Arrays.asList(kept, gone));
        // Only the checked 1024-byte file is counted and deleted, giving "1 KB cleaned". The
        // unchecked 2048-byte file stays.
        assertEquals("1 KB cleaned", summary(openResultPage(shadowOf(app).getNextStartedActivity())));
        assertTrue(new File(kept.path).exists());
        assertFalse(new File(gone.path).exists());

        // Clean type 19 counts and deletes every file it is given.
        CleanActivity.Companion.start(main, 19, Collections.singletonList(kept));
        assertEquals("2 KB cleaned", summary(openResultPage(shadowOf(app).getNextStartedActivity())));
        assertFalse(new File(kept.path).exists());
    }

    @Test
    public void clipboardCleanerEmptiesTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip is set first so that an emptied clipboard proves the clean ran. The summary still
        // reads "No privacy risk found".
        clipboard.setPrimaryClip(ClipData.newPlainText("secret", "card 1234"));
        Intent intent = startedFrom(R.id.homeClipboardButton);
        Activity screen = Robolectric.buildActivity(CleanActivity.class, intent).setup().get();
        View result = screen.findViewById(R.id.contentScrollView);
        Waits.until(() -> result.getVisibility() == View.VISIBLE);
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals("No privacy risk found", summary(screen));
    }

    @Test
    public void onlyTheSecurityResultRunsWithoutTargetData() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openResult needs no file list and still reaches a summary.
        CleanActivity.Companion.openResult(main, false);
        assertEquals("No privacy risk found", summary(openResultPage(shadowOf(app).getNextStartedActivity())));

        CleanActivity.Companion.start(main, 13, null);
        Activity noData = Robolectric.buildActivity(CleanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // With null data for clean type 13, the screen finishes itself instead of showing a
        // result.
        assertTrue(noData.isFinishing());
    }

    @Test
    public void resultPageOffersTheToolsThatFitTheCleanType() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CleanActivity.Companion.start(main, 1, new SaverResult(0));
        Activity boost = Robolectric.buildActivity(CleanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // After a clean started with a SaverResult, these two toolbox entries are hidden.
        assertEquals(View.GONE, boost.findViewById(R.id.toolsAppManager).getVisibility());
        assertEquals(View.GONE, boost.findViewById(R.id.toolsWhatsappResultPage).getVisibility());

        CleanActivity.Companion.start(main, 999, new ArrayList<>());
        Activity junk = Robolectric.buildActivity(CleanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // A clean with an empty list shows the app manager and battery entries but hides the
        // second big-file entry.
        assertEquals(View.VISIBLE, junk.findViewById(R.id.toolsAppManager).getVisibility());
        assertEquals(View.VISIBLE, junk.findViewById(R.id.toolsBatterySave).getVisibility());
        assertEquals(View.GONE, junk.findViewById(R.id.toolsBigFile2).getVisibility());
    }

    @Test
    public void notificationCleanerAsksForAccessFirstThenClearsTheNotifications() {
        Intent guide = startedFrom(R.id.homeNotificationCleanerButton);
        assertEquals(NotificationCleanGuideActivity.class.getName(), guide.getComponent().getClassName());

        // Listing the service in enabled_notification_listeners is what turns the second click
        // from the guide into the cleaner.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, LNotificationListenerService.class).flattenToString());
        LNotificationListenerService listener = Robolectric.setupService(LNotificationListenerService.class);
        listener.onListenerConnected();
        // One active notification is added, so an empty array afterwards shows the cleaner removed
        // it.
        shadowOf(listener).addActiveNotification("com.example.chat", 1, new Notification());

        Intent cleaner = startedFrom(R.id.homeNotificationCleanerButton);
        assertEquals(NotificationCleanActivity.class.getName(), cleaner.getComponent().getClassName());
        Robolectric.buildActivity(NotificationCleanActivity.class, cleaner).setup();
        assertEquals(0, listener.getActiveNotifications().length);
    }
}
