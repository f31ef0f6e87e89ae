/*
 * Opens the video cleaner; LowActivity's onCreate builds a new VideoCleanerPage per instance and
 * forwards lifecycle calls and back presses to it.
 */
package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import unnamed.ResourceOwner;
import unnamed.VideoCleanerPage;

/**
 * Hosts the video cleaner (VideoCleanerPage).
 */
public class VideoCleanerActivity extends LowActivity {

    /**
     * Returns whether the screen was started.
     */
    public static boolean tryStart(Activity activity) {
        activity.startActivity(new Intent(activity, VideoCleanerActivity.class));
        // No check comes before the start here, so the result is always true.
        return true;
    }

    @Override
    protected ResourceOwner createComponent() {
        return new VideoCleanerPage(this);
    }
}
