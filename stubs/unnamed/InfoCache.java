package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the cloud-scan SDK's package-info cache: the info (JSON) collected for each APK
 * path, so an unchanged app need not be read again; save() writes what was put since.
 */
public class InfoCache {

    private final SharedPreferences prefs;
    private final Map<String, String> pending = new HashMap<>();

    InfoCache(Context context) {
        this.prefs = context.getSharedPreferences("trustlook_info_cache", Context.MODE_PRIVATE);
    }

    public synchronized String get(String path) {
        String json = pending.get(path);
        return json != null ? json : prefs.getString(path, null);
    }

    public synchronized void put(String path, String json) {
        pending.put(path, json);
    }

    public synchronized void save() {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> entry : pending.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        pending.clear();
    }
}
