package unnamed;

/**
 * A total that is summed in one place and read in another.
 */
public final class LongHolder {

    /**
     * A mutable field lets a lambda add to a total it cannot reassign.
     */
    public long value;
}
