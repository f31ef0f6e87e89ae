package com.alvinex;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.activity.LowActivity;
import com.duokelike.box.R;
import com.google.android.material.navigation.NavigationView;

/**
 * The main screen (activity_c_main): the hub with one entry per tool, and a drawer.
 */
public class MainActivity extends LowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_main);
        // The drawer (menu_main_drawer) opens the settings and the language list.
        DrawerLayout drawer = findViewById(R.id.mainDrawerLayout);
        this.<Toolbar>findViewById(R.id.mainAppbar).setNavigationOnClickListener(v -> drawer.openDrawer(GravityCompat.START));
        this.<NavigationView>findViewById(R.id.mainNaviView).setNavigationItemSelectedListener(item -> {
            drawer.closeDrawer(GravityCompat.START);
            if (item.getItemId() == R.id.action_settings) {
                startActivity(new Intent(this, SettingsActivity.class));
            } else if (item.getItemId() == R.id.action_language) {
                startActivity(new Intent(this, LanguageActivity.class));
            }
            return true;
        });
    }
}
