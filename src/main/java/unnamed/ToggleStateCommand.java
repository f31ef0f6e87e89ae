package unnamed;

import java.util.List;

public class ToggleStateCommand extends BaseTask {
    public boolean enabled = false;

    public ToggleStateCommand() {
        super(12, "");
    }

    public void handleResult(Callback2 callback, Object result) {
        super.runAsync(callback, new Task() {
            @Override
            public Object execute() {
                List appInfos = (List) result;

                // A null or empty result only logs the empty case and shows nothing.
                if (appInfos == null || appInfos.size() == 0) {
                    Analytics.INSTANCE.logEmpty();
                } else {
                    // Only the first selected entry is shown
                    for (int i = 0; i < appInfos.size(); i++) {
                        // Entries after the first selected one are never shown, because the loop
                        // breaks on the first match.
                        if (((AppInfo) appInfos.get(i)).selected) {
                            Notifier.INSTANCE.show(AppBase.instance, ((AppInfo) appInfos.get(i)).getName());
                            break;
                        }
                    }

                }
                return null;
            }
        });
    }

    public void refresh(Callback2 callback) {
        super.runSync(callback, new Task() {
            @Override
            public Object execute() {
                Analytics.INSTANCE.logEvent(AppConfig.EVENT_REFRESH);
                // The query reads the enabled flag when the task runs, so it sees the value set
                // just before by setEnabled.
                return FileListProvider.create(context).query(false, isEnabled(ToggleStateCommand.this));
            }

        });
    }

    /**
     * The flag is stored before refresh so the new query uses it.
     */
    public void setEnabled(Callback2 callback, boolean enabled) {
        this.enabled = enabled;
        this.refresh(callback);
    }


    public static boolean isEnabled(ToggleStateCommand appFilterCommand) {
        return appFilterCommand.enabled;
    }

}
