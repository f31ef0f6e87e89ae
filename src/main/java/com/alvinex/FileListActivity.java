package com.alvinex;

import com.activity.LowActivity;

public class FileListActivity extends LowActivity {
}
