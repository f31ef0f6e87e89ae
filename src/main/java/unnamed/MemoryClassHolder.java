/*
 * Exposes the libcore Memory class object and a constant sentinel fixed at zero.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryClassHolder {
    public static final int SENTINEL;

    static {
        SENTINEL = 0;
        Class<Memory> memoryClass = Memory.class;
    }

    public static Class getMemoryClass() {
        return Memory.class;
    }
}
