/*
 * Frees memory by killing background processes and estimates how much that frees. Both methods
 * start from the list AppScanner.getBackgroundProcesses returns at the moment each runs.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.util.List;

/**
 * Frees memory: ends the background processes of the other apps.
 */
public final class DeviceOptimizer {

    public static final DeviceOptimizer INSTANCE = new DeviceOptimizer();

    public final void optimize() {
        Context context = AppBase.Companion.getInstance();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : AppScanner.getBackgroundProcesses(context)) {
            // A process can host several packages, so each package in pkgList is killed by name.
            for (String packageName : process.pkgList) {
                manager.killBackgroundProcesses(packageName);
            }
        }
    }

    /**
     * The memory the other apps' background processes hold, in bytes: what optimize frees.
     */
    public final long freeableMemory(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes = AppScanner.getBackgroundProcesses(context);
        int[] pids = new int[processes.size()];
        // The pids are gathered in list order so that one getProcessMemoryInfo call returns a
        // memory entry for each process.
        for (int i = 0; i < pids.length; i++) {
            pids[i] = processes.get(i).pid;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long total = 0;
        for (Debug.MemoryInfo info : manager.getProcessMemoryInfo(pids)) {
            // getTotalPss is in kilobytes and the 1024L makes the product a long, e.g. 2048 KB
            // adds 2,097,152 bytes.
            total += info.getTotalPss() * 1024L;
        }
        return total;
    }
}
