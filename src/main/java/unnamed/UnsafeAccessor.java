/*
 * Abstract accessor with two shared subclass instances returned by static getters; subclasses
 * implement the long and object writes at an offset.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkw;

public abstract class UnsafeAccessor {
    /**
     * Both instances are created once when the class loads and are reused on every getter call.
     */
    public static final UnsafeAccessor NO_OP_ACCESSOR = new NoOpUnsafeAccessor(null);
    public static final UnsafeAccessor UNSAFE_ACCESSOR = new DirectUnsafeAccessor(null);

    public UnsafeAccessor(zzkw marker) {
    }

    public static UnsafeAccessor getNoOpAccessor() {
        return NO_OP_ACCESSOR;
    }

    public static UnsafeAccessor getUnsafeAccessor() {
        return UNSAFE_ACCESSOR;
    }

    public abstract void putLong(Object target, long offset);

    public abstract void putObject(Object target, Object value, long offset);
}
