/*
 * Clears the system clipboard's primary clip as a task of clean type 21, run through the inherited
 * execute.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Clears the clipboard (clean type 21).
 */
public final class ClipboardCleanTask extends BaseTask {

    public ClipboardCleanTask() {
        super(21, "");
    }

    public final void deleteAsync(Callback2 callback, Object unused) {
        execute(callback, () -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
            // The clear yields no value, so the work returns null.
            return null;
        });
    }
}
