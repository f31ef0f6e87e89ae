/*
 * Concrete safe-scan binding. mapBindings fills a 17-slot view array, and the constructor casts
 * each slot into the superclass, keeps slot 0 as a private rootLayout, then runs an empty rebind
 * cycle. Slots 3 to 16 come from view ids through sViewsWithIds. Slots 0 to 2 are the root, the
 * ATNativeView and safeScanView, found by tags that are cleared after mapping. No variables or
 * observed fields exist, so binding only resets mDirtyFlags.
 */
package com.alvinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duokelike.box.R;

import unnamed.SafeItemBinding;
import unnamed.SafeScanSelfRenderBinding;

public class ActivityCSafeScanBindingImpl extends ActivityCSafeScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here is the array index used in the constructor; for example, toolbar_title
        // is 7, so bindings[7] becomes toolbarTitle.
        sViewsWithIds.put(R.id.safeScanSelfRenderView, 3);
        sViewsWithIds.put(R.id.safeItem0, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scanToolbarBack, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.safeScanContentAdContainer, 8);
        sViewsWithIds.put(R.id.safeMainAnimationView, 9);
        sViewsWithIds.put(R.id.safeMainAnimationTitle, 10);
        sViewsWithIds.put(R.id.safeResultView, 11);
        sViewsWithIds.put(R.id.safeResultAppIcon, 12);
        sViewsWithIds.put(R.id.safeResultAppName, 13);
        sViewsWithIds.put(R.id.safeResultAppSummary, 14);
        sViewsWithIds.put(R.id.safeResultAppPath, 15);
        sViewsWithIds.put(R.id.safeScanCleanButton, 16);
    }
    /**
     * Held here because the superclass has no field for the top-level LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCSafeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCSafeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts in slots 4 and 3 become SafeItemBinding and
        // SafeScanSelfRenderBinding when present, and null otherwise.
        super(bindingComponent, root, 0
            , bindings[4] != null ? SafeItemBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[10]
            , (com.alvinex.widget.FullScreenAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (com.anythink.nativead.api.ATNativeView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , bindings[3] != null ? SafeScanSelfRenderBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the three views found by tag once the array is built.
        this.rootLayout.setTag(null);
        this.safeScanATNativeView.setTag(null);
        this.safeScanView.setTag(null);
        // Links the root to this binding for later lookups by view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit stands for the whole layout.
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
     * All ones until the constructor's invalidateAll sets it to 1; executeBindings clears it,
     * which ends the pending state.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
