package unnamed;

/**
 * Reports a user action (a click key, with an optional extra value) to the app's analytics.
 */
public interface EventReporter {

    void report(String key, Object extra);
}
