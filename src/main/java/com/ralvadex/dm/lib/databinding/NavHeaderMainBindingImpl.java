/*
 * Concrete nav header binding. The layout has no variables, so this class only maps views. The
 * static block gives five view ids array slots 1 to 5, and slot 0 is the RelativeLayout root. The
 * constructor hands those slots to the superclass in the order its parameters need.
 * executeBindings has nothing to push, and its dirty flag exists only so hasPendingBindings
 * reports an outstanding pass.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an index in the bindings array. For example, R.id.car_badge goes to
        // 2, and the constructor passes bindings[2] as carBadge.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.carConnect, 1);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.car_badge, 2);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.settings, 3);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.title, 4);
        sViewsWithIds.put(com.ralvadex.dm.lib.R.id.subTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes carBadge, carConnect, settings, subTitle, title, which does not
        // match the index order 2, 1, 3, 5, 4. Swapping the two TextView indexes would compile and
        // silently exchange title and subTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is found by its binding tag, which is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag.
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
        // The result is always false: the layout declares no variables, so every id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are consumed even though nothing is bound, so hasPendingBindings turns
            // false after one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The block is empty because no view here takes a bound value.
        if ((dirtyFlags & 0x1L) != 0) {

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
