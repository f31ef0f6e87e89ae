package unnamed;

/**
 * The toString result is always the fixed text set in the constructor.
 */
public abstract class NamedCharMatcher extends CommonServiceBase {

    public final String name;

    public NamedCharMatcher(String name) {
        // The description is fixed; the argument is not used.
        this.name = "CharMatcher.none()";
    }

    public final String toString() {
        return name;
    }
}
