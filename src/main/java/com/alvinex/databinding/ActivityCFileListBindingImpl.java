/*
 * Finds the file list screen's views in one pass over the inflated tree and hands them to the
 * parent constructor as typed fields. Slot 0 holds the root, and slots 1 and 2 come from the ids
 * in sViewsWithIds. Rebinding work is limited to a single dirty flag, which invalidateAll sets and
 * executeBindings clears, since the layout has no bound expressions.
 */
package com.alvinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.duokelike.box.R;

import unnamed.LayoutAppbarFileListBinding;

public class ActivityCFileListBindingImpl extends ActivityCFileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.appbar maps to slot 1 and R.id.viewPager maps to slot 2, which leaves slot 0 for
        // the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    /**
     * Has all bits set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, matching slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The app bar slot is wrapped with LayoutAppbarFileListBinding.bind only if the view was
     * found; a missing view yields a null appbar.
     */
    private ActivityCFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[1] != null ? LayoutAppbarFileListBinding.bind((View) bindings[1]) : null)
            , (ConstraintLayout) bindings[0]
            , (ViewPager) bindings[2]
            );
        // Only the root's tag is cleared, since it is the one view here that is not looked up by
        // id.
        this.root.setTag(null);
        // The parameter root, not the field, is tagged with this binding for later lookup by view.
        setRootTag(root);
        // Sets the flag and requests the first pass.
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
        // Accepts any id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does, after which hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
