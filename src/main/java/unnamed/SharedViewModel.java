package unnamed;

/**
 * The view model that every screen shares; AppBase.prepare makes the one instance.
 */
public class SharedViewModel {
}
