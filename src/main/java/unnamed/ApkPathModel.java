package unnamed;

/**
 * The icon of the APK file at this path, as a Glide model (ApkIconModule loads it).
 */
public final class ApkPathModel {

    public final String path;

    public ApkPathModel(String path) {
        // Both the archive that is read and part of the cache key "apk:<path>".
        this.path = path;
    }
}
