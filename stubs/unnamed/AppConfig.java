package unnamed;

/**
 * Stand-in for the remote configuration the ad and analytics SDKs deliver: there is none in this
 * build, so the event numbers are fixed and delayed full-screen ads are off.
 */
public final class AppConfig {

    public static int quickScanStep = 11;

    public static int scanEvent = 12;
}
