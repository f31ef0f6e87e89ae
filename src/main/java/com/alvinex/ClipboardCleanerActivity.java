package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import unnamed.IntentDataHelper;

/**
 * The clipboard cleaner: the cleaning screen with clean type 21, which clears the clipboard.
 */
public class ClipboardCleanerActivity extends CleanActivity {

    public static void start(Activity activity) {
        // Targets the subclass, which gets CleanActivity2 from the inherited createComponent. Type
        // 21 goes under the shared "k1_1" key.
        Intent intent = new Intent(activity, ClipboardCleanerActivity.class).putExtra("k1_1", 21);
        // Type 21 cleans no listed items; its target data is an empty list.
        IntentDataHelper.putData(intent, new ArrayList<>());
        activity.startActivity(intent);
    }
}
