/*
 * Robolectric tests for the big-file screen, the junk-clean screen and the category scan behind
 * the big-file screen. Each test seeds storage in two ways: index() adds media rows, and
 * CleanScreenTest.makeFile writes real files. It then launches a screen from a MainActivity entry
 * button and waits until the loading animation view is gone. The list is read back as "title:
 * summary" strings through rows() and row(), and checkboxes and the clear button are clicked.
 * Deletion is confirmed by opening the result page and checking which files still exist. The
 * all-files-access app-op, set per test, decides whether the scan asks for that access and looks
 * into app data.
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
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alvinex.BigFileCleanerActivity;
import com.alvinex.FileListActivity;
import com.alvinex.JunkCleanActivity;
import com.alvinex.MainActivity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.CategoryScanner;
import unnamed.FileBean;
import unnamed.SlotConfig;

/**
 * The tall screen qualifier gives the list room to lay out every row, since rows() and row() only
 * see the RecyclerView's attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ListScreensTest {

    /**
     * Byte count of one mebibyte; the screens print multiples of it as "MB", so 12 * MB shows as
     * "12 MB".
     */
    private static final int MB = 1024 * 1024;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so every test inserts its media rows through index() after this
        // setup.
        FakeMediaStore.install();
    }

    private void allFilesAccess(boolean granted) {
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package: MODE_ALLOWED
        // grants all-files access and MODE_ERRORED denies it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** A file of the media index; the big file cleaner finds files there (audio through its own table). */
    private void index(Uri table, String path, long size) {
        ContentValues row = new ContentValues();
        // DATA holds an absolute path under external storage, so "Download/game.apk" becomes the
        // storage root followed by "/Download/game.apk".
        row.put(MediaStore.MediaColumns.DATA, new File(Environment.getExternalStorageDirectory(), path).getAbsolutePath());
        row.put(MediaStore.MediaColumns.SIZE, size);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, 1700000000L);
        app.getContentResolver().insert(table, row);
    }

    /**
     * Indexes the path in the general files table and also writes a real file of the same size, so
     * the screen lists it and a later delete can be checked with exists().
     */
    private File indexedFile(String path, int bytes) throws IOException {
        index(MediaStore.Files.getContentUri("external"), path, bytes);
        return CleanScreenTest.makeFile(path, bytes);
    }

    /**
     * Clicks the entry view on a fresh main screen and returns the intent that the click started,
     * without launching it.
     */
    private Intent startedFrom(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The list's rows as "title: summary". */
    static List<String> rows(Activity screen) {
        // Only children currently laid out are read, which is why the class asks for a tall
        // screen.
        RecyclerView list = screen.findViewById(R.id.contentRecyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.itemTitle) + ": " + text(list.getChildAt(i), R.id.itemSummary));
        }
        return rows;
    }

    static View row(Activity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.contentRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.itemTitle).equals(title)) return list.getChildAt(i);
        }
        // The failure message lists every row found, so a wrong title is easy to spot.
        throw new AssertionError("no row " + title + " in " + rows(screen));
    }

    private static <T extends Activity> Activity loaded(Class<T> host, Intent intent) {
        // Checks that the intent targets the expected screen before building that screen from it.
        assertEquals(host.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(host, intent).setup().get();
        // The scan is done once the loading animation view is GONE; the rows are only read after
        // that.
        Waits.until(() -> screen.findViewById(R.id.generalCleanerAnimationMainView).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void bigFilesShowByTypeAndTheCheckedOnesAreDeleted() throws IOException {
        // Denied access makes the screen add the deep-scan row and request the permission screen.
        allFilesAccess(false);
        File game = indexedFile("Download/game.apk", 12 * MB);
        File pack = indexedFile("Download/pack.zip", 11 * MB);
        // 1024 bytes is under the big-file threshold, so this file is left out of every category
        // and of the total.
        indexedFile("Download/small.apk", 1024);
        // The audio row goes only into the audio table and no file is written; it still counts
        // toward the total.
        index(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/song.mp3", 15L * MB);

        Activity bigFiles = loaded(BigFileCleanerActivity.class, startedFrom(R.id.homeBigFileButton));
        // 38 MB is 12 MB (game.apk) + 11 MB (pack.zip) + 15 MB (song.mp3); small.apk is not
        // counted.
        assertEquals("38 MB", text(bigFiles.getWindow().getDecorView(), R.id.junkCardJunkText));
        assertEquals(Arrays.asList("Enable deep scan: Allow access to all files to find more big files",
                "Installation packages: 12 MB", "Audio: 15 MB", "Videos: 0 B", "Images: 0 B",
                "Documents: 0 B", "Archives: 11 MB", "Other files: 0 B"), rows(bigFiles));
        // Without access to all files the screen asks for it.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());

        // The permission intent was taken off the queue at the previous step, so the next started
        // activity is the file list for this category.
        row(bigFiles, "Installation packages").performClick();
        Activity files = Robolectric.buildActivity(FileListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The header row sums the category, and here only game.apk is in it.
        assertEquals(Arrays.asList("Cleanable installation packages: 12 MB", "game.apk: 12 MB"), rows(files));
        // A tap on a file opens it in an app the user picks.
        row(files, "game.apk").performClick();
        // The tap starts a chooser, and the view intent sits inside it as EXTRA_INTENT.
        Intent open = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.android.package-archive", open.getType());
        View delete = files.findViewById(R.id.contentClearButton);
        // Delete stays disabled until at least one file is checked.
        assertFalse(delete.isEnabled());
        row(files, "game.apk").findViewById(R.id.itemCheckBox).performClick();
        delete.performClick();

        // Only the checked file is deleted, so pack.zip in another category stays on disk.
        Activity result = CleanScreenTest.openResultPage(shadowOf(app).getNextStartedActivity());
        assertEquals("12 MB cleaned", CleanScreenTest.summary(result));
        assertFalse(game.exists());
        assertTrue(pack.exists());
    }

    @Test
    public void junkCleanDeletesTheCheckedJunkAndShowsItsSize() throws IOException {
        // Three files totalling 100 + 200 + 300 = 600 B, which is the figure the junk card shows.
        File log = CleanScreenTest.makeFile("Download/app.log", 100);
        File temp = CleanScreenTest.makeFile("Download/x.tmp", 200);
        File apk = CleanScreenTest.makeFile("Download/y.apk", 300);

        Activity junk = loaded(JunkCleanActivity.class, startedFrom(R.id.homeJunkCleanButton));
        assertEquals("600 B", text(junk.getWindow().getDecorView(), R.id.junkCardJunkText));
        // Clears with the default checks untouched.
        junk.findViewById(R.id.contentClearButton).performClick();
        Activity result = CleanScreenTest.openResultPage(shadowOf(app).getNextStartedActivity());

        // Logs come checked, packages and temp files unchecked.
        assertEquals("100 B cleaned", CleanScreenTest.summary(result));
        assertFalse(log.exists());
        assertTrue(temp.exists());
        assertTrue(apk.exists());
    }

    /**
     * Collects the name of each FileBean in list order, so the assertions also check sort order.
     */
    private static List<String> names(List<FileBean> files) {
        List<String> names = new ArrayList<>();
        for (FileBean file : files) names.add(file.name);
        return names;
    }

    /** From 10 MB on a file is big; its extension gives its type; app data is looked into only with access to all files. */
    @Test
    public void bigFileScanSortsBigFilesByTypeAndLooksIntoAppDataOnlyWithAccess() throws IOException {
        Uri files = MediaStore.Files.getContentUri("external");
        // Exactly 10 MB counts as big, and the upper-case extension still maps to documents.
        index(files, "Documents/report.PDF", 10L * MB);
        // One byte under 10 MB, so the video category stays empty.
        index(files, "Movies/clip.mp4", 10L * MB - 1);
        index(files, "Pictures/a.jpg", 20L * MB);
        // Images come out largest first (b.webp at 30 MB, then a.jpg at 20 MB), and their sizes
        // add up to 50 MB.
        index(files, "Pictures/b.webp", 30L * MB);
        // A name without an extension lands in the other category.
        index(files, "Download/blob", 11L * MB);
        index(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/a.mp3", 12L * MB);
        // The 1 MB audio file is under the threshold and is dropped.
        index(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/b.mp3", MB);
        // Exists only on disk under Android/data and has no media row, so only the scan with
        // access can find it.
        CleanScreenTest.makeFile("Android/data/com.example/files/cache.7z", 12 * MB);
        allFilesAccess(false);

        // The static scan takes a scanner instance and returns a plain object that is cast to
        // SlotConfig.
        SlotConfig found = (SlotConfig) CategoryScanner.scanCaches(new CategoryScanner());
        assertEquals(Arrays.asList("report.PDF"), names(found.documentInfo.childItems));
        assertEquals(0, found.videoInfo.childItems.size());
        assertEquals(Arrays.asList("b.webp", "a.jpg"), names(found.imageInfo.childItems));
        assertEquals(50L * MB, found.imageInfo.fileSize);
        assertEquals(Arrays.asList("blob"), names(found.otherInfo.childItems));
        assertEquals(Arrays.asList("a.mp3"), names(found.audioInfo.childItems));
        assertEquals(0, found.zipInfo.childItems.size());
        // Without access the archive category is empty and placeholderInfo holds exactly one item.
        assertEquals(1, found.placeholderInfo.childItems.size());

        allFilesAccess(true);
        // A new scanner runs after access is granted; the 12 MB .7z file now shows up as an
        // archive and placeholderInfo is empty.
        found = (SlotConfig) CategoryScanner.scanCaches(new CategoryScanner());
        assertEquals(Arrays.asList("cache.7z"), names(found.zipInfo.childItems));
        assertEquals(0, found.placeholderInfo.childItems.size());
    }
}
