package unnamed;

import android.content.Context;

/**
 * Stand-in for the cloud-scan SDK's cache holder.
 */
public class CacheManager {

    private static CacheManager instance;

    private final Context context;
    private final InfoCache infoCache;

    private CacheManager(Context context) {
        this.context = context;
        this.infoCache = new InfoCache(context);
    }

    /**
     * One holder for the application.
     */
    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CacheManager(context.getApplicationContext());
        }
        return instance;
    }

    public InfoCache getInfoCache() {
        return infoCache;
    }
}
