package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Process check and small helpers shared by the screens: byte sizes as text, dimensions.
 */
public final class IntentLauncher {

    public static final IntentLauncher INSTANCE = new IntentLauncher();

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * True in the app's main process, where the services start; false in its other processes.
     */
    public final boolean isAvailable() {
        String process = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return process == null || process.equals(AppBase.instance.getPackageName());
    }

    /**
     * Starts the activity, in a new task when the context is not an activity.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True while the component's screen lives (its activity is not destroyed).
     */
    public final boolean isActive(ResourceOwner owner) {
        return !owner.getActivity().isDestroyed();
    }

    private static int unitIndex(long bytes) {
        int index = 0;
        double value = bytes;
        while (value >= 1024 && index < UNITS.length - 1) {
            value /= 1024;
            index++;
        }
        return index;
    }

    /**
     * The number part of a byte size in its unit, e.g. "1.5" for 1536 bytes.
     */
    public static String formatCompact(long bytes) {
        return ResourceHelper.formatFloat((float) (bytes / Math.pow(1024, unitIndex(bytes))), 1);
    }

    /**
     * The unit of a byte size, e.g. "KB" for 1536 bytes.
     */
    public static String formatUnit(long bytes) {
        return UNITS[unitIndex(bytes)];
    }

    /**
     * A byte size as text, e.g. "1.5 KB".
     */
    public static String formatValue(long bytes) {
        return formatCompact(bytes) + " " + formatUnit(bytes);
    }

    /**
     * The pixel size of dimension dimenRes, or defaultValue when no resource is given.
     */
    public static int resolveDimen(Context context, int defaultValue, int dimenRes) {
        return dimenRes == 0 ? defaultValue : context.getResources().getDimensionPixelSize(dimenRes);
    }
}
