/*
 * Gathers app and media data from system services and the media index: the installed apps, with or
 * without their cache folder sizes; the other apps' running processes; and audio files of big-file
 * size. Most methods are static and keep no state. scanGroups, run on the shared INSTANCE, sorts
 * the device's videos into groups and keeps the result until refresh or until the all-files
 * permission changes. Every list it returns is new except that cached group map.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finds the installed apps and the running ones.
 */
public final class AppScanner {

    /**
     * scanGroups, refresh and loadEntries are instance methods, so callers reach them, and the
     * cached video groups, through this one shared object.
     */
    public static final AppScanner INSTANCE = new AppScanner();

    /**
     * The installed apps that are not part of the system, this app left out.
     */
    public static List<AppEntry> getInstalledApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<AppEntry> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // System apps and this app are left out; updated system apps still carry FLAG_SYSTEM,
            // so they are left out too.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            AppEntry entry = new AppEntry();
            entry.appInfo = info;
            // Each entry keeps the same PackageManager to resolve its details later.
            entry.packageManager = packageManager;
            apps.add(entry);
        }
        return apps;
    }

    /**
     * Opens the system's usage-access settings when the app may not yet read which apps run.
     */
    public static void requestUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing; every mode other than MODE_ALLOWED,
        // the default one included, opens the settings.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode != AppOpsManager.MODE_ALLOWED) {
            // NEW_TASK lets a context that is not an activity start the settings screen.
            context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * The running processes of the other apps.
     */
    public static List<ActivityManager.RunningAppProcessInfo> getBackgroundProcesses(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> running = manager.getRunningAppProcesses();
        // getRunningAppProcesses may return null; that case gives an empty list.
        if (running == null) return processes;
        for (ActivityManager.RunningAppProcessInfo process : running) {
            // The package-name prefix also drops this app's extra processes, whose names extend
            // the package name, for example "com.app:remote".
            if (process.pid != Process.myPid() && !process.processName.startsWith(context.getPackageName())) {
                processes.add(process);
            }
        }
        return processes;
    }

    /**
     * Videos under this size are small videos.
     */
    public static final long SMALL_VIDEO_SIZE = 10L * 1024 * 1024;

    /**
     * The last scan's groups, or null before the first scan and after refresh.
     */
    private HashMap<String, List<CacheEntry>> groups;
    /**
     * Whether the storage permission was held when groups was built; a change forces a new scan.
     */
    private boolean groupsWithAccess;

    /**
     * The device's videos by group: "c" camera, "s" small, "o" other (each video in one of these
     * three), "ss" similar pairs, "h" hidden. Kept until refresh, or until access to all files
     * (which the hidden videos need) is given or taken.
     */
    public final synchronized HashMap<String, List<CacheEntry>> scanGroups(Context context) {
        boolean access = PermissionHelper.hasStoragePermission(context);
        // Example: a scan made without access has an empty "h" list; once access is granted, the
        // flags differ and the videos are scanned again.
        if (groups != null && groupsWithAccess == access) return groups;
        List<CacheEntry> camera = new ArrayList<>();
        List<CacheEntry> small = new ArrayList<>();
        List<CacheEntry> other = new ArrayList<>();
        List<CacheEntry> similar = new ArrayList<>();
        List<CacheEntry> hidden = new ArrayList<>();
        List<CacheEntry> all = new ArrayList<>();
        // The column order fixes the indexes 0 to 4 that the CacheEntry constructor reads below.
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                CacheEntry entry = new CacheEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4));
                all.add(entry);
                // The camera test comes first, so a 5 MB video under DCIM/Camera goes to "c", not
                // "s".
                if (entry.getPath().contains("DCIM/Camera")) {
                    camera.add(entry);
                } else if (entry.getSize() < SMALL_VIDEO_SIZE) {
                    small.add(entry);
                } else {
                    other.add(entry);
                }
            }
            cursor.close();
        }
        // Neighbours in time order of about the same size and time are a similar pair.
        for (int i = 0; i + 1 < all.size(); i++) {
            CacheEntry one = all.get(i);
            CacheEntry two = all.get(i + 1);
            // Sizes may differ by up to 102,400 bytes and times by up to 2 seconds: 50,000,000
            // against 50,080,000 bytes at times 1000 and 1001 makes a pair.
            if (Math.abs(one.getSize() - two.getSize()) <= 100 * 1024 && Math.abs(one.getModifiedTime() - two.getModifiedTime()) <= 2) {
                similar.add(one);
                similar.add(two);
                // Skipping the partner keeps each video in at most one pair: for three alike
                // videos A, B and C in a row, only A and B pair, and C is then compared with the
                // video after it.
                i++;
            }
        }
        File root = Environment.getExternalStorageDirectory();
        // Hidden files are searched only with all-files access; otherwise "h" stays empty.
        if (root != null && access) {
            FileScanner.INSTANCE.scan(root.getAbsolutePath(), 0, 4, new FileScanner.ScanListener() {
                @Override
                public void onDirectory(int depth, String path) {
                }

                @Override
                public void onFile(int depth, String parentPath, File file) {
                    // The test is case-sensitive: ".clip.mp4" counts, while ".clip.MP4" and
                    // "clip.mp4" do not.
                    if (file.getName().startsWith(".") && file.getName().endsWith(".mp4")) {
                        // Id 0 marks an entry that has no media index row; the time is turned into
                        // seconds to match DATE_MODIFIED.
                        hidden.add(new CacheEntry(0, file.getAbsolutePath(), file.getName(), file.length(), file.lastModified() / 1000));
                    }
                }
            });
        }
        // The method is synchronized, so a second caller waits and then receives this same map,
        // not a copy.
        groups = new HashMap<>();
        groupsWithAccess = access;
        groups.put("c", camera);
        groups.put("s", small);
        groups.put("o", other);
        groups.put("ss", similar);
        groups.put("h", hidden);
        return groups;
    }

    /**
     * Drops the kept video groups, so the next scan looks again.
     */
    public final synchronized void refresh() {
        // The next scanGroups call queries the media index and storage again.
        groups = null;
    }

    /**
     * The installed apps with their cache folders on shared storage and their sizes.
     */
    public static List<AppInfo> scanApps(Context context, boolean includeSystem, boolean includeSelf) {
        PackageManager packageManager = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // System apps are kept only when includeSystem is true, and this app only when
            // includeSelf is true.
            if (!includeSystem && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) continue;
            if (!includeSelf && info.packageName.equals(context.getPackageName())) continue;
            AppInfo app = new AppInfo();
            app.packageName = info.packageName;
            app.name = info.loadLabel(packageManager).toString();
            // Every app gets a path, whether or not the folder exists.
            File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/" + info.packageName + "/cache");
            app.path = cache.getAbsolutePath();
            // A missing folder gives 0, since listFiles returns null and File.length returns 0 for
            // a path that does not exist.
            app.cacheSize = sizeOf(cache);
            apps.add(app);
        }
        return apps;
    }

    /**
     * Sums file sizes recursively: a regular file has no children, so listFiles returns null and
     * the file's own length is used.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // An unreadable directory also lists as null and then counts only its own length.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * The device's audio files of big-file size (SizeChecker), from the media index.
     */
    public final List<CacheEntry> loadEntries(Context context) {
        List<CacheEntry> entries = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATE_MODIFIED};
        // The provider applies the size floor, and the null sort order leaves the order to it.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.SIZE + ">=?", new String[]{String.valueOf(SizeChecker.BIG_FILE_SIZE)}, null);
        // A null cursor gives an empty list.
        if (cursor == null) return entries;
        while (cursor.moveToNext()) {
            entries.add(new CacheEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4)));
        }
        cursor.close();
        return entries;
    }
}
