/*
 * Runs two background tasks through BaseTask. refresh logs a scan event, queries FileListProvider
 * with the runningOnly flag as its second argument and hands the list to executeForResult.
 * handleResult takes a list back and notifies about the first checked AppInfo, or logs an empty
 * event when the list is null or empty. setRunningOnly stores the flag and then refreshes.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class ToggleStateCommand extends BaseTask {
    public boolean runningOnly = false;

    public ToggleStateCommand() {
        super(12, "");
    }

    public void handleResult(Callback2 callback, Object result) {
        super.execute(callback, new Function0<Object>() {
            @Override
            public Object invoke() {
                // A null result reaches the empty branch below.
                List appInfos = (List) result;

                if (appInfos == null || appInfos.size() == 0) {
                    Analytics.INSTANCE.logEmpty();
                } else {
                    // Only the first selected entry is shown
                    for (int i = 0; i < appInfos.size(); i++) {
                        // Unchecked entries are passed over; if none is checked, nothing is
                        // notified or logged.
                        if (((AppInfo) appInfos.get(i)).checked) {
                            Notifier.instance.notifyApp(AppBase.instance, ((AppInfo) appInfos.get(i)).getApkPackageName());
                            break;
                        }
                    }

                }
                // null is the task's value in both branches.
                return null;
            }
        });
    }

    public void refresh(Callback2 callback) {
        super.executeForResult(callback, new Function0<Object>() {
            @Override
            public Object invoke() {
                Analytics.INSTANCE.logEvent(AppConfig.scanEvent);
                // The query reads the running-only flag when the task runs, so it sees the value set
                // just before by setRunningOnly.
                return FileListProvider.create(context).query(false, isRunningOnly(ToggleStateCommand.this));
            }

        });
    }

    public void setRunningOnly(Callback2 callback, boolean runningOnly) {
        this.runningOnly = runningOnly;
        this.refresh(callback);
    }


    /**
     * Static reader used from the anonymous refresh task.
     */
    public static boolean isRunningOnly(ToggleStateCommand command) {
        return command.runningOnly;
    }

}
