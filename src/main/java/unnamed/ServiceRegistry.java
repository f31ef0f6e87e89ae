package unnamed;

import android.app.Application;

/**
 * Registers the application as the context the static helpers use.
 */
public final class ServiceRegistry {

    public static void register(Application application) {
        // Must run before any helper reads AppBase.context.
        AppBase.context = application;
    }
}
