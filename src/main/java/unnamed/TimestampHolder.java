package unnamed;

public final class TimestampHolder {
    public long timestamp;

    // Does nothing.
    public final void update(int value) {
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
