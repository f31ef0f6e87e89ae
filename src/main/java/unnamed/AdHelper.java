/*
 * Static shortcuts that pass ad load and show requests to the shared manager singletons and return
 * their boolean result.
 */
package unnamed;

import android.content.Context;

public class AdHelper {

    public static boolean tryLoadAd(String key, AdLoadCallback callback) {
        return AdLoadManager.getInstance().tryLoad(key, callback);
    }

    public static boolean tryShowAd(Context context, AdShowRequest args) {
        return AdShowManager.getInstance().tryShow(context, args);
    }

}
