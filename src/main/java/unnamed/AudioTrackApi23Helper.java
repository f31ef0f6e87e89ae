/*
 * Sets an AudioTrack's preferred output device on API 23+, taking the device out of
 * AudioDeviceInfoWrapper.
 */
package unnamed;

import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class AudioTrackApi23Helper {
    @DoNotInline
    public static void setPreferredAudioDevice(AudioTrack audioTrack, @Nullable AudioDeviceInfoWrapper audioDeviceInfo) {
        // A null wrapper passes null, which restores default routing.
        audioTrack.setPreferredDevice(audioDeviceInfo == null ? null : audioDeviceInfo.device);
    }
}
