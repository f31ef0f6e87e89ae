package unnamed;

/**
 * The application's data store (AppBase.dataStore). Nothing posts to it yet.
 */
public final class EventBus {
}
