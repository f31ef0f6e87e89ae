/*
 * Callbacks for a scan's lifecycle: start, per-item progress with group and item indices, finish
 * with all results, error, and cancel.
 */
package unnamed;

import java.util.List;

public abstract class ScanListener {

    public abstract void onScanStarted();

    public abstract void onScanError(int code, String message);

    public abstract void onScanFinished(List<ScanResult> results);

    public abstract void onScanProgress(int groupIndex, int itemIndex, ScanResult result);

    public abstract void onScanCanceled();
}
