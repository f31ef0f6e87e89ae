package unnamed;

/**
 * Reports a security scan that found no threat.
 */
public final class TrustReporter {

    public static final TrustReporter instance = new TrustReporter();

    public void report() {
        // Uses the application, so it needs no open screen.
        Analytics2.logEvent(AppBase.instance, "security_scan_safe");
    }
}
