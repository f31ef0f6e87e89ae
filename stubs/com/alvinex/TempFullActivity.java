package com.alvinex;

import android.app.Activity;

import com.activity.LowActivity;

/**
 * Stand-in for the ad SDK's native full-screen ad page: no ad SDK is part of this build, so there
 * is never an ad to show and the page never starts.
 */
public class TempFullActivity extends LowActivity {

    public static boolean start(Activity activity, boolean fromBackground, int source) {
        return false;
    }
}
