/*
 * Subscription to an EventBus that can also follow an optional LifecycleOwner. register and
 * unregister each check the registered flag, so repeated calls do nothing, and each adds or
 * removes the same observer along with the bus subscription. onDestroy only unsubscribes from the
 * bus and leaves the flag and the observer as they are. The callback and error arguments are
 * checked or accepted but not stored.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.app.Application$283;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleSubscriber implements LifecycleEventObserver, Subscription {

    /**
     * True between register and unregister; it is what makes both calls idempotent.
     */
    public boolean registered;
    public final Context context;
    public final LifecycleOwner owner;
    public final EventBus eventBus;
    /**
     * Built once from this instance, so unregister removes exactly the object that register added.
     */
    public final Application$283 observer;

    public LifecycleSubscriber(Context context, LifecycleOwner lifecycleOwner, EventBus eventBus, Function1<? super EventListener, Unit> callback3, Throwable error) {
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(eventBus, "eventBus");
        Intrinsics.checkNotNull(callback3, "callback");
        this.context = context;
        this.owner = lifecycleOwner;
        this.eventBus = eventBus;
        this.observer = new Application$283(this);
    }

    // Bit 0x10 of defaults marks the error argument as omitted.
    public LifecycleSubscriber(Context context, LifecycleOwner lifecycleOwner, EventBus eventBus, Function1 callback3, Throwable error, int defaults, DefaultConstructorMarker marker) {
        this(context, lifecycleOwner, eventBus, callback3, (defaults & 0x10) != 0 ? null : error);
    }

    @Override
    public void unregister() {
        if (!registered) {
            return;
        }
        // Without an owner, only the lifecycle step is skipped; the bus subscription still
        // changes.
        LifecycleOwner lifecycleOwner = owner;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(observer);
            }
        }
        registered = false;
        eventBus.unsubscribe(this);
    }

    public void register() {
        if (registered) {
            return;
        }
        LifecycleOwner lifecycleOwner = owner;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(observer);
            }
        }
        registered = true;
        eventBus.subscribe(this);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNull(lifecycleOwner, "owner");
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNull(lifecycleOwner, "owner");
        // The registered flag stays true here, so a later register call returns early.
        eventBus.unsubscribe(this);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNull(lifecycleOwner, "owner");
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNull(lifecycleOwner, "owner");
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNull(lifecycleOwner, "owner");
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNull(lifecycleOwner, "owner");
    }

}
