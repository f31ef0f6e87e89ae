/*
 * Remaps the 16-bit channels of interleaved audio. setChannelMap stores a pending map, zzi checks
 * it against the input format, zzk makes it active, and zze copies samples through it; zzm clears
 * both maps.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzdp;
import com.google.android.gms.internal.ads.zzdq;
import com.google.android.gms.internal.ads.zzds;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMappingProcessor extends zzds {

    @Nullable
    public int[] channelMap;

    @Nullable
    public int[] pendingChannelMap;

    @Override
    public final void zze(ByteBuffer inputBuffer) {
        int[] activeMap = this.channelMap;
        // Without an active map set by zzk, zze throws a NullPointerException.
        if (activeMap == null) {
            throw null;
        }
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // The buffer size is the number of input frames, counted at zzb.zze bytes each, times
        // zzc.zze bytes per output frame: 400 input bytes at 4 bytes per frame, with a one-channel
        // map at 2 bytes per frame, give 200.
        ByteBuffer outputBuffer = this.zzj(((limit - position) / this.zzb.zze) * this.zzc.zze);
        while (position < limit) {
            for (int channel : activeMap) {
                // Entry c copies the short at byte offset 2*c of the current frame.
                outputBuffer.putShort(inputBuffer.getShort(position + channel + channel));
            }
            position += this.zzb.zze;
        }
        ((Buffer) inputBuffer).position(limit);
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public final zzdp zzi(zzdp inputFormat) throws zzdq {
        int[] pendingMap = this.pendingChannelMap;
        if (pendingMap == null) {
            return zzdp.zza;
        }
        if (inputFormat.zzd != 2) {
            throw new zzdq("Unhandled input format:", inputFormat);
        }
        // The map counts as changed if its length differs from inputFormat.zzc or any entry is not
        // its own index: on two channels {1,0} yields a new format and {0,1} returns zzdp.zza.
        boolean changed = inputFormat.zzc != pendingMap.length;
        int index = 0;
        while (true) {
            int length = pendingMap.length;
            if (index >= length) {
                return changed ? new zzdp(inputFormat.zzb, length, 2) : zzdp.zza;
            }
            int channel = pendingMap[index];
            if (channel >= inputFormat.zzc) {
                throw new zzdq("Unhandled input format:", inputFormat);
            }
            changed |= channel != index;
            index++;
        }
    }

    public final void setChannelMap(@Nullable int[] channelMap) {
        this.pendingChannelMap = channelMap;
    }

    @Override
    public final void zzk() {
        this.channelMap = this.pendingChannelMap;
    }

    @Override
    public final void zzm() {
        this.channelMap = null;
        this.pendingChannelMap = null;
    }
}
