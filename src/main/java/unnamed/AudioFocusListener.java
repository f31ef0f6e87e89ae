/*
 * Hands each audio focus change to the given Handler by posting a task carrying this listener and
 * the change code, so handling runs on that handler's thread.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzhn;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

  public final FocusOwner owner;
  public final Handler handler;

  public AudioFocusListener(FocusOwner owner, Handler handler) {
    this.owner = owner;
    this.handler = handler;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    handler.post(new zzhn(this, focusChange));
  }
}
