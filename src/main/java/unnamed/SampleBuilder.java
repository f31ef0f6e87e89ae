/*
 * Tracks NAL units of a video stream and turns them into sample metadata written to output.
 * onNalStart is called at each unit, readSliceHeader with the unit's bytes as they arrive, and
 * emitSample when the unit ends. A sample's time, key-frame flag and start position are captured
 * when a sample is marked pending, and outputPending writes them once the next boundary fixes its
 * size.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabr;

public final class SampleBuilder {
    public boolean awaitingSliceHeader;
    public int bytesSeen;
    public long currentTimeUs;
    public long lastEmittedTimeUs;
    public final zzabr output;
    public long pendingPts;
    public long pendingTimeUs;
    public boolean pendingSample;
    public boolean inNalSequence;
    public boolean isFirstSlice;
    public boolean hasPendingOutput;
    public boolean isIdr;
    public boolean keyFrame;

    public SampleBuilder(zzabr output) {
        this.output = output;
    }

    public final void reset() {
        this.awaitingSliceHeader = false;
        this.isFirstSlice = false;
        this.pendingSample = false;
        this.hasPendingOutput = false;
        this.inNalSequence = false;
    }

    public final void onNalStart(long position, int offset, int nalUnitType, long timeUs, boolean hasOutputFormat) {
        boolean awaiting = false;
        this.isFirstSlice = false;
        this.pendingSample = false;
        this.pendingTimeUs = timeUs;
        this.bytesSeen = 0;
        this.currentTimeUs = position;
        // Types 32 and up, except 40, close any pending sample unless such a sequence is already
        // open; types 32 to 35 and 39 also open the sequence, marking a new sample only for its
        // first unit.
        if (nalUnitType >= 32 && nalUnitType != 40) {
            if (this.hasPendingOutput && !this.inNalSequence) {
                if (hasOutputFormat) {
                    outputPending(offset);
                }
                this.hasPendingOutput = false;
            }
            if (nalUnitType <= 35 || nalUnitType == 39) {
                this.pendingSample = this.inNalSequence ? false : true;
                this.inNalSequence = true;
            }
        }
        // Types 16 to 21 mark a key frame; those and types up to 9 carry a header byte that
        // readSliceHeader must inspect.
        this.isIdr = nalUnitType >= 16 && nalUnitType <= 21;
        if (this.isIdr || nalUnitType <= 9) {
            awaiting = true;
        }
        this.awaitingSliceHeader = awaiting;
    }

    public final void readSliceHeader(byte[] data, int offset, int limit) {
        if (this.awaitingSliceHeader) {
            // The wanted byte sits two past the unit start and bytesSeen counts bytes delivered
            // earlier; e.g. offset 0 with bytesSeen 1 gives index 1.
            int headerIndex = (offset + 2) - this.bytesSeen;
            if (headerIndex < limit) {
                this.isFirstSlice = (data[headerIndex] & 128) != 0;
                this.awaitingSliceHeader = false;
                return;
            }
            // The header byte is not in this chunk yet, so count the bytes passed and keep
            // waiting.
            this.bytesSeen += limit - offset;
        }
    }

    public final void emitSample(long position, int offset, boolean hasOutputFormat) {
        // A first slice inside an open sequence ends it and takes its key-frame flag without
        // starting a new pending sample.
        if (this.inNalSequence && this.isFirstSlice) {
            this.keyFrame = this.isIdr;
            this.inNalSequence = false;
        } else if (this.pendingSample || this.isFirstSlice) {
            if (hasOutputFormat && this.hasPendingOutput) {
                // The previous sample's offset is extended by the distance from this unit's start
                // position to the given position.
                outputPending(offset + ((int) (position - this.currentTimeUs)));
            }
            // Records where and when this sample starts; outputPending derives its size as the
            // next start minus this one.
            this.lastEmittedTimeUs = this.currentTimeUs;
            this.pendingPts = this.pendingTimeUs;
            this.keyFrame = this.isIdr;
            this.hasPendingOutput = true;
        }
    }

    public final void outputPending(int offset) {
        long timeUs = this.pendingPts;
        // skip when the time is unset
        if (timeUs != -9223372036854775807L) {
            // Size is the span from the pending sample's start to the current unit's start; flag 1
            // marks a key frame.
            this.output.zzs(timeUs, this.keyFrame ? 1 : 0, (int) (this.currentTimeUs - this.lastEmittedTimeUs), offset, null);
        }
    }
}
