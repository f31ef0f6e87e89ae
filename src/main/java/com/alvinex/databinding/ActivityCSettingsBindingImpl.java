/*
 * Connects the settings screen's views to the superclass binding fields and tracks pending rebinds
 * in one dirty-flag word. The public constructor collects the inflated views into a 17-slot array.
 * The private one casts each slot into a field and then calls invalidateAll. Because the layout
 * declares no variables, executeBindings only clears the flags.
 */
package com.alvinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.duokelike.box.R;

import unnamed.SettingsItemBinding;

public class ActivityCSettingsBindingImpl extends ActivityCSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are left out
        // because mapBindings finds those two views by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingsItemDayDream, 2);
        sViewsWithIds.put(R.id.settingsItemSmartScene, 3);
        sViewsWithIds.put(R.id.settingsAppbar, 4);
        sViewsWithIds.put(R.id.toolbarBack, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.contentScrollView, 7);
        sViewsWithIds.put(R.id.notificationToggle, 8);
        sViewsWithIds.put(R.id.sw_notificaiton_toggle, 9);
        sViewsWithIds.put(R.id.installScan, 10);
        sViewsWithIds.put(R.id.sw_install_scan, 11);
        sViewsWithIds.put(R.id.uninstallScan, 12);
        sViewsWithIds.put(R.id.sw_uninstall_scan, 13);
        sViewsWithIds.put(R.id.contentPermissionsContainer, 14);
        sViewsWithIds.put(R.id.contentLinksContainer, 15);
        sViewsWithIds.put(R.id.secretLucky, 16);
    }

    public ActivityCSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must be the highest slot index plus one; slot 16 is the highest here. A smaller
        // count would make the cast of bindings[16] run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (bindings[2] != null) ? SettingsItemBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? SettingsItemBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The tags that were used to find slots 0 and 1 are cleared. Then setRootTag marks the
        // root with this binding, so later lookups from the root return this instance.
        this.contentOtherContainer.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks a full rebind as pending. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Every variable id is reported as handled, although nothing is stored.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to copy into views, so a rebind only resets the flags. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
