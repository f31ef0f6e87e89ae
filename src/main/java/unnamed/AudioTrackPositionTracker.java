/*
 * Decides whether an audio track's timestamps can be relied on, using a state machine with states
 * 0 to 4 that is driven by timestamp polls. The caller passes the current time in microseconds to
 * updateTimestampState on each call. That method rate-limits polls to pollIntervalUs, asks the
 * poller for a fresh timestamp and moves between states. setState resets that state's fields and
 * picks the next poll interval. pause moves to state 4, resume leaves only state 4, and reset
 * returns to state 0 from anywhere.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTrack;

import androidx.annotation.Nullable;

public final class AudioTrackPositionTracker {
    @Nullable
    public final AudioTimestampPoller timestampPoller;
    public int state;
    public long stateTimeUs;
    public long pollIntervalUs;
    public long lastPlaybackPosition;
    public long lastPollTimeUs;
    @TargetApi(19)
    public long getTimestampTimeUs() {
        return this.timestampPoller.getTimestampUs();
    }

    public void resume() {
        if (this.state == 4) {
            setState(0);
        }
    }
    public void pause() {
        setState(4);
    }
    public void reset() {
        setState(0);
    }

    @TargetApi(19)
    public boolean updateTimestampState(long systemClockUs) {
        AudioTimestampPoller timestampPoller = this.timestampPoller;
        // Skips the poll until the current state's interval has passed; in state 0, with 10000 us,
        // a call 4000 us after the last poll returns false without asking the poller.
        if (systemClockUs - this.lastPollTimeUs < this.pollIntervalUs) {
            return false;
        }
        this.lastPollTimeUs = systemClockUs;
        boolean hasTimestamp = timestampPoller.update();
        switch (this.state) {
            case 0:
                if (hasTimestamp) {
                    // Accepts only a timestamp taken no earlier than the moment state 0 was
                    // entered, so one from before a reset cannot move the state.
                    if (timestampPoller.getTimestampUs() >= this.stateTimeUs) {
                        this.lastPlaybackPosition = timestampPoller.getFramePosition();
                        setState(1);
                        return true;
                    }
                    return false;
                } else if (systemClockUs - this.stateTimeUs > 500000) {
                    setState(3);
                    return false;
                }
                return hasTimestamp;
            case 1:
                if (!hasTimestamp) {
                    setState(0);
                    return hasTimestamp;
                } else if (timestampPoller.getFramePosition() > this.lastPlaybackPosition) {
                    setState(2);
                    return true;
                } else {
                    return hasTimestamp;
                }
            case 2:
                if (hasTimestamp) {
                    return true;
                }
                setState(0);
                return false;
            case 3:
                if (hasTimestamp) {
                    setState(0);
                    return true;
                }
                break;
            default:
                return hasTimestamp;
        }
        return hasTimestamp;
    }
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case 0:
                this.lastPollTimeUs = 0L;
                this.lastPlaybackPosition = -1;
                // Entry time from the monotonic clock in microseconds; state 0 compares timestamps
                // and its half-second timeout against it.
                this.stateTimeUs = System.nanoTime() / 1000;
                this.pollIntervalUs = 10000L;
                return;
            case 1:
                this.pollIntervalUs = 10000L;
                return;
            case 2:
            case 3:
                this.pollIntervalUs = 10000000L;
                return;
            case 4:
            default:
                this.pollIntervalUs = 500000L;
                return;
        }
    }

    @TargetApi(19)
    public long getPlaybackHeadPosition() {
        return timestampPoller.getFramePosition();
    }

    public boolean isStalled() {
        // True only in state 2, which is reached after the frame position advanced in state 1.
        return state == 2;
    }

    /**
     * Entering state 0 sets the entry time and the first 10000 us poll interval.
     */
    public AudioTrackPositionTracker(AudioTrack audioTrack) {
        timestampPoller = new AudioTimestampPoller(audioTrack);
        setState(0);
    }
}
