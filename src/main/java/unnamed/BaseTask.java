package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * A background job of the screens, known by its task id and name. It runs its work on a worker
 * thread and reports to the callback (which may be null): onEmpty when the work starts, a load's
 * result through onLoadResult, and onCleanFinished when the work is done.
 */
public abstract class BaseTask {

    /**
     * A cached pool gives each task an idle or a new thread, so tasks run side by side in no fixed
     * order.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    public final int taskId;
    public final String name;
    public final Context context;

    public BaseTask(int taskId, String name) {
        this.taskId = taskId;
        this.name = name;
        // Uses the application context, so a task keeps no screen alive.
        this.context = AppBase.Companion.getInstance();
    }

    /**
     * Loads in the background; the result goes to onLoadResult(taskId, name, result), then
     * onCleanFinished(result) ends the work.
     */
    public final void executeForResult(Callback2 callback, Function0<?> work) {
        WORKERS.execute(() -> {
            // Callbacks are called on the worker thread, not the main thread.
            if (callback != null) callback.onEmpty();
            // If work throws, neither onLoadResult nor onCleanFinished is called, and the
            // exception leaves the worker thread.
            Object result = work.invoke();
            if (callback != null) {
                callback.onLoadResult(taskId, name, result);
                callback.onCleanFinished(result);
            }
        });
    }

    /**
     * Cleans in the background; the result goes to onCleanFinished(result).
     */
    public final void execute(Callback2 callback, Function0<?> work) {
        WORKERS.execute(() -> {
            if (callback != null) callback.onEmpty();
            Object result = work.invoke();
            if (callback != null) callback.onCleanFinished(result);
        });
    }
}
