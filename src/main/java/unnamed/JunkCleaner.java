/*
 * Scans external storage for junk files and deletes the items the user has checked. A scan sorts
 * matching files into temp, apk and log lists, stores them in the shared resultStore, presets
 * which are checked, and reports each list and a size total to the callback through ScanLogger.
 * Cleaning then walks a list, acts on each checked item by its type, and clears the store. Both
 * scanning and cleaning have async variants that run on a new thread each call.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JunkCleaner {

    public static final JunkCleaner instance = new JunkCleaner();
    /**
     * Static and shared by every scan and clean; scanJunk fills it, while cleanItems and
     * cancelCleaning empty it.
     */
    public static JunkResultStore resultStore = new JunkResultStore();

    /**
     * Starts a fresh thread on every call; nothing prevents two scans from writing resultStore at
     * once.
     */
    public final void scanAsync(Callback2 callback, boolean scanStorage) {
        new Thread(() -> {
            scanJunk(callback, scanStorage);
        }).start();
    }

    /**
     * With scanStorage false no files are visited, so the store receives three empty lists and the
     * summary reports a total of 0.
     */
    public static final void scanJunk(Callback2 callback, boolean scanStorage) {
        AppBase.Companion.getInstance();
        ScanLogger.INSTANCE.logStart(callback);
        long totalSize = 0;
        try {
            ArrayList<ScanResultItem> apkItems = new ArrayList<>();
            ArrayList<ScanResultItem> logItems = new ArrayList<>();
            ArrayList<ScanResultItem> tempItems = new ArrayList<>();
            long currentTimeMillis = System.currentTimeMillis();
            if (scanStorage) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                String rootPath = externalStorageDirectory == null ? null : externalStorageDirectory.getAbsolutePath();
                // A missing storage root skips the walk but still stores and reports the empty
                // lists.
                if (!TextUtils.isEmpty(rootPath)) {
                    FileScanner.INSTANCE.scan(rootPath, 0, 4, new FileScanner.ScanListener() {

                        @Override
                        public void onDirectory(int depth, String path) {
                        }

                        @Override
                        public void onFile(int depth, String parentPath, File file) {
                            if (file == null || TextUtils.isEmpty(file.getAbsolutePath())) {
                                return;
                            }
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                            // Suffix tests are case-sensitive. The same file can land in several
                            // lists; for example, /sdcard/logf-1/a.tmp is both temp, by its
                            // suffix, and log, because "logf-" appears in its directory path.
                            if (StringsKt.endsWith(absolutePath, ".hprof", false) || StringsKt.endsWith(file.getAbsolutePath(), ".tmp", false) || StringsKt.endsWith(file.getAbsolutePath(), ".temp", false)) {
                                ScanResultItem tempItem = new ScanResultItem(23);
                                String tempName = file.getName();
                                Intrinsics.checkNotNullExpressionValue(tempName, "file.name");
                                tempItem.setSummary(tempName);
                                tempItem.setSize(file.length());
                                String tempPath = file.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(tempPath, "file.absolutePath");
                                tempItem.setPath(tempPath);
                                tempItems.add(tempItem);
                            }
                            if (StringsKt.endsWith(file.getAbsolutePath(), ".apk", false) || StringsKt.endsWith(file.getAbsolutePath(), ".apk.1", false) || StringsKt.endsWith(file.getAbsolutePath(), ".xapk", false)) {
                                ScanResultItem apkItem = new ScanResultItem(11);
                                String apkName = file.getName();
                                Intrinsics.checkNotNullExpressionValue(apkName, "file.name");
                                apkItem.setSummary(apkName);
                                apkItem.setSize(file.length());
                                String apkPath = file.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(apkPath, "file.absolutePath");
                                apkItem.setPath(apkPath);
                                apkItems.add(apkItem);
                            }
                            // The contains checks look at the whole absolute path, so directory
                            // names can also make a file count as a log.
                            if (StringsKt.endsWith(file.getAbsolutePath(), ".log", false) || StringsKt.endsWith(file.getAbsolutePath(), ".xlog", false) || StringsKt.contains(file.getAbsolutePath(), "Log.txt", false) || StringsKt.contains(file.getAbsolutePath(), "log.txt", false) || StringsKt.contains(file.getAbsolutePath(), "logf-", false)) {
                                ScanResultItem logItem = new ScanResultItem(3);
                                String logName = file.getName();
                                Intrinsics.checkNotNullExpressionValue(logName, "file.name");
                                logItem.setSummary(logName);
                                logItem.setSize(file.length());
                                String logPath = file.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(logPath, "file.absolutePath");
                                logItem.setPath(logPath);
                                logItems.add(logItem);
                            }
                        }
                    });
                }
                // Logs quickScanStep when the whole walk took under one second.
                if (System.currentTimeMillis() - currentTimeMillis < 1000) {
                    Analytics.INSTANCE.logEvent(AppConfig.quickScanStep);
                }
            }
            resultStore.setLogItems(logItems);
            resultStore.setApkItems(apkItems);
            resultStore.setTempItems(tempItems);
            resultStore.save();
            // Log items start checked; apk and temp items start unchecked. totalSize still sums
            // every found file, checked or not.
            for (ScanResultItem logItem : logItems) {
                totalSize += logItem.getSize();
                logItem.checked = true;
            }
            for (ScanResultItem apkItem : apkItems) {
                totalSize += apkItem.getSize();
                apkItem.checked = false;
            }
            for (ScanResultItem tempItem : tempItems) {
                totalSize += tempItem.getSize();
                tempItem.checked = false;
            }
            // Per-type results are reported only when storage was scanned, in temp, apk, log
            // order.
            if (scanStorage) {
                ScanLogger.INSTANCE.logResults(23, "TYPE_JUNK_CLEAN_TEMP_FILE", tempItems, callback);
                ScanLogger.INSTANCE.logResults(11, "TYPE_APK", apkItems, callback);
                ScanLogger.INSTANCE.logResults(3, "TYPE_LOG", logItems, callback);
            }
        } catch (Exception ignored) {
        }
        TimestampHolder timestampHolder = new TimestampHolder();
        timestampHolder.setTotalSize(totalSize);
        timestampHolder.setTotalText(ResourceHelper.formatLongValue(totalSize));
        // The summary is always delivered, even after an error or an empty scan.
        ScanLogger.INSTANCE.logSummary(callback, timestampHolder);
    }

    /**
     * Like scanAsync, each call gets its own new thread.
     */
    public final void cleanAsync(List<? extends ScanResultItem> list, Callback2 callback) {
        new Thread(() -> {
            cleanItems(callback, list);
        }).start();
    }

    /**
     * Visits every item in order and skips unchecked ones. Type 1 runs DeviceOptimizer, type 2
     * cleans the package named by the title, types 3, 11 and 23 delete the file at the item's
     * path, and any other type is ignored.
     */
    public static final void cleanItems(Callback2 callback, List list) {
        ScanLogger.INSTANCE.logStart(callback);
        Analytics.INSTANCE.logEvent(10);
        if (list != null && !list.isEmpty()) {
            int size = list.size() - 1;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    if (((ScanResultItem) list.get(i)).checked) {
                        int type = ((ScanResultItem) list.get(i)).type;
                        if (type != 1) {
                            if (type != 2) {
                                if (type == 3 || type == 11 || type == 23) {
                                    FileListProvider.deleteFile(((ScanResultItem) list.get(i)).getPath(), AppBase.Companion.getInstance());
                                }
                            } else {
                                PackageCleaner.clean(AppBase.Companion.getInstance(), ((ScanResultItem) list.get(i)).getTitle());
                            }
                        } else {
                            DeviceOptimizer.INSTANCE.optimize();
                        }
                    }
                    if (next > size) {
                        break;
                    } else {
                        i = next;
                    }
                }
            }
            // The store is cleared only after a non-empty list; a null or empty list leaves it
            // untouched.
            resultStore.clear();
        }
        // logEnd always follows logStart, even when nothing was deleted.
        ScanLogger.INSTANCE.logEnd(callback);
    }

    /**
     * Only clears the shared store; a scan or clean thread that is already running carries on.
     */
    public final void cancelCleaning() {
        resultStore.clear();
    }
}
