package unnamed;

/**
 * Stand-in for the ad SDK's names of the places a full-screen ad is shown from: without the SDK
 * the name is the number.
 */
public final class AdSources {

    public static String getSourceName(int source) {
        return String.valueOf(source);
    }
}
