package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * The app's wake lock; the battery saver lets it go so the device may sleep.
 */
public final class WakeLockHelper {

    public static final WakeLockHelper INSTANCE = new WakeLockHelper();

    private PowerManager.WakeLock wakeLock;

    /**
     * Built on first use under the lock, so every caller gets the same wake lock.
     */
    private synchronized PowerManager.WakeLock wakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) AppBase.Companion.getInstance().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "box:saver");
        }
        return wakeLock;
    }

    public final void release() {
        PowerManager.WakeLock lock = wakeLock();
        // Releasing a wake lock that is not held throws.
        if (lock.isHeld()) {
            lock.release();
        }
    }
}
