package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

public class BigFileCleanerActivity extends LowActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BigFileCleanerActivity.class));
    }
}
