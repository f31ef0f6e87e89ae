package com.alvinex;

import android.os.Bundle;

import com.activity.LowActivity;
import com.duokelike.box.R;

import kotlin.Unit;
import unnamed.CleanGuideLauncher;
import unnamed.DeviceOptimizer;
import unnamed.ResourceHelper;
import unnamed.SaverResult;

/**
 * The main screen (activity_c_main): the hub with one entry per tool, and a drawer.
 */
public class MainActivity extends LowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_main);
        ResourceHelper.setOnClickAction(findViewById(R.id.homeBoostButton), v -> {
            CleanActivity.Companion.start(this, 1, new SaverResult(DeviceOptimizer.INSTANCE.freeableMemory(this)));
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeBatterySaverButton), v -> {
            PowerSaverActivity.start(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeCoolerButton), v -> {
            PowerSaverActivity.start(this, 17);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeClipboardButton), v -> {
            ClipboardCleanerActivity.start(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeNotificationCleanerButton), v -> {
            CleanGuideLauncher.launchWithStat(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeSecurityScanButton), v -> {
            SafeScanActivity.start(this, "home");
            return Unit.INSTANCE;
        });
    }
}
