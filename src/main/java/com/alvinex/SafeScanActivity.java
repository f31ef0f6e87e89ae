package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

public class SafeScanActivity extends LowActivity {

    public static void start(Activity activity, String source) {
        activity.startActivity(new Intent(activity, SafeScanActivity.class));
    }
}
