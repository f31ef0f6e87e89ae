package unnamed;

public final class TimestampHolder {
    public long timestamp;

    /**
     * The total as text.
     */
    public String index;

    // Does nothing.
    public final void update(int value) {
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setIndex(String index) {
        this.index = index;
    }
}
