/*
 * Holds one media file's fields, set once in the constructor and read through getters; only the
 * inherited checked flag changes afterwards.
 */
package unnamed;

/**
 * A media file found by a scan (one row of the video lists).
 */
public class CacheEntry extends CheckableItem {

    private final long id;
    private final String path;
    private final String title;
    private final long size;
    private final long modifiedTime;

    /**
     * Values are stored as given, with no checks for a null path or a negative size.
     */
    public CacheEntry(long id, String path, String title, long size, long modifiedTime) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.size = size;
        this.modifiedTime = modifiedTime;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public long getSize() {
        return size;
    }

    /**
     * In seconds.
     */
    public long getModifiedTime() {
        return modifiedTime;
    }
}
