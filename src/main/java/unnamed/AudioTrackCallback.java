/*
 * Reacts to stream events from an AudioTrack, but only when the event comes from the track the
 * owner's sink currently holds. In that case it calls zzb on the sink's zzC object, provided that
 * object is set and zzE holds. Data requests and teardown follow the same path.
 */
package unnamed;

import android.media.AudioTrack;

import com.google.android.gms.internal.ads.zzpw;

public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {

    public final StreamCallbackHolder owner;

    public AudioTrackCallback(StreamCallbackHolder owner, zzpw audioSink) {
        this.owner = owner;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        // Any other AudioTrack is ignored, so a stale track cannot trigger the sink.
        if (!audioTrack.equals(zzpw.zzB(owner.audioSink))) {
            return;
        }
        zzpw audioSink = owner.audioSink;
        if (zzpw.zzC(audioSink) != null && zzpw.zzE(audioSink)) {
            zzpw.zzC(audioSink).zzb();
        }
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        if (!audioTrack.equals(zzpw.zzB(owner.audioSink))) {
            return;
        }
        zzpw audioSink = owner.audioSink;
        if (zzpw.zzC(audioSink) != null && zzpw.zzE(audioSink)) {
            zzpw.zzC(audioSink).zzb();
        }
    }
}
