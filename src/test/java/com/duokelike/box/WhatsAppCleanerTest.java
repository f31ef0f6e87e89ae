/*
 * Tests the WhatsApp cleaner. The first test seeds files under WhatsApp/Media, registers a
 * com.whatsapp package and opens the cleaner from the main screen. It then checks the category
 * sizes and deletes one checked image through the file list and the result page. The second test
 * calls MediaScanCommand.loadCategories directly to check which folders are matched, how deep the
 * scan goes, the order of files and the debug-only extra entry.
 */
package com.duokelike.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import com.alvinex.FileListActivity;
import com.alvinex.MainActivity;
import com.alvinex.WeChatCleanerActivity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.CacheInfo;
import unnamed.DebugFlags;
import unnamed.FileBean;
import unnamed.MediaCategories;
import unnamed.MediaScanCommand;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class WhatsAppCleanerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static File media(String path, int bytes) throws IOException {
        // Every seeded path sits under WhatsApp/Media, the one folder the scan reads.
        return CleanScreenTest.makeFile("WhatsApp/Media/" + path, bytes);
    }

    @Test
    public void whatsAppMediaShowByFolderAndTheCheckedFilesAreDeleted() throws IOException {
        FakeMediaStore.install();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registers an installed package named com.whatsapp in the shadow package manager; the
        // result page's WhatsApp entry checked at the end relies on it.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        File photo = media("WhatsApp Images/IMG-1.jpg", 3000);
        // This file is older than the others, which keep the current time, so IMG-1 lists after
        // IMG-2 in the newest-first file list.
        photo.setLastModified(1_600_000_000_000L);
        File sent = media("WhatsApp Images/Sent/IMG-2.jpg", 1000);
        media("WhatsApp Video/VID-1.mp4", 5000);
        media("WhatsApp Audio/AUD-1.opus", 700);
        media("WhatsApp Voice Notes/202401/PTT-1.opus", 300);
        media("WhatsApp Documents/report.pdf", 2000);
        media(".Statuses/status.jpg", 400);
        media("WhatsApp Profile Photos/me.jpg", 100);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.homeWhatsappButton).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WeChatCleanerActivity.class.getName(), intent.getComponent().getClassName());
        Activity cleaner = Robolectric.buildActivity(WeChatCleanerActivity.class, intent).setup().get();
        Waits.until(() -> cleaner.findViewById(R.id.generalCleanerAnimationMainView).getVisibility() == View.GONE);
        // Sizes use 1024-byte units. The eight files total 12,500 bytes, and 12500 / 1024 gives
        // 12.2 KB. Images is 3000 + 1000 = 4000 bytes, or 3.9 KB. Sizes under 1024 stay in bytes,
        // as with 700 B.
        assertEquals("12.2 KB", ListScreensTest.text(cleaner.getWindow().getDecorView(), R.id.junkCardJunkText));
        assertEquals(Arrays.asList("Images: 3.9 KB", "Videos: 4.9 KB", "Audio: 700 B", "Voice notes: 300 B",
                "Documents: 2.0 KB", "Statuses: 400 B", "Profile photos: 100 B", "Wallpapers: 0 B"), ListScreensTest.rows(cleaner));

        // An empty category opens nothing.
        ListScreensTest.row(cleaner, "Wallpapers").performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        ListScreensTest.row(cleaner, "Images").performClick();
        Activity files = Robolectric.buildActivity(FileListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Row 0 is the category header; IMG-2 in Sent counts under Images because its folder path
        // contains WhatsApp Images.
        assertEquals(Arrays.asList("Images: 3.9 KB", "IMG-2.jpg: 1000 B", "IMG-1.jpg: 2.9 KB"), ListScreensTest.rows(files));
        ListScreensTest.row(files, "IMG-1.jpg").findViewById(R.id.itemCheckBox).performClick();
        files.findViewById(R.id.contentClearButton).performClick();

        Activity result = CleanScreenTest.openResultPage(shadowOf(app).getNextStartedActivity());
        assertEquals("2.9 KB cleaned", CleanScreenTest.summary(result));
        assertFalse(photo.exists());
        // Only the checked file is deleted; the unchecked one in Sent stays.
        assertTrue(sent.exists());
        // With WhatsApp installed, the result page's toolbox offers the cleaner again.
        result.findViewById(R.id.toolsWhatsappResultPage).performClick();
        assertEquals(WeChatCleanerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> names(CacheInfo category) {
        List<String> names = new ArrayList<>();
        for (FileBean file : category.childItems) names.add(file.name);
        return names;
    }

    /**
     * Only the old WhatsApp/Media folder is scanned, three levels deep; a file counts in the
     * category whose folder name (case as written) is in its folder's path; newest files first.
     */
    @Test
    public void scanSortsByFolderNameDownToThreeLevelsNewestFirst() throws IOException {
        // old.jpg and new.jpg are two and three levels below Media, while deep.jpg is four, past
        // the limit, so images holds 10 + 20 = 30 bytes.
        media("WhatsApp Images/old.jpg", 10).setLastModified(1_600_000_000_000L);
        media("WhatsApp Images/Private/new.jpg", 20).setLastModified(1_700_000_000_000L);
        media("WhatsApp Images/Sent/2024/deep.jpg", 30);
        media("WhatsApp Stickers/sticker.webp", 40);
        // Folder names are matched case by case: only WallPaper counts as wallpapers, and
        // lower-case wallpaper does not.
        media("wallpaper/lower.jpg", 50);
        media("WallPaper/upper.jpg", 60);
        media("loose.txt", 70);
        // This file is under the newer Android/media location, outside the scanned folder, so
        // moved.jpg is not found.
        CleanScreenTest.makeFile("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/moved.jpg", 80);

        MediaCategories found = (MediaCategories) MediaScanCommand.loadCategories(new MediaScanCommand());
        assertEquals(Arrays.asList("new.jpg", "old.jpg"), names(found.images));
        assertEquals(30, found.images.fileSize);
        assertEquals(Arrays.asList("upper.jpg"), names(found.wallpapers));
        // Neither the sticker nor loose.txt ends up in other.
        assertEquals(0, found.other.childItems.size());

        // Debug builds add a made-up 10 MB entry to "other".
        DebugFlags.debug = true;
        // The finally block resets the static flag even if the scan throws, so later tests run as
        // non-debug.
        try {
            found = (MediaCategories) MediaScanCommand.loadCategories(new MediaScanCommand());
        } finally {
            DebugFlags.debug = false;
        }
        assertEquals(Arrays.asList("test"), names(found.other));
        assertEquals(10L * 1024 * 1024, found.other.fileSize);
    }
}
