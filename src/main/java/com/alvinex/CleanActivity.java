package com.alvinex;

import android.app.Activity;
import android.content.Intent;

import com.activity.LowActivity;

import java.util.List;

import unnamed.CleanActivity2;
import unnamed.IntentDataHelper;
import unnamed.ResourceOwner;

/**
 * Hosts the cleaning screen and its result page (CleanActivity2). The intent carries the clean
 * type ("k1_1") and the target data.
 */
public class CleanActivity extends LowActivity {

    public static final Companion Companion = new Companion();

    @Override
    protected ResourceOwner createComponent() {
        // Subclasses such as ClipboardCleanerActivity inherit this, so they host the same
        // CleanActivity2.
        return new CleanActivity2(this);
    }

    public static final class Companion {

        /**
         * Deletes the checked files of the list (clean type 13).
         */
        public final void start(Activity activity, List<?> files) {
            // Type 13 with the list as target data. A null or empty list is passed on as it is.
            start(activity, 13, files);
        }

        /**
         * The security scan's result page (clean type 26), which needs no target data.
         */
        public final void openResult(Activity activity, boolean threatFound) {
            start(activity, 26, null);
        }

        public final void start(Activity activity, int cleanType, Object targetData) {
            // "k1_1" is the same key PowerSaverActivity and ClipboardCleanerActivity use for their
            // type. The target data goes through IntentDataHelper, not as an extra.
            Intent intent = new Intent(activity, CleanActivity.class).putExtra("k1_1", cleanType);
            IntentDataHelper.putData(intent, targetData);
            activity.startActivity(intent);
        }
    }
}
