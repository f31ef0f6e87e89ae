package com.pnotification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.NotificationListenerToggler;

/**
 * Stand-in for the notification module's guide screen (outside code): asks for notification
 * access and goes on to the cleaner once it is given.
 */
public class NotificationCleanGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("Allow notification access to clean your notifications.");
        Button allow = new Button(this);
        allow.setText("Allow");
        allow.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
        layout.addView(text);
        layout.addView(allow);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NotificationListenerToggler.instance.isNotificationListenerEnabled()) {
            startActivity(new Intent(this, NotificationCleanActivity.class));
            finish();
        }
    }
}
