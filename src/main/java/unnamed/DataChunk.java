/*
 * Holds a named byte array together with an offset and length, and offers static getters that read
 * each field from a given chunk.
 */
package unnamed;

public final class DataChunk {
    public final String name;
    public final long offset;
    public final long length;
    public final byte[] data;

    /**
     * The argument order puts the data before the offset and length, unlike the field order.
     */
    public DataChunk(String name, byte[] data, long offset, long length) {
        this.name = name;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    public static long getOffset(DataChunk chunk) {
        return chunk.offset;
    }

    public static long getLength(DataChunk chunk) {
        return chunk.length;
    }

    public static String getName(DataChunk chunk) {
        return chunk.name;
    }

    public static byte[] getData(DataChunk chunk) {
        return chunk.data;
    }
}
