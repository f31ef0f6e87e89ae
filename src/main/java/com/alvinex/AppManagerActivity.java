package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

public class AppManagerActivity extends LowActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AppManagerActivity.class));
    }
}
