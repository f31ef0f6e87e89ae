package unnamed;

/**
 * Set when the user has just come in through a feature: the next app-resume interstitial is
 * skipped and the feature's scene is recorded instead (DebugFlags.showInterstitialIfNeeded).
 */
public final class AppState {

    /**
     * Plain static fields with no locking; a new process starts again from these initial values.
     */
    public static boolean pendingClick = false;

    /**
     * "appRunning", "security", "clipboard" or "battery".
     */
    public static String clickSource;

    /**
     * The base wait in ms before a screen checks for its ad.
     */
    public static int adDelay = 500;

    /**
     * True until the running apps screen has shown its force-stop hint once.
     */
    public static boolean firstForceStop = true;
}
