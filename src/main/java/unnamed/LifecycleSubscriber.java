package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.app.Application$283;

/**
 * The registered flag makes register and unregister idempotent, so repeated calls do not add the
 * observer or subscription twice.
 */
public final class LifecycleSubscriber implements LifecycleEventObserver, Subscription {

    public boolean registered;
    public final Context context;
    public final LifecycleOwner owner;
    public final EventBus eventBus;
    public final Application$283 observer;

    /**
     * The callback and error are checked or accepted but not stored. A null owner is allowed; the
     * subscriber then only joins the event bus.
     */
    public LifecycleSubscriber(Context context, LifecycleOwner lifecycleOwner, EventBus eventBus, Callback3<? super EventListener, Unit> callback3, Throwable error) {
        Preconditions2.checkNotNull(context, "context");
        Preconditions2.checkNotNull(eventBus, "eventBus");
        Preconditions2.checkNotNull(callback3, "callback");
        this.context = context;
        this.owner = lifecycleOwner;
        this.eventBus = eventBus;
        this.observer = new Application$283(this);
    }

    // Bit 0x10 of defaults marks the error argument as omitted.
    public LifecycleSubscriber(Context context, LifecycleOwner lifecycleOwner, EventBus eventBus, Callback3 callback3, Throwable error, int defaults, ConstructorMarker marker) {
        this(context, lifecycleOwner, eventBus, callback3, (defaults & 0x10) != 0 ? null : error);
    }

    @Override
    public void unregister() {
        if (!registered) {
            return;
        }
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
        Preconditions2.checkNotNull(lifecycleOwner, "owner");
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Preconditions2.checkNotNull(lifecycleOwner, "owner");
        eventBus.unsubscribe(this);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        Preconditions2.checkNotNull(lifecycleOwner, "owner");
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        Preconditions2.checkNotNull(lifecycleOwner, "owner");
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        Preconditions2.checkNotNull(lifecycleOwner, "owner");
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        Preconditions2.checkNotNull(lifecycleOwner, "owner");
    }

}
