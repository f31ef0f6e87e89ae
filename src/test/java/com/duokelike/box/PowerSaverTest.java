/*
 * Robolectric tests for the two entries that open PowerSaverActivity: battery saver and cooler.
 * Before each test a sticky battery broadcast and a charge counter are set up, and the battery
 * card reads its values from these. runFrom() clicks a main-screen entry, builds the screen from
 * the started intent and waits for the result scroll view to become visible. The tests then check
 * the summary, the battery values and the buttons that close the screen. One test presses back
 * before any result is shown.
 */
package com.duokelike.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;
import com.alvinex.MainActivity;
import com.alvinex.PowerSaverActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PowerSaverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void battery() {
        // Level 40 of scale 100, voltage 3850 in millivolts and temperature 312 in tenths of a
        // degree Celsius; the card shows these as "40%", "3.85 V" and "31.2 °C".
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3850).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // The broadcast is sticky, so registering for ACTION_BATTERY_CHANGED returns this intent
        // at once.
        app.sendStickyBroadcast(battery);
        BatteryManager manager = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        // The charge counter is in microampere-hours, so 1,600,000 shows as "1600 mAh".
        shadowOf(manager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 1_600_000L);
    }

    /**
     * Both entries open PowerSaverActivity, and the started intent tells the screen which mode to
     * run.
     */
    private Activity runFrom(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(PowerSaverActivity.class, intent).setup().get();
        View result = page.findViewById(R.id.contentScrollView);
        // The result only counts as shown once the scroll view turns VISIBLE.
        Waits.until(() -> result.getVisibility() == View.VISIBLE);
        return page;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void batterySaverShowsTheResultWithTheBatteryCard() {
        Activity page = runFrom(R.id.homeBatterySaverButton);
        assertEquals("Standby time extended", text(page, R.id.contentSummaryText));
        assertEquals("40%", text(page, R.id.battery_level));
        assertEquals("3.85 V", text(page, R.id.battery_voltage));
        assertEquals("31.2 °C", text(page, R.id.battery_temp));
        assertEquals("Good", text(page, R.id.battery_health));
        assertEquals("Charging", text(page, R.id.battery_status));
        assertEquals("Li-ion", text(page, R.id.battery_technology));
        assertEquals("1600 mAh", text(page, R.id.battery_current_cap));
        // Total capacity comes from current charge over level: 1600 mAh / 0.40 = 4000 mAh.
        assertEquals("4000 mAh", text(page, R.id.battery_total_cap));
        // At 40% the battery background uses the half-battery drawable.
        assertEquals(R.drawable.ic_battery_half, shadowOf(((android.widget.ImageView) page.findViewById(R.id.battery_bg)).getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.battery_got_it).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void coolerShowsThatTheDeviceCoolsDown() {
        Activity page = runFrom(R.id.homeCoolerButton);
        assertEquals("Your device is cooling down", text(page, R.id.contentSummaryText));
        page.findViewById(R.id.closeResultView).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backBeforeTheResultLeavesAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts the screen directly rather than through a home button.
        PowerSaverActivity.start(main);
        Activity page = Robolectric.buildActivity(PowerSaverActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Back is pressed right after setup, without waiting for the result.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
