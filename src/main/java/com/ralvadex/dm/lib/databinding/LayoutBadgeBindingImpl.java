/*
 * Binds a nullable Integer count to a badge layout. The count is shown as text, and the badge
 * frame's visibility follows whether the count is above zero. setCount and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes the derived values to the views. Bit 0x1 means the count changed and 0x2 means
 * a full refresh.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;

public class LayoutBadgeBindingImpl extends LayoutBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mRootFrame;
    @NonNull
    private final FrameLayout mBadgeFrame;
    @NonNull
    private final TextView mCountText;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told the layout holds 3 bound views, giving an array of root frame, badge
        // frame and count text at indices 0, 1 and 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootFrame = (FrameLayout) bindings[0];
        // Each tag the data binding library uses to locate a view is cleared once that view has
        // been captured.
        this.mRootFrame.setTag(null);
        this.mBadgeFrame = (FrameLayout) bindings[1];
        this.mBadgeFrame.setTag(null);
        this.mCountText = (TextView) bindings[2];
        this.mCountText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the count even if setCount is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the count id is accepted; any other id returns false. A non-Integer passed for
        // BR.count fails the cast with ClassCastException.
        if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // OR keeps any bits already pending, such as the full-refresh bit set at construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setCount arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Count = mCount;
        java.lang.String countString = null;
        boolean countInt = false;

        // 0x3 covers both the count bit and the full-refresh bit. A null count unboxes to 0,
        // giving false and "0"; a count of 5 gives true and "5"; -2 gives false and "-2".
        if ((dirtyFlags & 0x3L) != 0) {

                    // read Count, null unboxes to 0
                    int CountInt = ViewDataBinding.safeUnbox(Count);


                    // read (Count) > (0)
                    countInt = (CountInt) > (0);
                    countString = java.lang.String.valueOf(CountInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterUtils.bindVisibility(this.mBadgeFrame, countInt);
            TextViewBindingAdapter.setText(this.mCountText, countString);
        }
    }
}
