/*
 * Tracks NAL units to cut samples: setSampleInfo records the current unit's type and positions,
 * and endSample, on a type-9 unit, writes the previous sample to the output through zzs and opens
 * a new one. endSample also folds each unit's keyframe status into isKeyframe. Parameter sets are
 * kept in sparse arrays keyed by their ids, and reset clears only hasStarted.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzabr;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzev;
import com.google.android.gms.internal.ads.zzfe;

public final class NalUnitReader {

    public final SparseArray<zzev> spsArray;
    public final SparseArray<zzeu> ppsArray;
    public final zzabr output;
    public final byte[] scratchBuffer;
    public boolean hasStarted;

    public NalUnitReader(zzabr trackOutput, boolean gop, boolean cook) {
        this.output = trackOutput;
        this.spsArray = new SparseArray<>();
        this.ppsArray = new SparseArray<>();
        this.scratchBuffer = new byte[128];
        new zzfe(scratchBuffer, 0, 0);
        this.hasStarted = false;
    }

    public long currentFrameTimeUs;
    public long currentTimestampUs;

    public final void putPps(zzeu pps) {
        // A repeated id replaces the earlier entry.
        ppsArray.append(pps.zza, pps);
    }

    public final void putSps(zzev sps) {
        spsArray.append(sps.zzd, sps);
    }

    public long sampleTimestampUs;
    public int nalUnitType;

    public final boolean endSample(long nalUnitOffset, int lengthToNalUnit, boolean startOrEnd, boolean sampleFrames) {
        // Writes only when a sample is open and startOrEnd is true. With previousTimestampUs 1000,
        // currentTimestampUs 1500, nalUnitOffset 1600 and lengthToNalUnit 4, zzs receives 500 as
        // its third argument and 104 as its fourth.
        if (nalUnitType == 9) {
            if (startOrEnd && hasStarted) {
                long offset = currentTimestampUs;
                int nalRead = ((int) (nalUnitOffset - offset)) + lengthToNalUnit;
                long sampleTimeUs = sampleTimestampUs;
                // -9223372036854775807L marks an unset timestamp
                if (sampleTimeUs != -9223372036854775807L) {
                    int flags = isKeyframe ? 1 : 0;
                    long sampleOffset = offset - previousTimestampUs;
                    int size = (int) sampleOffset;
                    output.zzs(sampleTimeUs, flags, size, nalRead, null);
                }
            }
            // Whether or not a sample was written, the current values become the start of the next
            // sample and its keyframe flag is cleared.
            previousTimestampUs = currentTimestampUs;
            sampleTimestampUs = currentFrameTimeUs;
            isKeyframe = false;
            hasStarted = true;
        }
        boolean keyframe = isKeyframe;
        int type = nalUnitType;
        boolean keyframeNal = true;
        // Type 5 always marks a keyframe; type 1 does only when sampleFrames is true. Once set,
        // isKeyframe stays true until the next type-9 unit clears it.
        if (type != 5 && (!sampleFrames || type != 1)) {
            keyframeNal = false;
        }
        isKeyframe = keyframe | keyframeNal;
        return this.isKeyframe;
    }

    public long previousTimestampUs;
    public boolean isKeyframe;

    public final void reset() {
        hasStarted = false;
    }

    public final void setSampleInfo(long sampleTimeUs, int nalUnitType, long frameTimeUs) {
        this.nalUnitType = nalUnitType;
        this.currentFrameTimeUs = frameTimeUs;
        this.currentTimestampUs = sampleTimeUs;
    }
}
