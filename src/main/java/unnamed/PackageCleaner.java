package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Cleans an app's junk: the cache it keeps on shared storage.
 */
public final class PackageCleaner {

    public static void clean(Context context, String packageName) {
        // Only the app's cache folder under Android/data is touched; its other files there stay.
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/cache");
        FileListProvider.deleteFile(cache.getAbsolutePath(), context);
    }
}
