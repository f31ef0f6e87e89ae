/*
 * Builds the concrete power-saving binding. mapBindings collects the layout's views into a 23-slot
 * array, and the constructor casts each slot into the superclass constructor. Slots 3 to 22 are
 * found by view id through sViewsWithIds. Slots 0 to 2 are the root and the two ATNativeView
 * views, found by their binding tags, and those tags are cleared afterward. No variables or
 * observed fields exist, so a rebind only resets mDirtyFlags.
 */
package com.alvinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duokelike.box.R;

import unnamed.PowerResultSelfRenderBinding;
import unnamed.PowerScanSelfRenderBinding;

public class ActivityCPowerSavingBindingImpl extends ActivityCPowerSavingBinding {

    /**
     * Null because no include is resolved through this table; the two included layouts are reached
     * by id in slots 3 and 4 instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; each slot from 3 to
        // 22 appears once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powerResultSelfRenderView, 3);
        sViewsWithIds.put(R.id.powerScanSelfRenderView, 4);
        sViewsWithIds.put(R.id.contentScrollView, 5);
        sViewsWithIds.put(R.id.contentIcon, 6);
        sViewsWithIds.put(R.id.contentSummaryText, 7);
        sViewsWithIds.put(R.id.battery_bg, 8);
        sViewsWithIds.put(R.id.battery_level, 9);
        sViewsWithIds.put(R.id.powerResultContentAdContainer, 10);
        sViewsWithIds.put(R.id.battery_temp, 11);
        sViewsWithIds.put(R.id.battery_technology, 12);
        sViewsWithIds.put(R.id.battery_health, 13);
        sViewsWithIds.put(R.id.battery_status, 14);
        sViewsWithIds.put(R.id.battery_voltage, 15);
        sViewsWithIds.put(R.id.battery_total_cap, 16);
        sViewsWithIds.put(R.id.battery_current_cap, 17);
        sViewsWithIds.put(R.id.battery_got_it, 18);
        sViewsWithIds.put(R.id.cleaningAnimationView, 19);
        sViewsWithIds.put(R.id.powerScanContentTitleView, 20);
        sViewsWithIds.put(R.id.powerScanContentAdContainer, 21);
        sViewsWithIds.put(R.id.closeResultView, 22);
    }

    public ActivityCPowerSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22; mapBindings returns an array of that length,
        // with null wherever a view is absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCPowerSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds. For example, battery_bg maps to 8, so bindings[8]
        // is cast to ImageView. The include slots 3 and 4 are bound into their own binding classes
        // only when present, and are null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.alvinex.widget.FullScreenAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.anythink.nativead.api.ATNativeView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , bindings[3] != null ? PowerResultSelfRenderBinding.bind((View) bindings[3]) : null
            , (com.anythink.nativead.api.ATNativeView) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , bindings[4] != null ? PowerScanSelfRenderBinding.bind((View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags on the three views found by tag once their slots are filled.
        this.powerResultATNativeView.setTag(null);
        this.powerScanATNativeView.setTag(null);
        this.root.setTag(null);
        // Marks the root with this binding so that later lookups by view return this instance.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because there are no variables; any nonzero value
                // means a rebind is pending.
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
            return false;
        }
    }

    /**
     * Accepts any variable id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll replaces it with 1; executeBindings
     * resets it to 0, after which hasPendingBindings reports false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
