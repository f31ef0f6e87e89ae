package unnamed;

/**
 * Stand-in for the ad SDK's rule on bringing the app back to the front after an ad: without ads
 * there is no ad to come back from.
 */
public final class AdPolicy {

    public static boolean shouldShow() {
        return false;
    }

    public static void markShown() {
    }
}
