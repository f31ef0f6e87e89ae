package com.alvinex;

import com.activity.LowActivity;

public class AppRunningActivity extends LowActivity {
}
