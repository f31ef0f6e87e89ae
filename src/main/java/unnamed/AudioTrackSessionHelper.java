/*
 * Copies the log session id from a zzof player id onto an AudioTrack, using an AudioTrack API that
 * exists only from SDK 31.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import com.google.android.gms.internal.ads.zzof;

/**
 * Helper class for accessing new {@link android.media.AudioTrack} APIs added in SDK 31.
 */
@RequiresApi(31)
public final class AudioTrackSessionHelper {

  @DoNotInline
  public static void applySessionId(AudioTrack audioTrack, zzof playerId) {
    LogSessionId logSessionId = playerId.zza();
    // A NONE id is not passed on, so the track keeps whatever id it already has.
    if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
      audioTrack.setLogSessionId(logSessionId);
    }
  }
}
