/*
 * Maps junk-scan events onto Callback2: the start goes to onEmpty and one type's items to
 * onLoadResult, while the summary and the end both go to onCleanFinished, the end passing null.
 */
package unnamed;

import java.util.List;

/**
 * Hands the junk scan's progress to its callback.
 */
public final class ScanLogger {

    public static final ScanLogger INSTANCE = new ScanLogger();

    public final void logStart(Callback2 callback) {
        callback.onEmpty();
    }

    public final void logResults(int type, String typeName, List<?> items, Callback2 callback) {
        callback.onLoadResult(type, typeName, items);
    }

    public final void logSummary(Callback2 callback, TimestampHolder summary) {
        callback.onCleanFinished(summary);
    }

    public final void logEnd(Callback2 callback) {
        callback.onCleanFinished(null);
    }
}
