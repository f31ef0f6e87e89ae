/*
 * Checks the video cleaner's screens and its grouping rules. Each test puts video files on storage
 * and registers them with a size and a time in seconds in the faked media index. It then either
 * opens the cleaner through the main screen or asks AppScanner for its groups directly. AppScanner
 * keeps the groups it found until refresh is called, so setUp and tearDown both refresh it to keep
 * one test's files out of another's results. Access to all files, set through the AppOps mode,
 * decides whether dot-named hidden videos are found.
 */
package com.duokelike.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alvinex.FileListActivity;
import com.alvinex.MainActivity;
import com.alvinex.VideoCleanerActivity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppScanner;
import unnamed.CacheEntry;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VideoCleanerTest {

    private static final long MB = 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        FakeMediaStore.install();
        AppScanner.INSTANCE.refresh();
    }

    @After
    public void tearDown() {
        AppScanner.INSTANCE.refresh();
    }

    private void allFilesAccess(boolean granted) {
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package; the tests rely
        // on it to switch the hidden-video group on or off.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** A video on storage and in the media index, with the size and time (seconds) the index gives it. */
    private File video(String path, long size, long seconds) throws IOException {
        // The file on disk holds only 16 bytes, so the sizes the screens show come from the SIZE
        // in the index row, as the 20 MB camera row below shows.
        File file = CleanScreenTest.makeFile(path, 16);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.SIZE, size);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, seconds);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    private static View row(Activity screen, int index) {
        // getChildAt reaches only rows the RecyclerView has laid out, so the index counts laid-out
        // rows on the tall h1000dp screen, not adapter positions.
        return ((RecyclerView) screen.findViewById(R.id.contentRecyclerView)).getChildAt(index);
    }

    private Activity openVideoCleaner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.homeVideoButton).performClick();
        // Robolectric records the started intent instead of launching the screen, so the test
        // builds VideoCleanerActivity itself from that intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCleanerActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(VideoCleanerActivity.class, intent).setup().get();
        // The scan runs on real threads; the screen counts as ready once its scanning animation
        // view is gone.
        Waits.until(() -> screen.findViewById(R.id.generalCleanerAnimationMainView).getVisibility() == View.GONE);
        return screen;
    }

    private int videosIndexed() {
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void videosShowByGroupAndTheCheckedOnesAreDeleted() throws IOException {
        allFilesAccess(true);
        File camera = video("DCIM/Camera/trip.mp4", 20 * MB, 1000);
        video("Movies/film.mp4", 30 * MB, 1500);
        video("Movies/a.mp4", 3 * MB, 2000);
        video("Movies/b.mp4", 3 * MB, 2001);
        // This file is only on disk, not in the index; with access granted it is the 1 MB hidden
        // video.
        CleanScreenTest.makeFile("Movies/.secret.mp4", (int) MB);

        // Worked total: camera 20 + hidden 1 + other 30 + small 3 + 3 = 57 MB, while the similar
        // pair a.mp4 and b.mp4 (3 MB each, 1 s apart) is counted only once, under small.
        Activity videos = openVideoCleaner();
        // Similar videos are also in the other rows, so the total leaves them out.
        assertEquals("57", ListScreensTest.text(videos.getWindow().getDecorView(), R.id.junkCardJunkText));
        assertEquals("MB", ListScreensTest.text(videos.getWindow().getDecorView(), R.id.junkCardCleanableUnitText));
        assertEquals(Arrays.asList("Similar videos: 6 MB", "Camera videos: 20 MB", "Hidden videos: 1 MB",
                "Other videos: 30 MB", "Small videos: 6 MB"), ListScreensTest.rows(videos));

        // Row 1 is Camera videos; in the file list, row 0 is the group header and row 1 is
        // trip.mp4.
        row(videos, 1).performClick();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(FileListActivity.class.getName(), list.getComponent().getClassName());
        Activity files = Robolectric.buildActivity(FileListActivity.class, list).setup().get();
        assertEquals(Arrays.asList("Camera videos: 20 MB", "trip.mp4: 20 MB"), ListScreensTest.rows(files));
        row(files, 1).findViewById(R.id.itemCheckBox).performClick();
        files.findViewById(R.id.contentClearButton).performClick();

        Intent clean = shadowOf(app).getNextStartedActivity();
        assertEquals(9, clean.getIntExtra("k1_1", 0));
        Activity result = CleanScreenTest.openResultPage(clean);
        assertEquals("20 MB cleaned", CleanScreenTest.summary(result));
        assertFalse(camera.exists());
        // Four indexed videos minus the deleted trip.mp4 leaves three, so the clean also removes
        // the video's index row.
        assertEquals(3, videosIndexed());

        // The result page's video row opens the video cleaner again, which finds the videos anew.
        result.findViewById(R.id.toolsVideo).performClick();
        assertEquals(VideoCleanerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Camera videos: 0 B", ListScreensTest.rows(openVideoCleaner()).get(1));
    }

    @Test
    public void hiddenVideosAskForAccessToAllFiles() {
        allFilesAccess(false);
        Activity videos = openVideoCleaner();
        assertEquals("Hidden videos: 0 B", ListScreensTest.rows(videos).get(2));

        row(videos, 2).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        // Clicking the empty hidden row sends the user to the all-files access settings and
        // finishes the cleaner.
        assertTrue(videos.isFinishing());
    }

    private static List<String> names(List<CacheEntry> entries) {
        List<String> names = new ArrayList<>();
        for (CacheEntry entry : entries) names.add(new File(entry.getPath()).getName());
        return names;
    }

    /**
     * Camera: path in DCIM/Camera; small: under 10 MB; other: the rest. Similar: neighbours in time
     * order within 100 KB and 2 s. Hidden: dot-named .mp4 files, with access to all files only.
     */
    @Test
    public void videoGroupsFollowPathSizeAndTimeRules() throws IOException {
        // small.mp4 is 1 MB yet lands in "c" rather than "s", so the camera path wins over the
        // size rule.
        video("DCIM/Camera/small.mp4", MB, 100);
        // Exactly 10 MB is not under 10 MB, so ten.mp4 goes to "o", while under.mp4, one byte
        // smaller, goes to "s".
        video("Movies/ten.mp4", 10 * MB, 200);
        video("Movies/under.mp4", 10 * MB - 1, 300);
        video("Movies/one.mp4", 5 * MB, 400);
        // one.mp4 and two.mp4 differ by exactly 100 KB and 2 s yet count as similar, so both
        // limits include their bounds. late.mp4 is 3 s after two.mp4, and big.mp4, 1 s after
        // late.mp4, is 100 KB plus one byte larger, so neither joins.
        video("Movies/two.mp4", 5 * MB + 100 * 1024, 402);
        video("Movies/late.mp4", 5 * MB, 405);
        video("Movies/big.mp4", 5 * MB + 100 * 1024 + 1, 406);
        // Of these three files, only .hidden.mp4 counts as hidden once access is granted: the .jpg
        // is not a video and shown.mp4 has no leading dot.
        CleanScreenTest.makeFile("Download/.hidden.mp4", 10);
        CleanScreenTest.makeFile("Download/.hidden.jpg", 10);
        CleanScreenTest.makeFile("Download/shown.mp4", 10);
        allFilesAccess(false);

        Map<String, List<CacheEntry>> groups = AppScanner.INSTANCE.scanGroups(app);
        assertEquals(Arrays.asList("small.mp4"), names(groups.get("c")));
        assertEquals(Arrays.asList("ten.mp4"), names(groups.get("o")));
        assertEquals(Arrays.asList("big.mp4", "late.mp4", "two.mp4", "one.mp4", "under.mp4"), names(groups.get("s")));
        assertEquals(Arrays.asList("two.mp4", "one.mp4"), names(groups.get("ss")));
        assertEquals(0, groups.get("h").size());

        // The groups stay as found until a refresh, or until access to all files is given.
        video("Movies/new.mp4", MB, 500);
        assertEquals(5, AppScanner.INSTANCE.scanGroups(app).get("s").size());
        AppScanner.INSTANCE.refresh();
        assertEquals(6, AppScanner.INSTANCE.scanGroups(app).get("s").size());
        allFilesAccess(true);
        assertEquals(Arrays.asList(".hidden.mp4"), names(AppScanner.INSTANCE.scanGroups(app).get("h")));
    }
}
