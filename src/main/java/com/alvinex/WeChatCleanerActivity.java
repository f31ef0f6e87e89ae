/*
 * Opens the WhatsApp cleaner screen: start launches it by an explicit intent, and LowActivity's
 * onCreate builds a new WhatsAppCleanerFragment per instance and forwards lifecycle calls and back
 * presses to it.
 */
package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import unnamed.ResourceOwner;
import unnamed.WhatsAppCleanerFragment;

/**
 * Hosts the WhatsApp cleaner (WhatsAppCleanerFragment).
 */
public class WeChatCleanerActivity extends LowActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WeChatCleanerActivity.class));
    }

    @Override
    protected ResourceOwner createComponent() {
        return new WhatsAppCleanerFragment(this);
    }
}
