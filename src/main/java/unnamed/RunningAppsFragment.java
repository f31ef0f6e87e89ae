/*
 * Shows the running apps in a cleaner screen and lets the user force stop a checked one. onCreate
 * and onResume set the shared AppState flags and the animated title. showItems fills the list and
 * relabels the clear button. onCleanAction stops the first checked app and sets forceStopPending,
 * which the next onResume consumes to show the title again and re-register the data observer.
 * onDestroy clears that flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.duokelike.box.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RunningAppsFragment extends BaseCleanerFragment<AppInfo> {

    public final ToggleStateCommand selectionTracker;
    /**
     * Set by onCleanAction after a force stop and cleared by onResume or onDestroy.
     */
    public boolean forceStopPending;

    public RunningAppsFragment(ComponentHost component) {
        super(component);
        Intrinsics.checkNotNullParameter(component, "component");
        setClickKey("clk_aprunning_clr");
        selectionTracker = new ToggleStateCommand();
    }

    /**
     * Static target for the toolbar back button listener set in onCreate; routes back the same way
     * as onBackPressed.
     */
    public static final void onBackClick(RunningAppsFragment runningAppsFragment, View view) {
        Intrinsics.checkNotNullParameter(runningAppsFragment, "runningAppsFragment");
        PageRouter.navigateBack(runningAppsFragment.getActivity(), runningAppsFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag that onCreate sets to true.
        AppState.pendingClick = false;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // True only after a force stop, when the user comes back from the app's system page;
        // refreshes the title and observer once.
        if (forceStopPending) {
            forceStopPending = false;
            String string = LocaleManager.getString(R.string.running_app_tips11);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.running_app_tips11)");
            showAnimationTitle(string);
            registerDataObserver();
        }
    }

    @Override
    public BaseItemHandler createDataInterface() {
        return new AppUninstallItemHandler(getActivity());
    }

    @Override
    public void showItems(List<? extends AppInfo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        showItemsAndSum(list, R.string.app_info);
        // The header argument carries the item count as text; for example, three apps give "3".
        applyUiArgument(new BaseCleanerFragment.UiArgument(0, String.valueOf(list.size()), "", ResourceHelper.resolveString(R.string.running_apps_tips_main), false, 16, null));
        ((Button) getRootView().findViewById(R.id.contentClearButton)).setText(ResourceHelper.resolveString(R.string.force_stop));
        getRootView().findViewById(R.id.selectAllCheckBox).setVisibility(View.GONE);
        // Stores a new mutable list, so later changes to the items do not alter the caller's list.
        setItems(CollectionsKt.toMutableList(list));
        // Shows a full-screen ad with the code 44 whenever the list is shown.
        ActivityLauncher.showFullScreenAd(getActivity(), 44);
    }

    @Override
    public void onCleanAction() {
        if (getItems() != null && getItems().size() != 0) {
            int last = getItems().size() - 1;
            if (last >= 0) {
                int i = 0;
                // Walks the items in order and acts only on the first checked one, then returns;
                // with nothing checked, the loop ends when next passes last. For example, with
                // items [unchecked, checked, checked], only index 1 is force stopped per call. A
                // null or empty list does nothing.
                while (true) {
                    int next = i + 1;
                    if (getItems().get(i).checked) {
                        Analytics2.trackScene(AppBase.Companion.getInstance(), "click_force_stop", getItems().get(i).getApkPackageName());
                        String packageName = getItems().get(i).getApkPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "dataList[i].apkPackageName");
                        ProcessKiller.INSTANCE.forceStop(AppBase.Companion.getInstance(), packageName);
                        // Picked up by the next onResume.
                        forceStopPending = true;
                        // The toast shows once per AppState lifetime.
                        if (AppState.firstForceStop) {
                            AppState.firstForceStop = false;
                            Toast.makeText(AppBase.Companion.getInstance(), R.string.running_apps_toast11, Toast.LENGTH_LONG).show();
                            return;
                        }
                        return;
                    } else if (next > last) {
                        return;
                    } else {
                        i = next;
                    }
                }
            }
        }
    }

    @Override
    public void addDataListener(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        selectionTracker.setRunningOnly(callback, true);
    }

    @Override
    public boolean onBackPressed() {
        PageRouter.navigateBack(getActivity(), this);
        // Returning true marks the back press as handled after routing back.
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Marks a pending click from the appRunning source; onResume sets pendingClick back to
        // false.
        AppState.pendingClick = true;
        AppState.clickSource = "appRunning";
        Analytics.INSTANCE.logEvent(43);
        getRootView().findViewById(R.id.scanToolbarBack).setVisibility(View.VISIBLE);
        getRootView().findViewById(R.id.scanToolbarBack).setOnClickListener(view -> onBackClick(this, view));
        String string = LocaleManager.getString(R.string.running_app_tips11);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.running_app_tips11)");
        showAnimationTitle(string);
    }

    @Override
    public void onDestroy() {
        // Resets the pending force-stop flag before teardown.
        forceStopPending = false;
        super.onDestroy();
    }
}
