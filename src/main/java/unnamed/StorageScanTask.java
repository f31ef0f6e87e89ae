/*
 * Runs storage scanning and deletion as jobs through BaseTask and delivers their outcome to a
 * Callback2. Scanning groups the cache entries found by AppScanner into five categories and totals
 * each group's size; deletion removes the checked entries of a list and refreshes the scanner.
 * Both paths log an analytics event at the end, and the work lives in the static methods, which
 * read the task's context.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StorageScanTask extends BaseTask {
    public StorageScanTask() {
        super(9, "");
    }

    public void scanAsync(final Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Scanning uses executeForResult, whereas deleteAsync uses execute because its job only
        // ever returns null.
        super.executeForResult(callback, new Function0() {
            @Override
            public final Object invoke() {
                return StorageScanTask.scanStorage(StorageScanTask.this);
            }
        });
    }

    public void deleteAsync(final Callback2 callback, final Object obj) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(obj, "object");
        super.execute(callback, new Function0() {
            @Override
            public final Object invoke() {
                return StorageScanTask.deleteSelected(obj, StorageScanTask.this);
            }
        });
    }

    public static final Object scanStorage(StorageScanTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullExpressionValue(task.context, "context");
        // The keys c, o, ss, s and h each fill one category below; a missing key leaves that
        // group's childGroups null.
        HashMap<String, List<CacheEntry>> groups = AppScanner.INSTANCE.scanGroups(task.context);
        MediaCategories categories = new MediaCategories();
        // Throws if the scanner returned no map, before any group is filled.
        Intrinsics.checkNotNull(groups);
        categories.cGroup.childGroups = groups.get("c");
        categories.cGroup.fileSize = ImageScanner.totalSizeOfItems(categories.cGroup.childGroups);
        categories.oGroup.childGroups = groups.get("o");
        categories.oGroup.fileSize = ImageScanner.totalSizeOfItems(categories.oGroup.childGroups);
        categories.ssGroup.childGroups = groups.get("ss");
        categories.ssGroup.fileSize = ImageScanner.totalSizeOfItems(categories.ssGroup.childGroups);
        categories.sGroup.childGroups = groups.get("s");
        categories.sGroup.fileSize = ImageScanner.totalSizeOfItems(categories.sGroup.childGroups);
        categories.hGroup.childGroups = groups.get("h");
        categories.hGroup.fileSize = ImageScanner.totalSizeOfItems(categories.hGroup.childGroups);
        // Logged only after all five groups are filled.
        Analytics.INSTANCE.logEvent(AppConfig.scanEvent);
        return categories;
    }

    public static final Object deleteSelected(Object object, StorageScanTask task) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(task, "task");
        // Anything other than a List deletes nothing but still logs event 10.
        if (!(object instanceof List)) {
            Analytics.INSTANCE.logEvent(10);
            return null;
        }
        List list = (List) object;
        if (!list.isEmpty()) {
            // The loop walks indexes 0 through size inclusive, visiting each element once; every
            // element must be a CacheEntry or the cast throws, and unchecked entries are kept.
            int size = list.size() - 1;
            if (size >= 0) {
                int i = 0;
                do {
                    int next = i + 1;
                    String path = ((CacheEntry) list.get(i)).getPath();
                    if (((CacheEntry) list.get(i)).checked) {
                        FileListProvider.deleteFile(path, task.context);
                    }
                    if (next > size) {
                        break;
                    }
                    i = next;
                } while (true);
            }
            // The refresh runs only for a non-empty list, after all deletions are done.
            AppScanner.INSTANCE.refresh();
        }
        Analytics.INSTANCE.logEvent(10);
        return null;
    }
}
