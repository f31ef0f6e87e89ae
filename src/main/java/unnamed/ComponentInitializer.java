package unnamed;

/**
 * Prepares the parts the screen components share before the first screen opens.
 */
public final class ComponentInitializer {

    public static void init() {
        // Call this before the first screen opens; it works on the application instance AppBase
        // holds.
        AppBase.Companion.getInstance().prepare();
    }
}
