/*
 * Builds the general cleaner binding from one pass over the inflated tree, which fills a 13-slot
 * array. Slots 0 to 2 hold the root, a FrameLayout kept in a private field and the native ad view.
 * Slots 3 to 12 come from sViewsWithIds. The constructor casts or wraps each slot into the
 * parent's fields and clears the tags of the slot 0 to 2 views. A single dirty flag drives
 * rebinds: invalidateAll sets it and executeBindings clears it, as the layout binds no
 * expressions.
 */
package com.alvinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.nativead.api.ATNativeView;
import com.duokelike.box.R;

import unnamed.LayoutAppbarScanBinding;
import unnamed.LayoutCleanBottomSheetBinding;
import unnamed.LayoutCommonEmptyBinding;
import unnamed.LayoutCommonLoadingBinding;
import unnamed.LayoutAdSelfRenderBinding;

public class ActivityCGeneralCleanerExBindingImpl extends ActivityCGeneralCleanerExBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 belong to included layouts. For example, R.id.layoutCommonLoading goes to
        // slot 4, which is then wrapped by LayoutCommonLoadingBinding.bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAppbarScan, 3);
        sViewsWithIds.put(R.id.layoutCommonLoading, 4);
        sViewsWithIds.put(R.id.layoutCommonEmpty, 5);
        sViewsWithIds.put(R.id.layoutCleanBottomSheet, 6);
        sViewsWithIds.put(R.id.generalScanSelfRenderView, 7);
        sViewsWithIds.put(R.id.contentRecyclerView, 8);
        sViewsWithIds.put(R.id.generalCleanerAnimationMainView, 9);
        sViewsWithIds.put(R.id.generalCleanerAnimationView, 10);
        sViewsWithIds.put(R.id.generalCleanerAnimationTitleView, 11);
        sViewsWithIds.put(R.id.generalScanContentAdContainer, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCGeneralCleanerExBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCGeneralCleanerExBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts are bound only when their slot is non-null; a missing view gives a null
        // field. Arguments follow the parent constructor's parameter order, not slot order; for
        // example, slot 8 comes first as contentRecyclerView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (LottieAnimationView) bindings[10]
            , (ATNativeView) bindings[2]
            , (FrameLayout) bindings[12]
            , (bindings[7] != null ? LayoutAdSelfRenderBinding.bind((View) bindings[7]) : null)
            , (bindings[3] != null ? LayoutAppbarScanBinding.bind((View) bindings[3]) : null)
            , (bindings[6] != null ? LayoutCleanBottomSheetBinding.bind((View) bindings[6]) : null)
            , (bindings[5] != null ? LayoutCommonEmptyBinding.bind((View) bindings[5]) : null)
            , (bindings[4] != null ? LayoutCommonLoadingBinding.bind((View) bindings[4]) : null)
            , (CoordinatorLayout) bindings[0]
            );
        this.generalScanATNativeView.setTag(null);
        // Slot 1 has no field in the parent, so it is kept here and its tag cleared like the
        // others.
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Here root means the CoordinatorLayout field, while setRootTag on the next line uses the
        // View parameter.
        this.root.setTag(null);
        // Lets a lookup on the root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
