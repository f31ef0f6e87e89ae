package unnamed;

/**
 * Told when the app-scan animation of PowerScanView has run through the apps.
 */
public interface ScanCallback {

    /**
     * Carries no result; it only signals that the animation ended.
     */
    void onStop();
}
