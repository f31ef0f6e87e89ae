package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The files the cleaners act on.
 */
public final class FileListProvider {

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static void deleteFile(String path, Context context) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
