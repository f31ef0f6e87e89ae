/*
 * Turns the inflated main screen into a binding with one pass that fills three slots: the
 * DrawerLayout at 0, the included main content at 1 and the NavigationView at 2. The constructor
 * wraps or casts each slot for the parent's fields, clears the drawer's tag and registers itself
 * on the root. A single dirty flag is the whole rebind state, set by invalidateAll and cleared by
 * executeBindings, since no expressions are bound.
 */
package com.alvinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.duokelike.box.R;
import com.google.android.material.navigation.NavigationView;

import unnamed.LayoutMainContentBinding;

public class ActivityCMainBindingImpl extends ActivityCMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.mainContent to slot 1 and R.id.mainNaviView to slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContent, 1);
        sViewsWithIds.put(R.id.mainNaviView, 2);
    }
    /**
     * Starts fully set, then becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with LayoutMainContentBinding.bind only when the view exists;
        // otherwise mainContent gets null.
        super(bindingComponent, root, 0
            , (bindings[1] != null ? LayoutMainContentBinding.bind((View) bindings[1]) : null)
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[2]
            );
        // The drawer fills slot 0, the root, so it is the root's mapping tag that is cleared here.
        this.mainDrawerLayout.setTag(null);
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
        // Any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
