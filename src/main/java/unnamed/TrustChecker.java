package unnamed;

/**
 * Whether the security scan may use the cloud scan, which sends data about the apps and files on
 * the device: only once the user accepted the scan's notice.
 */
public final class TrustChecker {

    public static boolean isTrusted() {
        // Read on every call, so accepting the notice takes effect at the next scan.
        return AppSettings.isTrustConfirmed();
    }
}
