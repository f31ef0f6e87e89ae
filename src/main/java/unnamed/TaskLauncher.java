package unnamed;

import java.util.List;

/**
 * Deletes every file of the list it is given (clean type 19).
 */
public final class TaskLauncher extends BaseTask {

    public TaskLauncher() {
        super(19, "");
    }

    public final void launch(Callback2 callback, List<? extends FileBean> files) {
        execute(callback, () -> {
            // Deletes every file whatever its checked state, unlike TaskDispatcher.
            for (FileBean file : files) {
                FileListProvider.deleteFile(file.path, context);
            }
            // Logged once, after all the deletions.
            Analytics.INSTANCE.logEvent(10);
            return null;
        });
    }
}
