package unnamed;

/**
 * Stand-in for the cloud-scan SDK's text helper.
 */
public class BaseInfoHelper {

    /**
     * True for null, empty or only whitespace.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
