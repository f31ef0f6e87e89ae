/*
 * Robolectric tests of the image cleaner: the entry's all-files access check, the screen of image
 * categories with its total, deleting checked photos through the file list and result page, and
 * the grouping done by ImageScanner.scanImages. Tests write real files to external storage and
 * matching rows into FakeMediaStore, which setUp registers. They then set the all-files-access app
 * op that the entry and the hidden-image scan both consult. scanImages returns lists keyed by
 * short strings, and the assertions use those keys as they stand.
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
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import com.alvinex.FileListActivity;
import com.alvinex.ImageCleanerActivity;
import com.alvinex.MainActivity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.FileBean;
import unnamed.ImageScanner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ImageCleanerTest {

    private static final int KB = 1024;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        FakeMediaStore.install();
    }

    private void allFilesAccess(boolean granted) {
        // Sets MANAGE_EXTERNAL_STORAGE for this app's uid to allowed or errored.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** An image file on storage and its row in the media index (date in seconds, width x height in pixels). */
    private File image(String path, int size, long date, int width, int height) throws IOException {
        File file = CleanScreenTest.makeFile(path, size);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        // The indexed size is taken from the argument, so it matches the file's length.
        row.put(MediaStore.Images.Media.SIZE, size);
        row.put(MediaStore.Images.Media.DATE_MODIFIED, date);
        row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // The MIME type comes from the extension: .png and .gif get their own types, and anything
        // else is treated as JPEG.
        row.put(MediaStore.Images.Media.MIME_TYPE, path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg");
        row.put(MediaStore.Images.Media.WIDTH, width);
        row.put(MediaStore.Images.Media.HEIGHT, height);
        // Inserting through the images URI makes FakeMediaStore stamp the image media_type on the
        // row.
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file;
    }

    @Test
    public void imagesShowByKindAndTheCheckedOnesAreDeleted() throws IOException {
        image("DCIM/Screenshots/shot.png", 3 * KB, 1700000000L, 1080, 1920);
        File photo = image("DCIM/Camera/photo.jpg", 4 * KB, 1700001000L, 40, 40);
        // 100 × 100 = 10000 pixels over 1024 bytes is about 9.8 per byte, so this file counts as
        // blurry. photo.jpg's 1600 pixels over 4096 bytes does not.
        image("DCIM/Camera/blur.jpg", KB, 1700002000L, 100, 100);
        File a = image("Pictures/a.jpg", 2 * KB, 1700003000L, 0, 0);
        image("Pictures/b.jpg", 2 * KB, 1700003001L, 0, 0);
        // This file is written to storage only, not to the index, so it appears only in the hidden
        // row.
        CleanScreenTest.makeFile("Pictures/.secret.jpg", KB);

        // Without access to all files the entry asks for it and the screen does not start.
        allFilesAccess(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.homeImageCleanerButton).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        allFilesAccess(true);
        main.findViewById(R.id.homeImageCleanerButton).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageCleanerActivity.class.getName(), started.getComponent().getClassName());

        Activity images = Robolectric.buildActivity(ImageCleanerActivity.class, started).setup().get();
        Waits.until(() -> images.findViewById(R.id.generalCleanerAnimationMainView).getVisibility() == View.GONE);
        // The total leaves out the similar photos, which are also in their own rows.
        assertEquals("13", ListScreensTest.text(images.getWindow().getDecorView(), R.id.junkCardJunkText));
        assertEquals("KB", ListScreensTest.text(images.getWindow().getDecorView(), R.id.junkCardCleanableUnitText));
        // Similar photos are a.jpg and b.jpg (2 KB each, 1 s apart). These two also make up "Other
        // pictures". The header sums the other rows: 1 + 1 + 3 + 4 + 4 = 13.
        assertEquals(Arrays.asList("Similar photos: 4 KB", "Blurry photos: 1 KB", "Hidden images: 1 KB",
                "Screenshots: 3 KB", "Camera photos: 4 KB", "Other pictures: 4 KB"), ListScreensTest.rows(images));

        ListScreensTest.row(images, "Camera photos").performClick();
        // Clicking a row starts FileListActivity, which is built from that intent.
        Activity files = Robolectric.buildActivity(FileListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The file list repeats the category as its first row, followed by the files.
        assertEquals(Arrays.asList("Camera photos: 4 KB", "photo.jpg: 4 KB"), ListScreensTest.rows(files));
        ListScreensTest.row(files, "photo.jpg").findViewById(R.id.itemCheckBox).performClick();
        files.findViewById(R.id.contentClearButton).performClick();

        Activity result = CleanScreenTest.openResultPage(shadowOf(app).getNextStartedActivity());
        // Only photo.jpg, at 4 KB, was checked.
        assertEquals("4 KB cleaned", CleanScreenTest.summary(result));
        assertFalse(photo.exists());
        // a.jpg, which is listed in other rows, is left untouched.
        assertTrue(a.exists());
        // The result page's toolbox opens the image cleaner too.
        result.findViewById(R.id.toolsImageResultPage).performClick();
        assertEquals(ImageCleanerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> names(List<FileBean> files) {
        List<String> names = new ArrayList<>();
        for (FileBean file : files) names.add(file.name);
        return names;
    }

    /** Screenshot folders come first, then blurriness (9 or more pixels per byte), then the camera folder; only JPEG and PNG are read. */
    @Test
    public void imagesAreSortedByFolderAndBlurriness() throws IOException {
        image("DCIM/Screenshots/blurred.png", KB, 1700000000L, 100, 100);
        // 100 pixels over 102400 bytes is far from blurry. It lands with the screenshots because
        // of its folder, and the expected list puts this later-dated file first.
        image("Pictures/Screenshots/s.jpg", 100 * KB, 1700000100L, 10, 10);
        image("DCIM/Camera/sharp.jpg", 9 * KB, 1700000200L, 287, 288);
        image("DCIM/Camera/soft.jpg", 9 * KB, 1700000300L, 288, 288);
        image("Pictures/anim.gif", 5 * KB, 1700000400L, 10, 10);
        image("Download/p.jpg", 5 * KB, 1700000500L, 10, 10);
        allFilesAccess(true);

        Map<String, List<FileBean>> found = ImageScanner.scanImages(app);
        assertEquals(Arrays.asList("s.jpg", "blurred.png"), names(found.get("s")));
        // soft.jpg has 288 × 288 = 82944 pixels over 9216 bytes, which is exactly 9 per byte, so
        // it is blurry. sharp.jpg's 287 × 288 = 82656 gives about 8.97, so it stays with the
        // camera photos.
        assertEquals(Arrays.asList("soft.jpg"), names(found.get("b")));
        assertEquals(Arrays.asList("sharp.jpg"), names(found.get("c")));
        // anim.gif appears in none of the asserted lists. p.jpg, outside the named folders, is
        // found under "p".
        assertEquals(Arrays.asList("p.jpg"), names(found.get("p")));
    }

    /** Neighbours by date pair up when within 100 KB and 2 s of each other (10 minutes in a screenshot folder), each at most once. */
    @Test
    public void similarShotsArePairsOfNeighbours() throws IOException {
        image("Pictures/a1.jpg", 200 * KB, 1700000000L, 0, 0);
        image("Pictures/a2.jpg", 300 * KB, 1700000002L, 0, 0);
        image("Pictures/a3.jpg", 250 * KB, 1700000003L, 0, 0);
        image("Pictures/far.jpg", 250 * KB, 1700000006L, 0, 0);
        image("DCIM/Screenshots/s1.png", 50 * KB, 1700001000L, 0, 0);
        image("DCIM/Screenshots/s2.png", 60 * KB, 1700001600L, 0, 0);
        image("DCIM/Screenshots/s3.png", 200 * KB, 1700002200L, 0, 0);
        allFilesAccess(true);

        // a1 and a2 differ by exactly 100 KB and are not paired, while a2 and a3 (50 KB and 1 s
        // apart) are. far is 3 s after a3. In the screenshot folder, s1 and s2 (10 KB and 600 s
        // apart) pair, and s3 is 140 KB away from s2.
        assertEquals(Arrays.asList("s2.png", "s1.png", "a3.jpg", "a2.jpg"), names(ImageScanner.scanImages(app).get("ss")));
    }

    /** Hidden: a ".jpg" whose name starts with a dot, or any ".jpg" in Android/.Trash; without access, none. */
    @Test
    public void hiddenImagesAreDotJpgsAndTrashedJpgs() throws IOException {
        CleanScreenTest.makeFile("Pictures/Secret/.a.jpg", KB);
        CleanScreenTest.makeFile("Android/.Trash/b.jpg", KB);
        CleanScreenTest.makeFile("Android/.Trash/c.png", KB);
        CleanScreenTest.makeFile("Pictures/.d.JPG", KB);
        CleanScreenTest.makeFile("Pictures/e.jpg", KB);
        allFilesAccess(true);
        List<String> hidden = names(ImageScanner.scanImages(app).get("h"));
        // The list is sorted into natural order because scan order is not what this assertion is
        // about.
        hidden.sort(null);
        // .d.JPG and e.jpg are left out, and so is c.png despite sitting in the trash folder.
        assertEquals(Arrays.asList(".a.jpg", "b.jpg"), hidden);

        allFilesAccess(false);
        // Without access, the "h" list is still present but empty.
        assertTrue(ImageScanner.scanImages(app).get("h").isEmpty());
    }
}
