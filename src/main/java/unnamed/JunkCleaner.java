package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Scans external storage for leftover temp, package and log files, and deletes the selected
 * results. Scan results are kept in the static result store.
 */
public final class JunkCleaner {

    public static final JunkCleaner instance = new JunkCleaner();
    public static JunkResultStore cleaner = new JunkResultStore();

    /**
     * Runs the scan on a new plain thread, so every callback is invoked off the main thread.
     */
    public final void scanAsync(Callback2 callback, boolean scanStorage) {
        new Thread(() -> {
            scanJunk(callback, scanStorage);
        }).start();
    }

    /**
     * A summary is always sent through logSummary, even if scanning throws, because the catch
     * swallows every exception. After a failure the reported total covers only what was summed
     * before it.
     */
    public static final void scanJunk(Callback2 callback, boolean scanStorage) {
        AppHolder.Companion.getInjector();
        ScanLogger.INSTANCE.logStart(callback);
        long totalSize = 0;
        try {
            ArrayList apkItems = new ArrayList();
            ArrayList logItems = new ArrayList();
            ArrayList tempItems = new ArrayList();
            long currentTimeMillis = System.currentTimeMillis();
            if (scanStorage) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                String rootPath = externalStorageDirectory == null ? null : externalStorageDirectory.getAbsolutePath();
                if (!TextUtils.isEmpty(rootPath)) {
                    // Walks down from the storage root, with 0 and 4 passed to the scanner as the
                    // depth bounds.
                    FileScanner.INSTANCE.scan(rootPath, 0, 4, new FileScanner.ScanListener() {

                        @Override
                        public void onDirectory(int i, String str) {
                        }

                        @Override
                        public void onFile(int i, String str, File file) {
                            // Entries without a path are skipped, because every category check
                            // below matches on the path.
                            if (file == null || TextUtils.isEmpty(file.getAbsolutePath())) {
                                return;
                            }
                            String absolutePath = file.getAbsolutePath();
                            NullChecks.checkNotNullValue(absolutePath, "file.absolutePath");
                            // The three category checks are independent, so one file can land in
                            // several lists. For example, "app_log.txt.tmp" ends in ".tmp" and
                            // contains "log.txt", so it is both a temp item and a log item, and
                            // its size is counted twice in the total.
                            if (StringEndings.endsWith(absolutePath, ".hprof", false, 2, null) || StringEndings.endsWith(file.getAbsolutePath(), ".tmp", false, 2, null) || StringEndings.endsWith(file.getAbsolutePath(), ".temp", false, 2, null)) {
                                ScanResultItem tempItem = new ScanResultItem(23);
                                String tempName = file.getName();
                                NullChecks.checkNotNullValue(tempName, "file.name");
                                tempItem.setSummary(tempName);
                                tempItem.setSize(file.length());
                                String tempPath = file.getAbsolutePath();
                                NullChecks.checkNotNullValue(tempPath, "file.absolutePath");
                                tempItem.setPath(tempPath);
                                tempItems.add(tempItem);
                            }
                            if (StringEndings.endsWith(file.getAbsolutePath(), ".apk", false, 2, null) || StringEndings.endsWith(file.getAbsolutePath(), ".apk.1", false, 2, null) || StringEndings.endsWith(file.getAbsolutePath(), ".xapk", false, 2, null)) {
                                ScanResultItem apkItem = new ScanResultItem(11);
                                String apkName = file.getName();
                                NullChecks.checkNotNullValue(apkName, "file.name");
                                apkItem.setSummary(apkName);
                                apkItem.setSize(file.length());
                                String apkPath = file.getAbsolutePath();
                                NullChecks.checkNotNullValue(apkPath, "file.absolutePath");
                                apkItem.setPath(apkPath);
                                apkItems.add(apkItem);
                            }
                            // Besides suffixes, log matching looks for substrings anywhere in the
                            // path. A directory whose name contains "logf-" therefore puts every
                            // file beneath it in this list.
                            if (StringEndings.endsWith(file.getAbsolutePath(), ".log", false, 2, null) || StringEndings.endsWith(file.getAbsolutePath(), ".xlog", false, 2, null) || StringSearch.contains(file.getAbsolutePath(), "Log.txt", false, 2, null) || StringSearch.contains(file.getAbsolutePath(), "log.txt", false, 2, null) || StringSearch.contains(file.getAbsolutePath(), "logf-", false, 2, null)) {
                                ScanResultItem logItem = new ScanResultItem(3);
                                String logName = file.getName();
                                NullChecks.checkNotNullValue(logName, "file.name");
                                logItem.setSummary(logName);
                                logItem.setSize(file.length());
                                String logPath = file.getAbsolutePath();
                                NullChecks.checkNotNullValue(logPath, "file.absolutePath");
                                logItem.setPath(logPath);
                                logItems.add(logItem);
                            }
                        }
                    });
                }
                // A storage scan that finishes in under one second is tracked as its own step.
                if (System.currentTimeMillis() - currentTimeMillis < 1000) {
                    Analytics.INSTANCE.trackStep(AppConfig.quickScanStep);
                }
            }
            // save() runs before the default selection flags below are applied.
            cleaner.setLogItems(logItems);
            cleaner.setApkItems(apkItems);
            cleaner.setTempItems(tempItems);
            cleaner.save();
            // By default log files are preselected and package and temp files are not. The total
            // adds up all three categories whatever their selection.
            Iterator logIterator = logItems.iterator();
            while (logIterator.hasNext()) {
                ScanResultItem logItem = (ScanResultItem) logIterator.next();
                totalSize += logItem.getSize();
                logItem.selected = true;
            }
            Iterator apkIterator = apkItems.iterator();
            while (apkIterator.hasNext()) {
                ScanResultItem apkItem = (ScanResultItem) apkIterator.next();
                totalSize += apkItem.getSize();
                apkItem.selected = false;
            }
            Iterator tempIterator = tempItems.iterator();
            while (tempIterator.hasNext()) {
                ScanResultItem tempItem = (ScanResultItem) tempIterator.next();
                totalSize += tempItem.getSize();
                tempItem.selected = false;
            }
            // Per-category results are reported only for a storage scan. Without one the lists
            // stay empty and only the zero total is sent.
            if (scanStorage) {
                ScanLogger.INSTANCE.logResults(23, "TYPE_JUNK_CLEAN_TEMP_FILE", tempItems, callback);
                ScanLogger.INSTANCE.logResults(11, "TYPE_APK", apkItems, callback);
                ScanLogger.INSTANCE.logResults(3, "TYPE_LOG", logItems, callback);
            }
        } catch (Exception ignored) {
        }
        // The total byte count goes into the timestamp field, and its formatted text into the
        // index field.
        TimestampHolder timestampHolder = new TimestampHolder();
        timestampHolder.setTimestamp(totalSize);
        timestampHolder.setIndex(SizeChecker.format(totalSize));
        ScanLogger.INSTANCE.logSummary(callback, timestampHolder);
    }

    /**
     * Runs on a new thread that reads the caller's list, so changes the caller makes to the list
     * meanwhile race with the cleanup.
     */
    public final void cleanAsync(List<? extends ScanResultItem> list, Callback2 callback) {
        new Thread(() -> {
            cleanItems(callback, list);
        }).start();
    }

    /**
     * Acts only on selected items, by type. Type 1 clears memory, type 2 cleans the package named
     * by the item's title, and types 3, 11 and 23 delete the file at the item's path. Other types
     * are ignored.
     */
    public static final void cleanItems(Callback2 callback, List list) {
        ScanLogger.INSTANCE.logStart(callback);
        Analytics.INSTANCE.trackStep(10);
        // The store is cleared only after a non-empty list. A null or empty list leaves earlier
        // results in place.
        if (list != null && !list.isEmpty()) {
            // Visits indices 0 through size inclusive, the same as a plain for loop over the list.
            int size = list.size() - 1;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    if (((ScanResultItem) list.get(i)).selected) {
                        int type = ((ScanResultItem) list.get(i)).type;
                        if (type != 1) {
                            if (type != 2) {
                                if (type == 3 || type == 11 || type == 23) {
                                    FileListProvider.deleteFile(((ScanResultItem) list.get(i)).getPath(), AppHolder.Companion.getInjector());
                                }
                            } else {
                                PackageCleaner.clean(AppHolder.Companion.getInjector(), ((ScanResultItem) list.get(i)).getTitle());
                            }
                        } else {
                            MemoryCleaner.INSTANCE.clean();
                        }
                    }
                    if (next > size) {
                        break;
                    } else {
                        i = next;
                    }
                }
            }
            cleaner.clear();
        }
        ScanLogger.INSTANCE.logEnd(callback);
    }

    /**
     * Drops the stored results. A cleanup thread that is already running carries on.
     */
    public final void cancelCleaning() {
        cleaner.clear();
    }
}
