package unnamed;

/**
 * Stand-in for the ad SDK's load state of the splash ad: no ad SDK is part of this build, so no ad
 * is ever ready and every load has failed.
 */
public final class AdLoadState {

    public static boolean isReady() {
        return false;
    }

    public static boolean hasFailed() {
        return true;
    }
}
