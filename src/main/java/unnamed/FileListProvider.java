package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * The files of the media index (MediaStore files) with their sizes, audio left out: the audio
     * files come from AppScanner.loadEntries.
     */
    public static List<FileBean> getAllExternalFiles() {
        List<FileBean> files = new ArrayList<>();
        String[] columns = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MEDIA_TYPE};
        Cursor cursor = AppBase.Companion.getInstance().getContentResolver().query(
                MediaStore.Files.getContentUri("external"), columns, null, null, null);
        if (cursor == null) return files;
        while (cursor.moveToNext()) {
            if (cursor.getInt(3) == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) continue;
            files.add(new FileBean(cursor.getString(0), cursor.getLong(1), cursor.getLong(2) * 1000, 0));
        }
        cursor.close();
        return files;
    }

    /**
     * Deletes the listed files (the WhatsApp cleaner's clean step).
     */
    public static void save(List<FileBean> files, Context context) {
        for (FileBean file : files) {
            deleteFile(file.path, context);
        }
    }
}
