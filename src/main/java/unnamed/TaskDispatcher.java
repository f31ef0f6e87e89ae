package unnamed;

import java.util.List;

/**
 * Deletes the checked files of the list it is given (clean types 13 and 25).
 */
public final class TaskDispatcher extends BaseTask {

    public TaskDispatcher() {
        // The base task is always built with type 13, even when it cleans for type 25.
        super(13, "");
    }

    public final void execute(Callback2 callback, Object files) {
        execute(callback, () -> {
            // files must be a List of FileBean; anything else fails with a ClassCastException.
            for (Object item : (List<?>) files) {
                FileBean file = (FileBean) item;
                // Unchecked files stay.
                if (file.checked) {
                    FileListProvider.deleteFile(file.path, context);
                }
            }
            Analytics.INSTANCE.logEvent(10);
            return null;
        });
    }
}
