package unnamed;

import java.util.List;

public abstract class ScanListener {

    public abstract void onSyncStarted();

    public abstract void onSyncError(int code, String message);

    public abstract void onItemsLoaded(List<ScanResult> results);

    /**
     * Reports one changed result by its group and item index.
     */
    public abstract void onItemChanged(int groupIndex, int itemIndex, ScanResult result);

    public abstract void onSyncFinished();
}
