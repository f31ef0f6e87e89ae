package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud-scan SDK's verdict cache: the server's verdicts by file MD5, kept in a
 * SharedPreferences file.
 */
public class ResultStore {

    private static ResultStore instance;

    private final Context context;
    private final ResultCache resultCache;

    private ResultStore(Context context) {
        this.context = context;
        this.resultCache = new ResultCache(context.getSharedPreferences("trustlook_result_cache", Context.MODE_PRIVATE));
    }

    /**
     * One store for the application.
     */
    public static synchronized ResultStore getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ResultStore(context.getApplicationContext());
        }
        return instance;
    }

    public ResultCache getResultCache() {
        return resultCache;
    }

    public static class ResultCache {

        private final SharedPreferences prefs;

        ResultCache(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void clear() {
            prefs.edit().clear().apply();
        }

        /**
         * The cached verdict for the item's file, or null.
         */
        public ScanResult getResult(FileScanItem item) throws JSONException {
            String stored = prefs.getString(item.getMd5(), null);
            if (stored == null) {
                return null;
            }
            JSONObject json = new JSONObject(stored);
            ScanResult result = new ScanResult(item.getPackageName(), item.getMd5());
            result.setFilePath(item.getFilePath());
            result.setScore(json.getInt("score"));
            result.setVirusName(json.optString("virusName", null));
            return result;
        }

        void put(ScanResult result) {
            try {
                JSONObject json = new JSONObject()
                        .put("score", result.getScore())
                        .put("virusName", result.getVirusName())
                        .put("time", System.currentTimeMillis());
                prefs.edit().putString(result.getMd5(), json.toString()).apply();
            } catch (JSONException e) {
                ExceptionLogger.log(e, new StringBuilder("cache put: "), "TL");
            }
        }

        /**
         * Drops the oldest verdicts beyond max.
         */
        public void trim(long max) {
            List<Map.Entry<String, ?>> entries = new ArrayList<>(prefs.getAll().entrySet());
            if (entries.size() <= max) {
                return;
            }
            entries.sort((a, b) -> Long.compare(time(a), time(b)));
            SharedPreferences.Editor editor = prefs.edit();
            for (int i = 0; i < entries.size() - max; i++) {
                editor.remove(entries.get(i).getKey());
            }
            editor.apply();
        }

        private static long time(Map.Entry<String, ?> entry) {
            try {
                return new JSONObject((String) entry.getValue()).getLong("time");
            } catch (JSONException e) {
                return 0;
            }
        }
    }
}
