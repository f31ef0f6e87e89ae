package unnamed;

/**
 * The icon of this installed package, as a Glide model (ApkIconModule loads it).
 */
public final class ApkPackageModel {

    public final String packageName;

    public ApkPackageModel(String packageName) {
        // Used both for the PackageManager lookup and in the cache key "package:<name>".
        this.packageName = packageName;
    }
}
