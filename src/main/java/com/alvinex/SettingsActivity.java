package com.alvinex;

import com.activity.LowActivity;

import unnamed.ResourceOwner;

/**
 * Hosts the settings screen (the component unnamed.SettingsActivity); the main screen's drawer
 * opens it.
 */
public class SettingsActivity extends LowActivity {

    @Override
    protected ResourceOwner createComponent() {
        // Fully qualified because this class has the same simple name.
        return new unnamed.SettingsActivity(this);
    }
}
