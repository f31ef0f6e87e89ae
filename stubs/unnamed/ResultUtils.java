package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the cloud-scan SDK's result helpers.
 */
public class ResultUtils {

    /**
     * Keeps the verdicts the server allows to cache, so the next scan need not ask again.
     */
    public static void saveResults(Context context, List<ScanResult> results) {
        ResultStore.ResultCache cache = ResultStore.getInstance(context).getResultCache();
        for (ScanResult result : results) {
            cache.put(result);
        }
    }

    /**
     * Lower-case hex of the bytes.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
