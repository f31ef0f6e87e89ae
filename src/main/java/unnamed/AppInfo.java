package unnamed;

/**
 * An installed app as the app lists show it; path is the app's cache folder on shared storage.
 */
public class AppInfo extends CheckableItem {

    public String packageName;
    public String name;
    /**
     * AppScanner.scanApps sets this to Android/data/<package>/cache on shared storage, even when
     * that folder does not exist.
     */
    public String path;
    public long cacheSize;
    public boolean hidden;

    public AppInfo() {
    }

    /**
     * Copies the fields and the check state. Changes made to the copy leave the original as it
     * was.
     */
    public AppInfo(AppInfo other) {
        this.packageName = other.packageName;
        this.name = other.name;
        this.path = other.path;
        this.cacheSize = other.cacheSize;
        this.hidden = other.hidden;
        this.checked = other.checked;
    }

    public String getApkPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * The size of the app's package files in bytes.
     */
    public long size;
}
