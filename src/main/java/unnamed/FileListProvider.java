package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The files and apps the cleaners work on.
 */
public final class FileListProvider {

    public final Context context;

    /**
     * Instances come only from create.
     */
    private FileListProvider(Context context) {
        this.context = context;
    }

    public static FileListProvider create(Context context) {
        return new FileListProvider(context);
    }

    /**
     * The installed apps (the system's too with includeSystem), this app left out, each with the
     * size of its package files; with runningOnly just those that have a process running now.
     */
    public List<AppInfo> query(boolean includeSystem, boolean runningOnly) {
        // The running packages are gathered first, so each app needs only a set lookup.
        Set<String> running = new HashSet<>();
        for (ActivityManager.RunningAppProcessInfo process : AppScanner.getBackgroundProcesses(context)) {
            running.addAll(Arrays.asList(process.pkgList));
        }
        PackageManager packageManager = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (AppInfo app : AppScanner.scanApps(context, includeSystem, false)) {
            if (runningOnly && !running.contains(app.packageName)) continue;
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(app.packageName, 0);
                // The size counts the base APK plus any split APKs; data and cache are not
                // included.
                app.size = new File(info.sourceDir).length();
                // splitSourceDirs is null for an app without splits.
                if (info.splitSourceDirs != null) {
                    for (String split : info.splitSourceDirs) {
                        app.size += new File(split).length();
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // uninstalled since the scan
                continue;
            }
            apps.add(app);
        }
        return apps;
    }

    /**
     * Deletes the file, or the directory with everything in it, and its media index entry.
     */
    public static void deleteFile(String path, Context context) {
        if (path == null) return;
        deleteTree(new File(path));
        // Removes the index row matching this exact path, so MediaStore queries stop listing the
        // file.
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?", new String[]{path});
    }

    private static void deleteTree(File file) {
        // listFiles gives null for a plain file or an unreadable directory, which is then deleted
        // directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, because a directory must be empty before it can be deleted.
                deleteTree(child);
            }
        }
        // A failed delete is ignored and does not stop the rest of the tree.
        file.delete();
    }

    /**
     * The files of the media index (MediaStore files) with their sizes, audio left out: the audio
     * files come from AppScanner.loadEntries.
     */
    public static List<FileBean> getAllExternalFiles() {
        List<FileBean> files = new ArrayList<>();
        String[] columns = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MEDIA_TYPE};
        Cursor cursor = AppBase.Companion.getInstance().getContentResolver().query(
                MediaStore.Files.getContentUri("external"), columns, null, null, null);
        // No cursor gives an empty list.
        if (cursor == null) return files;
        while (cursor.moveToNext()) {
            if (cursor.getInt(3) == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) continue;
            // DATE_MODIFIED is in seconds; times 1000 gives the milliseconds lastModified holds.
            files.add(new FileBean(cursor.getString(0), cursor.getLong(1), cursor.getLong(2) * 1000, 0));
        }
        cursor.close();
        return files;
    }

    /**
     * Deletes the listed files (the WhatsApp cleaner's clean step).
     */
    public static void save(List<FileBean> files, Context context) {
        for (FileBean file : files) {
            // A null path is skipped inside deleteFile.
            deleteFile(file.path, context);
        }
    }
}
