/*
 * On any broadcast, ignores the intent and posts runPending for the owner onto the owner's handler
 * instead of running it inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzln;

public final class PostingReceiver extends BroadcastReceiver {
    public final PostingOwner owner;

    @Override
    public final void onReceive(Context context, Intent intent) {
        PostingOwner owner = this.owner;
        PostingOwner.handlerOf(owner).post(() -> PostingOwner.runPending(owner));
    }

    public PostingReceiver(PostingOwner owner, zzln zzln) {
        this.owner = owner;
    }
}
