package com.alvinex;

import com.activity.LowActivity;

public class AppManagerActivity extends LowActivity {
}
