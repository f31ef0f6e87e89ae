package unnamed;

import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzabn;
import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzfn;

/**
 * A seek map over fixed-size blocks that gets the seek (byte) position of the block
 * which contains a timestamp.
 */
public final class ConstantBitrateSeekMap implements zzabn {

    public final BlockFormat header;
    public final int bitrate;
    public final long dataStart;
    public final long blockCount;
    public final long durationUs;

    /**
     * Constructs a seek map over the given stream.
     *
     * @param header Format whose block size and rate are used to calculate seek positions.
     * @param bitrate Multiplier applied to block indices when converting them to time.
     * @param dataStart The position of the first block in the stream.
     * @param dataEnd The position of the end of the data.
     */
    public ConstantBitrateSeekMap(BlockFormat header, int bitrate, long dataStart, long dataEnd) {
        this.header = header;
        this.bitrate = bitrate;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial block; 1050 bytes over 100-byte blocks gives
        // 10.
        blockCount = (dataEnd - dataStart) / header.blockSize;
        durationUs = blockToTimeUs(blockCount);
    }

    @Override
    public boolean zzh() {
        return true;
    }

    public final long blockToTimeUs(long block) {
        // Time = block * bitrate * 1e6 / frameRate; block 10, bitrate 1, rate 50 gives 200000 us.
        return zzfn.zzp(block * bitrate, 1000000L, header.frameRate);
    }

    @Override
    public long zze() {
        return durationUs;
    }

    @Override
    public zzabl zzg(long timeUs) {
        // Multiplies before dividing to keep precision; a large frameRate times timeUs can
        // overflow long.
        long targetBlock = this.header.frameRate * timeUs / (((long) this.bitrate) * 1000000L);
        // Clamps to the last whole block; with no blocks, the result is 0.
        long blockIndex = Math.max(0, Math.min(targetBlock, blockCount - 1));
        long seekPosition = dataStart + blockIndex * header.blockSize;
        long seekTimeUs = blockToTimeUs(blockIndex);
        zzabo seekPoint = new zzabo(seekTimeUs, seekPosition);
        // When the target lies between two blocks, the second point is the next block after it.
        if (seekTimeUs < timeUs && blockIndex != this.blockCount - 1) {
            blockIndex++;
            long secondSeekPosition = dataStart + blockIndex * header.blockSize;
            long secondSeekTimeUs = blockToTimeUs(blockIndex);
            zzabo secondSeekPoint = new zzabo(secondSeekTimeUs, secondSeekPosition);
            return new zzabl(seekPoint, secondSeekPoint);
        }
        return new zzabl(seekPoint, seekPoint);
    }
}
