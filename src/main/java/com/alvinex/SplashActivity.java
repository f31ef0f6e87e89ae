package com.alvinex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.activity.LowActivity;
import com.duokelike.box.R;

import unnamed.DebugFlags;

/**
 * The launcher screen (activity_c_splash). It waits for the splash ad, then opens the main screen.
 */
public class SplashActivity extends LowActivity {

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_splash);
        DebugFlags.startCountdown(this, this::onSplashEnd);
    }

    /**
     * The countdown ends at once when the splash is already finishing. Started over the app (the
     * app-resume interstitial) the splash only closes and the app stays where it was.
     */
    private void onSplashEnd() {
        // A splash that is already finishing opens nothing.
        if (isFinishing()) return;
        // Only as the root of its task does the splash open the main screen. Over other activities
        // it just closes.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    public static final class Companion {

        public final void start(Context context) {
            // NEW_TASK lets a non-activity context, such as the application, start an activity.
            context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
