/*
 * Gives typed references to the views of the activity_c_settings layout: a toolbar, a scrolling
 * body with permission, link and other sections, three switches and two included settings rows.
 * Callers get an instance through the inflate and bind factories, which pass
 * R.layout.activity_c_settings to the data binding runtime. The runtime creates the concrete
 * subclass, which supplies the views to the constructor here. The overloads without a component
 * add DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.alvinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.duokelike.box.R;

import unnamed.SettingsItemBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityCSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLinksContainer;

    @NonNull
    public final LinearLayout contentOtherContainer;

    @NonNull
    public final LinearLayout contentPermissionsContainer;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final LinearLayout installScan;

    @NonNull
    public final LinearLayout notificationToggle;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout secretLucky;

    @NonNull
    public final Toolbar settingsAppbar;

    @NonNull
    public final SettingsItemBinding settingsItemDayDream;

    @NonNull
    public final SettingsItemBinding settingsItemSmartScene;

    @NonNull
    public final SwitchCompat swInstallScan;

    @NonNull
    public final SwitchCompat swNotificaitonToggle;

    @NonNull
    public final SwitchCompat swUninstallScan;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final LinearLayout uninstallScan;

    /**
     * Parameters run in alphabetical field order. With seven LinearLayout and three SwitchCompat
     * parameters, the subclass must keep that order, or views land in the wrong fields with no
     * compile error.
     */
    public ActivityCSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLinksContainer, LinearLayout contentOtherContainer,
        LinearLayout contentPermissionsContainer, NestedScrollView contentScrollView,
        LinearLayout installScan, LinearLayout notificationToggle, ConstraintLayout root,
        LinearLayout secretLucky, Toolbar settingsAppbar, SettingsItemBinding settingsItemDayDream,
        SettingsItemBinding settingsItemSmartScene, SwitchCompat swInstallScan,
        SwitchCompat swNotificaitonToggle, SwitchCompat swUninstallScan, ImageView toolbarBack,
        TextView toolbarTitle, LinearLayout uninstallScan) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLinksContainer = contentLinksContainer;
        this.contentOtherContainer = contentOtherContainer;
        this.contentPermissionsContainer = contentPermissionsContainer;
        this.contentScrollView = contentScrollView;
        this.installScan = installScan;
        this.notificationToggle = notificationToggle;
        this.root = root;
        this.secretLucky = secretLucky;
        this.settingsAppbar = settingsAppbar;
        this.settingsItemDayDream = settingsItemDayDream;
        this.settingsItemSmartScene = settingsItemSmartScene;
        this.swInstallScan = swInstallScan;
        this.swNotificaitonToggle = swNotificaitonToggle;
        this.swUninstallScan = swUninstallScan;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.uninstallScan = uninstallScan;
    }

    /**
     * Delegates with the default component, which is null when none has been set.
     */
    @NonNull
    public static ActivityCSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivityCSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_c_settings inflation.
     */
    @NonNull
    public static ActivityCSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityCSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for the inflated root; with attachToRoot true, the tree is
        // added to root first.
        return (ActivityCSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_c_settings, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with a null parent and attachToRoot false.
        return (ActivityCSettingsBinding)ViewDataBinding.<ActivityCSettingsBinding>inflateInternal(inflater, R.layout.activity_c_settings, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding by layout id for the given view instead of inflating.
        return (ActivityCSettingsBinding)bind(component, view, R.layout.activity_c_settings);
    }
}
