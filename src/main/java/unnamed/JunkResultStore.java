/*
 * Keeps the junk scan's item lists for three categories (log, APK and temp), each replaced whole
 * by its setter, and save joins them into one list in that order. Every method synchronizes on the
 * store, so setters and save called from different threads never interleave; clear empties only
 * the joined list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The last junk scan's items by category; save makes the lists just set the current result.
 */
public final class JunkResultStore {

    private List<ScanResultItem> logItems = new ArrayList<>();
    private List<ScanResultItem> apkItems = new ArrayList<>();
    private List<ScanResultItem> tempItems = new ArrayList<>();
    private final List<ScanResultItem> items = new ArrayList<>();

    public synchronized void setLogItems(List<ScanResultItem> logItems) {
        // Stores the caller's list itself, so the caller's later changes to it show up at the next
        // save.
        this.logItems = logItems;
    }

    public synchronized void setApkItems(List<ScanResultItem> apkItems) {
        this.apkItems = apkItems;
    }

    public synchronized void setTempItems(List<ScanResultItem> tempItems) {
        this.tempItems = tempItems;
    }

    public synchronized void save() {
        items.clear();
        items.addAll(logItems);
        items.addAll(apkItems);
        items.addAll(tempItems);
    }

    public synchronized void clear() {
        items.clear();
    }
}
