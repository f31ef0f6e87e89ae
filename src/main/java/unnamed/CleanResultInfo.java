package unnamed;

/**
 * What the result page shows of a finished clean.
 */
public interface CleanResultInfo {

    /**
     * Returns a CharSequence, so an implementation may return styled text as well as a String.
     */
    CharSequence summary();
}
