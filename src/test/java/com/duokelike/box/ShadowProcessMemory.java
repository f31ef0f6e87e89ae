package com.duokelike.box;

import android.app.ActivityManager;
import android.os.Debug;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * The device's memory per process, which Robolectric's ActivityManager does not report:
 * getProcessMemoryInfo answers the PSS set here (0 for other processes).
 */
@Implements(ActivityManager.class)
public class ShadowProcessMemory extends ShadowActivityManager {

    /**
     * Keyed by pid, values in KB. The map is static, so an entry set by one test stays for later
     * tests until it is removed.
     */
    static final Map<Integer, Integer> PSS_KB = new HashMap<>();

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
            // Only dalvikPss is filled in; every other field of each MemoryInfo stays 0. Results
            // keep the order of the pids given.
            infos[i].dalvikPss = PSS_KB.getOrDefault(pids[i], 0);
        }
        return infos;
    }
}
