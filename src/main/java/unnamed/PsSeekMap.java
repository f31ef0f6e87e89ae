/*
 * Locates a seek point in a stream without index tables by reading a window of up to 20000 bytes
 * from the input's current position. Each time it meets a 4-byte value of 442 it reads a timestamp
 * through PsScrReader and converts it with timestampAdjuster, then skips that pack's header and
 * the packets that follow. The zzzy result states whether the target lies before, inside or after
 * the window; zzb resets the buffer between searches.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaae;
import com.google.android.gms.internal.ads.zzaap;
import com.google.android.gms.internal.ads.zzaiz;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfl;
import com.google.android.gms.internal.ads.zzfn;
import com.google.android.gms.internal.ads.zzzy;
import com.google.android.gms.internal.ads.zzzz;

import java.io.IOException;

public final class PsSeekMap implements zzzz {

    public final zzfl timestampAdjuster;
    public final zzfd packetBuffer;

    public PsSeekMap(zzfl timestampAdjuster, zzaiz dataSource) {
        this.timestampAdjuster = timestampAdjuster;
        packetBuffer = new zzfd();
    }

    @Override
    public final zzzy zza(zzaap input, long timeUs) throws IOException {
        long inputStartPosition = input.zzf();
        // The window is the smaller of 20000 and the bytes left; for example, position 995000 with
        // zzd of 1000000 gives 5000 bytes.
        int bytesToSearch = (int) Math.min(20000L, input.zzd() - inputStartPosition);
        packetBuffer.zzC(bytesToSearch);
        ((zzaae) input).zzm(packetBuffer.zzH(), 0, bytesToSearch, false);

        // Positions are offsets into the window; -9223372036854775807 is the sentinel that
        // readScrValue also returns for "no timestamp".
        int lastPackEndPosition = -1;
        long lastScrTimeUs = -9223372036854775807L;
        zzfd buffer = packetBuffer;
        int lastScrPosition = -1;
        int startCode;
        // Advances one byte at a time until a 442 value is found, as long as at least 4 bytes
        // remain to peek.
        while (buffer.zza() >= 4) {
            if (PsByteReader.peekInt(buffer.zzH(), buffer.zzc()) != 442) {
                buffer.zzG(1);
            } else {
                buffer.zzG(4);
                long scrValue = PsScrReader.readScrValue(buffer);
                if (scrValue != -9223372036854775807L) {
                    long timeUsCandidate = timestampAdjuster.zzb(scrValue);
                    // The first timestamp past the target ends the search. With no earlier
                    // timestamp the target lies before the window; otherwise the result points at
                    // the last pack that came before the target.
                    if (timeUsCandidate > timeUs) {
                        if (lastScrTimeUs == -9223372036854775807L) {
                            return zzzy.zzd(timeUsCandidate, inputStartPosition);
                        }
                        return zzzy.zze(inputStartPosition + lastScrPosition);
                    }
                    // A timestamp within 100000 below the target is close enough, so the current
                    // position is returned.
                    if (100000 + timeUsCandidate > timeUs) {
                        return zzzy.zze(inputStartPosition + buffer.zzc());
                    }
                    lastScrPosition = buffer.zzc();
                    lastScrTimeUs = timeUsCandidate;
                }

                // On any short read the position moves to this zzd mark, the same bound used to
                // clamp packet ends below, which ends the scan.
                int positionMarker = buffer.zzd();
                if (buffer.zza() < 10) {
                    buffer.zzF(positionMarker);
                } else {
                    buffer.zzG(9);
                    // Skips the 9 header bytes, then uses the low three bits of the next byte as a
                    // stuffing count; for example, byte 0xFA gives 2 more bytes to skip.
                    int stuffingLength = buffer.zzk() & 7;
                    if (buffer.zza() < stuffingLength) {
                        buffer.zzF(positionMarker);
                    } else {
                        buffer.zzG(stuffingLength);
                        if (buffer.zza() >= 4) {
                            // An optional 443 block is skipped using the length that zzo reads
                            // after it.
                            if (PsByteReader.peekInt(buffer.zzH(), buffer.zzc()) == 443) {
                                buffer.zzG(4);
                                int scrambledPacketLength = buffer.zzo();
                                if (buffer.zza() < scrambledPacketLength) {
                                    buffer.zzF(positionMarker);
                                } else {
                                    buffer.zzG(scrambledPacketLength);
                                }
                            }

                            // Skips each following packet whose code starts with bytes 00 00 01
                            // and is neither 442 nor 441, using its length, until the next pack or
                            // the end of the data.
                            while (buffer.zza() >= 4 && (startCode = PsByteReader.peekInt(buffer.zzH(), buffer.zzc())) != 442 && startCode != 441 && (startCode >>> 8) == 1) {
                                buffer.zzG(4);
                                if (buffer.zza() < 2) {
                                    buffer.zzF(positionMarker);
                                    break;
                                }

                                int pesPacketLength = buffer.zzo();
                                int endPosition = Math.min(buffer.zzd(), buffer.zzc() + pesPacketLength);
                                buffer.zzF(endPosition);
                            }
                        } else {
                            buffer.zzF(positionMarker);
                        }
                    }
                }

                // Records where this pack ends, for the case in which every timestamp lies before
                // the target.
                lastPackEndPosition = buffer.zzc();
            }
        }
        // Every timestamp lies before the target, so zzf gets the last time and pack end. If the
        // window held no timestamp at all, zza is returned.
        return lastScrTimeUs != -9223372036854775807L ? zzzy.zzf(lastScrTimeUs, inputStartPosition + lastPackEndPosition) : zzzy.zza;
    }

    @Override
    public final void zzb() {
        // Points the buffer back at the shared zzfn.zzf array, with 0 as the second argument.
        zzfd buffer = packetBuffer;
        byte[] bytes = zzfn.zzf;
        int length = bytes.length;
        buffer.zzD(bytes, 0);
    }
}
