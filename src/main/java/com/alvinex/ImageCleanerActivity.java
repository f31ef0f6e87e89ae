package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

public class ImageCleanerActivity extends LowActivity {

    /**
     * Returns whether the screen was started.
     */
    public static boolean tryStart(Activity activity) {
        activity.startActivity(new Intent(activity, ImageCleanerActivity.class));
        return true;
    }
}
