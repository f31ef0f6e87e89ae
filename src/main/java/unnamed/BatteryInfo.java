/*
 * Reads the battery anew on every call. battery() fetches the sticky battery broadcast, and each
 * public method turns one of its extras, or a BatteryManager property, into display text or a
 * drawable. Nothing is cached, so two calls can see different readings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.duokelike.box.R;

import java.util.Locale;

/**
 * The battery's state as the battery card shows it, from the system's sticky battery broadcast
 * and BatteryManager.
 */
public final class BatteryInfo {

    private static Intent battery() {
        // With a null receiver, registerReceiver only returns the current sticky intent and
        // registers nothing.
        Intent intent = AppBase.Companion.getInstance().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // An empty intent makes every extra fall back to its default, such as level 0 and unknown
        // health.
        return intent == null ? new Intent() : intent;
    }

    private static int level(Intent battery) {
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // The level is a percent of scale, truncated: level 45 of scale 50 gives 90. A scale of 0
        // or below gives 0 rather than dividing by zero.
        return scale <= 0 ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale;
    }

    /**
     * The charge left, in mAh.
     */
    private static long chargeMah() {
        BatteryManager manager = (BatteryManager) AppBase.Companion.getInstance().getSystemService(Context.BATTERY_SERVICE);
        // The charge counter is in microampere-hours, so 2,500,000 gives 2500 mAh. A negative
        // reading counts as 0.
        return Math.max(0, manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)) / 1000;
    }

    public static CharSequence voltage() {
        // The extra is in millivolts, so 3850 shows as 3.85 V. Locale.US keeps the decimal point.
        return String.format(Locale.US, "%.2f V", battery().getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f);
    }

    public static CharSequence health() {
        switch (battery().getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return ResourceHelper.resolveString(R.string.battery_health_good);
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return ResourceHelper.resolveString(R.string.battery_health_overheat);
            case BatteryManager.BATTERY_HEALTH_COLD:
                return ResourceHelper.resolveString(R.string.battery_health_cold);
            case BatteryManager.BATTERY_HEALTH_DEAD:
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return ResourceHelper.resolveString(R.string.battery_health_failure);
            default:
                return ResourceHelper.resolveString(R.string.battery_unknown);
        }
    }

    public static CharSequence currentCap() {
        return chargeMah() + " mAh";
    }

    /**
     * The full capacity, worked out from the charge left and the level.
     */
    public static CharSequence totalCap() {
        int level = level(battery());
        // For example, 2000 mAh left at 50% gives 4000 mAh. At level 0 it shows 0 mAh instead of
        // dividing by zero.
        return (level <= 0 ? 0 : chargeMah() * 100 / level) + " mAh";
    }

    public static CharSequence technology() {
        String technology = battery().getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        return technology == null ? ResourceHelper.resolveString(R.string.battery_unknown) : technology;
    }

    public static CharSequence level() {
        return level(battery()) + "%";
    }

    public static CharSequence temp() {
        // The extra is in tenths of a degree, so 312 shows as 31.2 °C.
        return String.format(Locale.US, "%.1f °C", battery().getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f);
    }

    public static CharSequence status() {
        switch (battery().getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return ResourceHelper.resolveString(R.string.battery_status_charging);
            case BatteryManager.BATTERY_STATUS_FULL:
                return ResourceHelper.resolveString(R.string.battery_status_full);
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
            // Not charging is shown the same as discharging.
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return ResourceHelper.resolveString(R.string.battery_status_discharging);
            default:
                return ResourceHelper.resolveString(R.string.battery_unknown);
        }
    }

    /**
     * The battery picture for the level: full, half or low.
     */
    public static int iconRes() {
        int level = level(battery());
        // 80 and up is full, 30 to 79 is half, and below 30 is low. That includes 0, the level
        // when no reading is available.
        if (level >= 80) return R.drawable.ic_battery_full;
        if (level >= 30) return R.drawable.ic_battery_half;
        return R.drawable.ic_battery_low;
    }
}
