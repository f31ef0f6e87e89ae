package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import unnamed.ResourceOwner;
import unnamed.SafeScanPage;

/**
 * Hosts the security scan screen (SafeScanPage).
 */
public class SafeScanActivity extends LowActivity {

    /**
     * Opens the security scan; source names the entry the user came from ("home", "cleanPage").
     */
    public static void start(Activity activity, String source) {
        // The intent carries no extras, only the target class.
        activity.startActivity(new Intent(activity, SafeScanActivity.class));
    }

    @Override
    protected ResourceOwner createComponent() {
        // A new page for each activity instance.
        return new SafeScanPage(this);
    }
}
