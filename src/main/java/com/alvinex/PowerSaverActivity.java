package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import unnamed.PowerSavingPage;
import unnamed.ResourceOwner;

/**
 * Hosts the battery saver (clean type 16, the default) and the cooler (type 17).
 */
public class PowerSaverActivity extends LowActivity {

    @Override
    protected ResourceOwner createComponent() {
        return new PowerSavingPage(this);
    }

    public static void start(Activity activity) {
        // No "k1_1" extra, so the page falls back to its default type, the battery saver.
        activity.startActivity(new Intent(activity, PowerSaverActivity.class));
    }

    /**
     * Starts the page with the given type: 16 battery saver, 17 cooler.
     */
    public static void start(Activity activity, int type) {
        // Same "k1_1" key that CleanActivity uses for its clean type.
        activity.startActivity(new Intent(activity, PowerSaverActivity.class).putExtra("k1_1", type));
    }
}
