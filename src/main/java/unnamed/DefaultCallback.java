/*
 * A Callback2 whose four callback methods do nothing, so a subclass overrides only the events it
 * handles.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A Callback2 that ignores every call; subclasses override what they need.
 */
public class DefaultCallback implements Callback2 {

    public DefaultCallback() {
    }

    /**
     * Kotlin's default-argument constructor form: it ignores the argument and the mask and builds
     * the plain instance.
     */
    public DefaultCallback(Object unused, int mask, DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public void onLoadResult(int taskId, String taskName, Object result) {
    }

    @Override
    public void onProgressUpdate(int taskId, String taskName) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onCleanFinished(Object result) {
    }
}
