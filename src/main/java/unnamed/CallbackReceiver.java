/*
 * Broadcast receiver that ignores the intent and context and, on every broadcast, passes its
 * stored callback to the static zzary.zzc.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzary;

public final class CallbackReceiver extends BroadcastReceiver {
    public final zzary callback;

    public CallbackReceiver(zzary callback) {
        this.callback = callback;
    }

    public final void onReceive(Context context, Intent intent) {
        zzary.zzc(this.callback);
    }
}
