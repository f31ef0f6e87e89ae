package unnamed;

/**
 * What a boost frees, measured before it runs.
 */
public final class SaverResult {

    /**
     * Fixed at creation; it does not follow what the boost actually frees.
     */
    private final long cleanedSize;

    public SaverResult(long cleanedSize) {
        this.cleanedSize = cleanedSize;
    }

    public long getCleanedSize() {
        return cleanedSize;
    }
}
