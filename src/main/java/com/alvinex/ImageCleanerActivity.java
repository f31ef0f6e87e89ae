package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import unnamed.ImageCleanerFragment;
import unnamed.ResourceOwner;
import unnamed.StorageChecker;

/**
 * Hosts the image cleaner (ImageCleanerFragment).
 */
public class ImageCleanerActivity extends LowActivity {

    /**
     * Returns whether the screen was started. The image scan reads the device's pictures and looks
     * for hidden images on storage: without access to all files the user is asked for it first
     * (StorageChecker) and the screen is not started.
     */
    public static boolean tryStart(Activity activity) {
        if (!StorageChecker.check(activity)) {
            return false;
        }
        // Reached only after the check passes. MainActivity ignores the result, so a refused check
        // leaves the user on the main screen.
        activity.startActivity(new Intent(activity, ImageCleanerActivity.class));
        return true;
    }

    @Override
    protected ResourceOwner createComponent() {
        // A new component for each activity instance.
        return new ImageCleanerFragment(this);
    }
}
