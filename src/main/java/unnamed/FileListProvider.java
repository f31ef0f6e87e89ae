package unnamed;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/**
 * The files and apps the cleaners work on.
 */
public final class FileListProvider {

    /**
     * Deletes the file, or the directory with everything in it, and its media index entry.
     */
    public static void deleteFile(String path, Context context) {
        if (path == null) return;
        deleteTree(new File(path));
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?", new String[]{path});
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
