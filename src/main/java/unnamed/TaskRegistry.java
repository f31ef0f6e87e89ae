/*
 * Keeps a static list of ScanResultItem tasks. cancelMatching cancels every task whose title
 * equals the given string; areEqual also lets a null argument match null titles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRegistry {

    public static final TaskRegistry instance = new TaskRegistry();
    public static List<ScanResultItem> tasks = new ArrayList<>();

    public final synchronized void cancelMatching(String str) {
        int last = tasks.size() - 1;
        for (int i = 0; i <= last; i++) {
            if (Intrinsics.areEqual(tasks.get(i).getTitle(), str)) {
                tasks.get(i).cancel();
            }
        }
    }
}
