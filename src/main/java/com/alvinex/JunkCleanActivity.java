/*
 * Opens junk clean: start launches it by an explicit intent, and LowActivity's onCreate builds a
 * new JunkCleanerFragment per instance and forwards lifecycle calls and back presses to it.
 */
package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import unnamed.JunkCleanerFragment;
import unnamed.ResourceOwner;

/**
 * Hosts junk clean (JunkCleanerFragment).
 */
public class JunkCleanActivity extends LowActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, JunkCleanActivity.class));
    }

    @Override
    protected ResourceOwner createComponent() {
        return new JunkCleanerFragment(this);
    }
}
