package com.alvinex;

import android.os.Bundle;

import com.activity.LowActivity;
import com.duokelike.box.R;

/**
 * The main screen (activity_c_main): the hub with one entry per tool, and a drawer.
 */
public class MainActivity extends LowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_main);
    }
}
