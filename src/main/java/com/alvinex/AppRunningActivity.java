/*
 * Opens the running apps screen: start launches it by an explicit intent, and LowActivity's
 * onCreate builds a new RunningAppsFragment per instance and forwards lifecycle calls and back
 * presses to it.
 */
package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import unnamed.ResourceOwner;
import unnamed.RunningAppsFragment;

/**
 * Hosts the running apps (RunningAppsFragment).
 */
public class AppRunningActivity extends LowActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AppRunningActivity.class));
    }

    @Override
    protected ResourceOwner createComponent() {
        return new RunningAppsFragment(this);
    }
}
