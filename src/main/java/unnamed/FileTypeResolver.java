/*
 * Maps a path to a category number by matching its lowercased extension against six extension
 * lists. TYPES gives each list's number by index, and anything unmatched is 10.
 */
package unnamed;

import java.util.Locale;

/**
 * The category of a file by its extension: 1 apk, 2 zip, 3 audio, 4 video, 5 image, 9 document,
 * 10 other.
 */
public final class FileTypeResolver {

    private static final String[][] EXTENSIONS = {
            {"apk", "xapk", "apks"},
            {"zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz"},
            {"mp3", "wav", "flac", "aac", "m4a", "ogg", "opus", "amr", "wma", "mid"},
            {"mp4", "mkv", "avi", "mov", "3gp", "webm", "flv", "wmv", "m4v", "ts"},
            {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"},
            {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "odt", "ods", "odp", "csv", "epub"},
    };
    /**
     * Kept parallel to EXTENSIONS: the extensions in row i map to TYPES[i].
     */
    private static final int[] TYPES = {1, 2, 3, 4, 5, 9};

    public static int getFileType(String path) {
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a directory name, e.g. "/a.b/file" returns 10
        // without checking any extension.
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return 10;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (int i = 0; i < EXTENSIONS.length; i++) {
            for (String known : EXTENSIONS[i]) {
                if (known.equals(extension)) {
                    return TYPES[i];
                }
            }
        }
        return 10;
    }
}
