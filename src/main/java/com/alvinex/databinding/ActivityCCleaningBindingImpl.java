/*
 * Builds the cleaning screen binding in one pass over the inflated tree, which fills a 13-slot
 * array. The constructor then casts each slot into the parent's typed fields. Slots 0 to 2 hold
 * the root, a LinearLayout kept privately and the native ad view, and their tags are cleared after
 * mapping. Slots 3 to 12 come from the ids in sViewsWithIds. A single dirty flag drives rebinds:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, since the
 * layout binds no expressions.
 */
package com.alvinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.nativead.api.ATNativeView;
import com.alvinex.widget.FullScreenAnimationView;
import com.duokelike.box.R;
import com.widget.PowerScanView;

import unnamed.LayoutToolboxResultBinding;
import unnamed.LayoutAdSelfRenderBinding;

public class ActivityCCleaningBindingImpl extends ActivityCCleaningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cleanSelfRenderView, 3);
        sViewsWithIds.put(R.id.layoutToolboxResult, 4);
        sViewsWithIds.put(R.id.contentScrollView, 5);
        sViewsWithIds.put(R.id.contentIcon, 6);
        sViewsWithIds.put(R.id.contentSummaryText, 7);
        sViewsWithIds.put(R.id.cleanContentAdContainer, 8);
        sViewsWithIds.put(R.id.powerScanView, 9);
        sViewsWithIds.put(R.id.cleaningAnimationView, 10);
        sViewsWithIds.put(R.id.bannerAdContainer, 11);
        sViewsWithIds.put(R.id.closeResultView, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to the single bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 13 entries, slots 0 to 12, and leaves null any slot whose view
     * is not found.
     */
    public ActivityCCleaningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3 and 4 hold the roots of included layouts. Each is wrapped with its included
     * binding's bind only when present; otherwise null is passed on.
     */
    private ActivityCCleaningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (ATNativeView) bindings[2]
            , (FrameLayout) bindings[8]
            , (bindings[3] != null ? LayoutAdSelfRenderBinding.bind((View) bindings[3]) : null)
            , (FullScreenAnimationView) bindings[10]
            , (ImageView) bindings[12]
            , (LottieAnimationView) bindings[6]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[7]
            , (bindings[4] != null ? LayoutToolboxResultBinding.bind((View) bindings[4]) : null)
            , (PowerScanView) bindings[9]
            , (FrameLayout) bindings[0]
            );
        // Clears the mapping tags on the views found by tag (slots 0 to 2), so they do not stay on
        // the views after binding.
        this.cleanATNativeView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // this.root is the FrameLayout field, while setRootTag below receives the View parameter
        // of the same name.
        this.root.setTag(null);
        // Stores this binding on the root view so that a later lookup by view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock, the same lock that hasPendingBindings and
        // executeBindings use to read and clear the flags.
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

    /**
     * The layout declares no variables, so any id is accepted, nothing is stored and true is
     * returned.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
