/*
 * Builds the hub: each tool button gets a click action that starts its screen, passing a clean
 * type, data or entry source where the target takes one. The toolbar's navigation button opens the
 * drawer, whose items start the settings or the language screen. createComponent is not
 * overridden, so LowActivity hosts no component here and back presses take the default path.
 */
package com.alvinex;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.activity.LowActivity;
import com.duokelike.box.R;
import com.google.android.material.navigation.NavigationView;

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
        // setOnClickAction takes a Kotlin function returning Unit, which is why every action here
        // ends with Unit.INSTANCE.
        ResourceHelper.setOnClickAction(findViewById(R.id.homeBoostButton), v -> {
            // Boost is clean type 1; the freeable memory is measured at tap time and travels to
            // the cleaning screen inside a SaverResult.
            CleanActivity.Companion.start(this, 1, new SaverResult(DeviceOptimizer.INSTANCE.freeableMemory(this)));
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeBatterySaverButton), v -> {
            // Without a type extra the power saver page opens in its default battery saver mode.
            PowerSaverActivity.start(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeCoolerButton), v -> {
            // The cooler shares PowerSaverActivity and differs only by type 17 in the "k1_1"
            // extra.
            PowerSaverActivity.start(this, 17);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeClipboardButton), v -> {
            // The clipboard cleaner is a CleanActivity subclass started with clean type 21 and an
            // empty list.
            ClipboardCleanerActivity.start(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeNotificationCleanerButton), v -> {
            CleanGuideLauncher.launchWithStat(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeSecurityScanButton), v -> {
            // "home" names this entry as the source of the scan.
            SafeScanActivity.start(this, "home");
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeBigFileButton), v -> {
            BigFileCleanerActivity.start(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeJunkCleanButton), v -> {
            JunkCleanActivity.start(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeImageCleanerButton), v -> {
            // The returned flag is ignored; when the storage check fails, StorageChecker has
            // already asked the user for access and nothing else happens here.
            ImageCleanerActivity.tryStart(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeVideoButton), v -> {
            // The returned flag is ignored here as well.
            VideoCleanerActivity.tryStart(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeAppManagerButton), v -> {
            AppManagerActivity.start(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeRunningAppsButton), v -> {
            AppRunningActivity.start(this);
            return Unit.INSTANCE;
        });
        ResourceHelper.setOnClickAction(findViewById(R.id.homeWhatsappButton), v -> {
            WeChatCleanerActivity.start(this);
            return Unit.INSTANCE;
        });
        // The drawer (menu_main_drawer) opens the settings and the language list.
        DrawerLayout drawer = findViewById(R.id.mainDrawerLayout);
        // The navigation click opens the drawer from the start edge, which is left in
        // left-to-right layouts.
        this.<Toolbar>findViewById(R.id.mainAppbar).setNavigationOnClickListener(v -> drawer.openDrawer(GravityCompat.START));
        this.<NavigationView>findViewById(R.id.mainNaviView).setNavigationItemSelectedListener(item -> {
            // The drawer closes first, for any item, before a screen is possibly started.
            drawer.closeDrawer(GravityCompat.START);
            if (item.getItemId() == R.id.action_settings) {
                startActivity(new Intent(this, SettingsActivity.class));
            } else if (item.getItemId() == R.id.action_language) {
                startActivity(new Intent(this, LanguageActivity.class));
            }
            // Returning true marks the tapped item as selected in the NavigationView, even for an
            // item that starts nothing.
            return true;
        });
    }
}
