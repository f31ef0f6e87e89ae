package com.apservice;

import android.service.notification.NotificationListenerService;

/**
 * Stand-in for the notification module's listener service (outside code): the system binds it once
 * the user gives notification access; while bound it can clear the notifications it sees.
 */
public class LNotificationListenerService extends NotificationListenerService {

    public static LNotificationListenerService instance;

    @Override
    public void onListenerConnected() {
        instance = this;
    }

    @Override
    public void onListenerDisconnected() {
        instance = null;
    }
}
