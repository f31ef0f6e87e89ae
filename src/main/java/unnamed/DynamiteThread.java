/*
 * A thread named "GmsDynamite" that sets its own priority to 19 and then stays parked waiting on
 * itself until it is interrupted, which ends run.
 */
package unnamed;

public final class DynamiteThread extends Thread {
    /**
     * The name argument s is not used; the thread always gets the fixed name.
     */
    public DynamiteThread(ThreadGroup threadGroup, String s) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // The loop re-enters wait after a spurious wakeup or a notify, so only an
                // interrupt ends the thread.
                while (true) {
                    this.wait();
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
