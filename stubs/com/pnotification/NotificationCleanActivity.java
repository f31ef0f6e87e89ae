package com.pnotification;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.apservice.LNotificationListenerService;

import unnamed.NotificationListenerToggler;

/**
 * Stand-in for the notification module's cleaner (outside code): clears the notifications the
 * app's listener sees and says how many.
 */
public class NotificationCleanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int cleaned = 0;
        LNotificationListenerService listener = LNotificationListenerService.instance;
        if (listener != null) {
            cleaned = listener.getActiveNotifications().length;
            listener.cancelAllNotifications();
        } else {
            // Access is given but the system has not bound the listener: make it bind again.
            NotificationListenerToggler.instance.toggleListenerComponent();
        }
        TextView text = new TextView(this);
        text.setText(cleaned + " notifications cleaned");
        setContentView(text);
    }
}
