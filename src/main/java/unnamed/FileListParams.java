package unnamed;

import java.util.List;

/**
 * What the file list screen shows: its mode (the category type: 1 apk, 2 zip, 3 audio, 4 video,
 * 5 image, 9 document, 10 other), its title and the categories, one page each.
 */
public final class FileListParams {

    public final int mode;
    /**
     * A string resource id, not text.
     */
    public final int title;
    public final List<CheckableItem> categories;

    public FileListParams(int mode, int title, List<CheckableItem> categories) {
        this.mode = mode;
        this.title = title;
        this.categories = categories;
    }
}
