/*
 * Runnable that wraps one call: when run, it passes the view captured at construction to the
 * callback's zzc.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzaux;

public final class ViewCallbackTask implements Runnable {

    public final zzaux callback;
    public final View view;

    public ViewCallbackTask(zzaux callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void run() {
        callback.zzc(view);
    }
}
