/*
 * Watches the default display and pushes its current state into a listener's target. start
 * registers for display events and reports the display at once, onDisplayChanged repeats the
 * report while a listener is set, and stop unregisters and clears the listener so later events are
 * dropped. The listener field is the state these methods share, and no report happens before
 * start.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.gms.internal.ads.zzfn;
import com.google.android.gms.internal.ads.zzyr;
import com.google.android.gms.internal.ads.zzyx;

@RequiresApi(17)
public final class DisplayObserver implements DisplayManager.DisplayListener, DisplayWatcher {
    public final DisplayManager displayManager;
    @Nullable
    public zzyr listener;

    public DisplayObserver(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    @Nullable
    public static DisplayWatcher create(Context context) {
        // Returns null when the display service is unavailable, so callers must handle a missing
        // watcher.
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager == null) {
            return null;
        }
        return new DisplayObserver(displayManager);
    }

    public final Display getDefaultDisplay() {
        // Display id 0 is the default display.
        return this.displayManager.getDisplay(0);
    }

    @Override
    public final void start(zzyr listener) {
        this.listener = listener;
        // Registration comes before the first report, so a change that arrives right after start
        // still triggers a report.
        this.displayManager.registerDisplayListener(this, zzfn.zzs(null));
        zzyx.zzb(listener.zza, getDefaultDisplay());
    }

    @Override
    public final void stop() {
        this.displayManager.unregisterDisplayListener(this);
        // Clearing the listener makes any late callback a no-op.
        this.listener = null;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        zzyr listener = this.listener;
        // Events for other displays, or those arriving after stop, are ignored.
        if (listener == null || displayId != 0) {
            return;
        }
        zzyx.zzb(listener.zza, getDefaultDisplay());
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
