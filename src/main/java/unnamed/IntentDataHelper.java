package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands a screen's target data (lists of files, apps...) to the screen an intent starts. The data
 * stays in this process; the intent carries its key.
 */
public final class IntentDataHelper {

    private static final String KEY = "target_data";
    private static final Map<Integer, Object> DATA = new HashMap<>();
    /**
     * Keys start at 1 and only grow. So 0 is never a key, and readData's default of 0 finds
     * nothing.
     */
    private static int nextKey = 1;

    public static synchronized void putData(Intent intent, Object data) {
        // Null data puts no key in the intent, so readData then returns null.
        if (data == null) return;
        int key = nextKey++;
        DATA.put(key, data);
        intent.putExtra(KEY, key);
    }

    /**
     * The data put in the intent, or null when it carries none.
     */
    public static synchronized Object readData(Intent intent) {
        if (intent == null || !intent.hasExtra(KEY)) return null;
        return DATA.get(intent.getIntExtra(KEY, 0));
    }
}
