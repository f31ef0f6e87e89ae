package unnamed;

/**
 * Records that the user opened one of the app's functions, by its number.
 */
public final class ActionLogger {

    public static void log(int function) {
        Analytics2.logEvent(AppBase.instance, "function_used", String.valueOf(function));
    }
}
