package unnamed;

public final class TimestampHolder {
    /**
     * The junk scan's total in bytes.
     */
    public long totalSize;

    /**
     * The total as text.
     */
    public String totalText;

    // Does nothing.
    public final void update(int value) {
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public final void setTotalText(String totalText) {
        this.totalText = totalText;
    }
}
