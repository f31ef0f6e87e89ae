/*
 * Hashes chunks of a file region that starts at offset and spans length bytes, by memory-mapping
 * each chunk read-only and feeding it to several digests.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class FileChunkDigester implements ChunkSource {
    public final FileChannel channel;
    public final long offset;
    public final long length;

    @Override
    public final long getLength() {
        return this.length;
    }

    @Override
    public final void update(MessageDigest[] digests, long position, int size) throws IOException {
        // Position is relative to the region, so offset 100 and position 20 map from file byte
        // 120.
        long start = this.offset + position;
        MappedByteBuffer buffer = this.channel.map(FileChannel.MapMode.READ_ONLY, start, size);
        buffer.load();
        for (MessageDigest md : digests) {
            ((Buffer) buffer).position(0);
            md.update(buffer);
        }
    }

    public FileChunkDigester(FileChannel channel, long offset, long length) {
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }
}
