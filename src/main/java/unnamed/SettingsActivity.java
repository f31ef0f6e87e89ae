/*
 * Drives the settings screen: onCreate sets the layout, makes this the click listener of several
 * views, syncs three switches from AppSettings and fills a links container with one row per item.
 * onClick tells views apart by comparing with fresh lookups, then navigates back, counts taps on
 * secretLucky, or toggles the uninstall-scan, install-scan or notification setting. A link row
 * click tracks the item's event name through the view model, then runs that item's own action.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.apservice.LService;
import com.duokelike.box.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends ActivityBase implements View.OnClickListener {

    /**
     * Taps on secretLucky since creation; it is never reset, so every tap from the 7th on shows
     * the toast and easter egg.
     */
    public int clickCount;
    /**
     * Array order is the row order in the links container; each element's click event name also
     * picks its row icon.
     */
    public final SettingsItem[] items;

    public SettingsActivity(ComponentHost component) {
        super(component);
        Intrinsics.checkNotNullParameter(component, "component");
        new PermissionItem(getActivity(), R.string.perm_read_storage_title,
                R.string.perm_read_storage_summary, "android.permission.WRITE_EXTERNAL_STORAGE", "clk_sett_perm_extstr");
        String priv = ResourceHelper.resolveString(R.string.privacy_policy);
        items = new SettingsItem[]{
                new PrivacyPolicyItem(this, priv),
                new UserAgreementItem(this, ResourceHelper.resolveString(R.string.user_agreement))
        };
    }

    /**
     * Static accessor through which the inner SettingsItem reaches this activity's view model for
     * click tracking.
     */
    public static final SharedViewModel viewModelOf(SettingsActivity settings) { return settings.getViewModel(); }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Appends one inflated row per item to contentLinksContainer without clearing it; onCreate
     * calls it once.
     */
    public final void populateLinks() {
        LinearLayout container = getActivity().findViewById(R.id.contentLinksContainer);
        // Throws if the current layout lacks the container, so setContentView must run first.
        Intrinsics.checkNotNull(container);
        for (SettingsItem item : items) {
            // attachToRoot is false, so the row itself is returned and added by addView below.
            View vRowItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_l_item_setting_comm, container, false);
            TextView vItemTitle = vRowItem.findViewById(R.id.itemTitle);
            vItemTitle.setText(item.getTitle());

            View nextView = vRowItem.findViewById(R.id.itemEnter);
            nextView.setVisibility(View.VISIBLE);
            // Any other event name keeps whatever icon the row layout sets.
            if ("clk_sett_perm_prvc".equals(item.getClickEventName())) {
                ((ImageView) vRowItem.findViewById(R.id.itemIcon)).setImageResource(R.drawable.ic_privacy);
            } else if ("clk_sett_perm_eula".equals(item.getClickEventName())) {
                ((ImageView) vRowItem.findViewById(R.id.itemIcon)).setImageResource(R.drawable.ic_termofservice);
            } else if ("clk_sett_perm_about".equals(item.getClickEventName())) {
                ((ImageView) vRowItem.findViewById(R.id.itemIcon)).setImageResource(R.drawable.ic_center_clipboard);
            }
            Intrinsics.checkNotNullExpressionValue(vRowItem, "itemView");
            ResourceHelper.setOnClickAction(vRowItem, new ItemClickAction(item));
            container.addView(vRowItem);
        }
    }

    @Override
    public void onClick(View view) {
        // Each view is looked up from the root view again on every click.
        if (Intrinsics.areEqual(view, getRootView().findViewById(R.id.toolbarBack))) {
            PageRouter.navigateBack(getActivity(), this);
            return;
        }
        if (Intrinsics.areEqual(view, getRootView().findViewById(R.id.secretLucky))) {
            // Pre-increment makes the 7th tap the first to reach 7; taps 1 to 6 only count.
            if (++clickCount >= 7) {
                Toast.makeText(getActivity(), "hello world!", Toast.LENGTH_LONG).show();
                EasterEgg.show(getActivity());
            }
            return;
        }
        if (Intrinsics.areEqual(view, getRootView().findViewById(R.id.uninstallScan))) {
            // Flips the stored flag and sets the switch to the new value, so after a click the
            // switch follows the setting.
            if (AppSettings.isUninstallScan()) {
                AppSettings.setUninstallScan(false);
                ((SwitchCompat) getRootView().findViewById(R.id.sw_uninstall_scan)).setChecked(false);
            } else {
                AppSettings.setUninstallScan(true);
                ((SwitchCompat) getRootView().findViewById(R.id.sw_uninstall_scan)).setChecked(true);
            }
            return;
        }
        if (Intrinsics.areEqual(view, getRootView().findViewById(R.id.installScan))) {
            if (AppSettings.isInstallScan()) {
                AppSettings.setInstallScan(false);
                ((SwitchCompat) getRootView().findViewById(R.id.sw_install_scan)).setChecked(false);
            } else {
                AppSettings.setInstallScan(true);
                ((SwitchCompat) getRootView().findViewById(R.id.sw_install_scan)).setChecked(true);
            }
            return;
        }
        boolean shouldToggle = Intrinsics.areEqual(view, getRootView().findViewById(R.id.sw_notificaiton_toggle));
        // Clicks on the switch itself or on its row both toggle the notification setting.
        if (shouldToggle || Intrinsics.areEqual(view, getRootView().findViewById(R.id.notificationToggle))) {
            // Turning on enables the notification, stores the flag, checks the switch and logs an
            // open event.
            if (!AppSettings.isNotificationEnabled()) {
                AnimationCache.enableNotification(getActivity());
                AppSettings.setNotificationEnabled(true);
                ((SwitchCompat) getRootView().findViewById(R.id.sw_notificaiton_toggle)).setChecked(true);
                Analytics2.trackEvent(getActivity(), "Settings_Toggle_open", "", Analytics2.defaultExtra);
            } else {
                // Turning off calls disableNotification only when the service instance exists and
                // cancelForegroundNotification returns false; with no instance it is skipped, yet
                // the switch, the flag and the close event still follow.
                if (LService.getInstance() != null && !LService.getInstance().cancelForegroundNotification()) {
                    AnimationCache.disableNotification(getActivity());
                }
                ((SwitchCompat) getRootView().findViewById(R.id.sw_notificaiton_toggle)).setChecked(false);
                AppSettings.setNotificationEnabled(false);
                Analytics2.trackEvent(getActivity(), "Settings_Toggle_close", "", Analytics2.defaultExtra);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press counts as handled.
        PageRouter.navigateBack(getActivity(), this);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below. A missing view throws on
        // setOnClickListener.
        setContentView(R.layout.activity_c_settings);

        // This activity listens on every view wired here, so onClick must tell them apart by
        // identity.
        getRootView().findViewById(R.id.secretLucky).setOnClickListener(this);

        getRootView().findViewById(R.id.toolbarBack).setOnClickListener(this);

        getRootView().findViewById(R.id.uninstallScan).setOnClickListener(this);

        getRootView().findViewById(R.id.installScan).setOnClickListener(this);

        // The row is hidden but still wired; a view set to GONE is not laid out and receives no
        // touches.
        if (!Config.isSupported()) {
            getRootView().findViewById(R.id.notificationToggle).setVisibility(View.GONE);
        }

        getRootView().findViewById(R.id.notificationToggle).setOnClickListener(this);
        getRootView().findViewById(R.id.sw_notificaiton_toggle).setOnClickListener(this);


        // Switches are only ever set to true here; the off state comes from the layout.
        if (AppSettings.isUninstallScan()) {
            ((SwitchCompat) getRootView().findViewById(R.id.sw_uninstall_scan)).setChecked(true);
        }
        if (AppSettings.isInstallScan()) {
            ((SwitchCompat) getRootView().findViewById(R.id.sw_install_scan)).setChecked(true);
        }
        if (AppSettings.isNotificationEnabled()) {
            ((SwitchCompat) getRootView().findViewById(R.id.sw_notificaiton_toggle)).setChecked(true);
        }
        populateLinks();
    }

    /**
     * Non-static inner class: each item holds its SettingsActivity, which onClick2 uses to reach
     * the view model, and subclasses supply performAction.
     */
    public abstract class SettingsItem {
        public String title;
        public final String clickEventName;

        public SettingsItem(String title, String summary, String clickEventName) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(summary, "summary");
            Intrinsics.checkNotNullParameter(clickEventName, "clickEventName");
            this.title = title;
            this.clickEventName = clickEventName;
        }

        public abstract void performAction();

        public final String getClickEventName() {
            return clickEventName;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Tracking runs before performAction, so the click is logged even if the action throws.
         */
        public final void onClick2() {
            SharedViewModel.Companion.trackClick(SettingsActivity.viewModelOf(SettingsActivity.this), clickEventName, (String) null, 2, (Object) null);
            performAction();
        }
    }

    /**
     * Row that requests one runtime permission with request code 100; below API 23 a click only
     * tracks the event.
     */
    public final class PermissionItem extends SettingsItem {
        public final Activity activity;
        public final String permission;

        public PermissionItem(Activity activity, @StringRes int titleRes, @StringRes int summaryRes, String permission, String clickEventName) {
            super(ResourceHelper.resolveString(titleRes), ResourceHelper.resolveString(summaryRes), clickEventName);
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(permission, "permission");
            Intrinsics.checkNotNullParameter(clickEventName, "clickEventName");
            this.activity = activity;
            this.permission = permission;
        }

        @Override
        public void performAction() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The outcome arrives in that activity's onRequestPermissionsResult with request
                // code 100.
                activity.requestPermissions(new String[]{permission}, 100);
            }
        }
    }
}
