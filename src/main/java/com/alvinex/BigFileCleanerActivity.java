/*
 * Opens the big file cleaner: start launches it by an explicit intent, and LowActivity's onCreate
 * builds a new BigFileFragment per instance and forwards lifecycle calls and back presses to it.
 */
package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import unnamed.BigFileFragment;
import unnamed.ResourceOwner;

/**
 * Hosts the big file cleaner (BigFileFragment).
 */
public class BigFileCleanerActivity extends LowActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BigFileCleanerActivity.class));
    }

    @Override
    protected ResourceOwner createComponent() {
        return new BigFileFragment(this);
    }
}
