package unnamed;

/**
 * Stand-in for the ad SDK's placement table: without the SDK there is no table, so a clean type
 * is its own placement.
 */
public final class AdPlacements {

    public static int resolve(int cleanType) {
        return cleanType;
    }
}
