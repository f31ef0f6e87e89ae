package com.alvinex;

import android.os.Bundle;

import com.activity.LowActivity;
import com.duokelike.box.R;

import kotlin.Unit;
import unnamed.ResourceHelper;

/**
 * The main screen (activity_c_main): the hub with one entry per tool, and a drawer.
 */
public class MainActivity extends LowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_main);
        ResourceHelper.setOnClickAction(findViewById(R.id.homeSecurityScanButton), v -> {
            SafeScanActivity.start(this, "home");
            return Unit.INSTANCE;
        });
    }
}
