/*
 * Opens the app manager: start launches it by an explicit intent, and LowActivity's onCreate
 * builds a new AppUninstallFragment per instance and forwards lifecycle calls and back presses to
 * it.
 */
package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import unnamed.AppUninstallFragment;
import unnamed.ResourceOwner;

/**
 * Hosts the app manager (AppUninstallFragment).
 */
public class AppManagerActivity extends LowActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AppManagerActivity.class));
    }

    @Override
    protected ResourceOwner createComponent() {
        return new AppUninstallFragment(this);
    }
}
