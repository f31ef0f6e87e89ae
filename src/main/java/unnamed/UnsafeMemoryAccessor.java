/*
 * Implements MemoryAccessor on Android's libcore Memory and sun.misc.Unsafe. Raw address reads go
 * through Memory, floats and doubles are stored as their int or long bit patterns through Unsafe,
 * and boolean or byte field access picks FieldAccess's direct or fallback path by its supported
 * flag.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Reads eight bytes as a long and reinterprets them, so values written by putDouble read
        // back unchanged.
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public final void copyToArray(long address, byte[] target, long index, long length) {
        // The long index and length are cast to int because Memory.peekByteArray takes int
        // arguments.
        Memory.peekByteArray(address, target, (int) index, (int) length);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // FieldAccess.supported chooses between the direct and fallback writers; getBoolean makes
        // the same choice, so reads match writes.
        if (FieldAccess.supported) {
            FieldAccess.putBooleanDirect(target, offset, value);
        } else {
            FieldAccess.putBooleanSafe(target, offset, value);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (FieldAccess.supported) {
            FieldAccess.putByteDirect(target, offset, value);
        } else {
            FieldAccess.putByteSafe(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return FieldAccess.supported ? FieldAccess.getBooleanDirect(target, offset) : FieldAccess.getBooleanSafe(target, offset);
    }
}
