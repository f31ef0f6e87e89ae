/*
 * Relays two events to its PlaybackWorker: zza sets the worker's idle-requested flag, and zzb
 * calls zzi(2) on the worker's handler.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzld;

public final class PlaybackEventForwarder implements zzld {
    public final PlaybackWorker owner;

    public PlaybackEventForwarder(PlaybackWorker owner) {
        this.owner = owner;
    }

    @Override
    public final void zza() {
        PlaybackWorker.setIdleRequested(owner, true);
    }


    @Override
    public final void zzb() {
        PlaybackWorker.getHandler(owner).zzi(2);
    }
}
