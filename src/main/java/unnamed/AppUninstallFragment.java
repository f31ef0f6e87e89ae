/*
 * Shows the installed-app list as a clean-style screen and starts uninstalling the checked apps.
 * showItems fills the list, sets the header count and button label and hides select-all.
 * onCleanAction passes the items to uninstallHandler and sets needsRefresh, so the next onResume
 * shows the title again and calls registerDataObserver to reload. onDestroy clears the flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;


import com.duokelike.box.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppUninstallFragment extends BaseCleanerFragment<AppInfo> {
    /**
     * Set by onCleanAction and cleared by onResume or onDestroy, so each uninstall action causes
     * at most one reload.
     */
    public boolean needsRefresh;
    public final ToggleStateCommand uninstallHandler;

    public AppUninstallFragment(ComponentHost componentHost) {
        super(componentHost);
        Intrinsics.checkNotNullParameter(componentHost, "component");
        setClickKey("clk_apmgr_clr");
        this.uninstallHandler = new ToggleStateCommand();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload once an uninstall was started from this screen
        if (this.needsRefresh) {
            this.needsRefresh = false;
            String title = LocaleManager.getString(R.string.app_manager_detail);
            showAnimationTitle(title);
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
        // The header number is the list size, e.g. 42 apps show "42" and an empty list shows "0".
        applyUiArgument(new UiArgument(0, String.valueOf(list.size()), "", ResourceHelper.resolveString(R.string.installed_apps), false, 16, null));
        ((Button) getRootView().findViewById(R.id.contentClearButton)).setText(ResourceHelper.resolveString(R.string.app_uninstall));
        getRootView().findViewById(R.id.selectAllCheckBox).setVisibility(View.GONE);
        // toMutableList makes a new list, so later changes to the stored items leave the caller's
        // list untouched.
        setItems(CollectionsKt.toMutableList(list));
        ActivityLauncher.showFullScreenAd(getActivity(), 29);
    }

    @Override
    public void onCleanAction() {
        Analytics2.trackScene(AppBase.context, "click_uninstall", "");
        this.uninstallHandler.handleResult(null, getItems());
        // Set after the hand-off so that coming back to this screen reloads the list in onResume.
        this.needsRefresh = true;
    }

    @Override
    public void addDataListener(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.uninstallHandler.setRunningOnly(callback, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String title = LocaleManager.getString(R.string.app_manager_detail);
        showAnimationTitle(title);
    }

    @Override
    public void onDestroy() {
        this.needsRefresh = false;
        super.onDestroy();
    }
}
