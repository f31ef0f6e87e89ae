package unnamed;

/**
 * How a task or an operator reports to its screen. The screens that start work implement it.
 */
public interface Callback2 {

    /**
     * A step delivered a result, e.g. one category of a scan.
     */
    void onLoadResult(int taskId, String taskName, Object result);

    /**
     * A step started, or failed, without a result.
     */
    void onProgressUpdate(int taskId, String taskName);

    /**
     * The work started.
     */
    void onEmpty();

    /**
     * The work finished with this result.
     */
    void onCleanFinished(Object result);
}
