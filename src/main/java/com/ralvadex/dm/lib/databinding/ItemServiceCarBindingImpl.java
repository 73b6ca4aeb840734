/*
 * Concrete binding for item_service_car that copies six variables onto six views by way of dirty
 * flags. Each setter stores its value in the inherited field, sets one bit in mDirtyFlags,
 * notifies property observers and requests a rebind. executeBindings later takes and clears the
 * flags; if any bit is set, it pushes every value to the views through the binding adapters.
 * Setters and executeBindings share the flag word, so every read or write of it happens inside
 * synchronized(this).
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ItemServiceCarBindingImpl extends ItemServiceCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so no other layout is included and no view is located by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemServiceCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's six bound views into slots 0 to 5, which the private constructor
        // then assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried from the layout once it has been located; each bound
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the initial flag and requests the first binding pass, so the views are filled even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but it lies inside the 0x7f mask in executeBindings, which
                // is enough to reapply every view.
                mDirtyFlags = 0x40L;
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
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((java.lang.Runnable) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.badge == variableId) {
            // Casts to Integer and unboxes. A null value therefore throws NullPointerException,
            // and a value of another type throws ClassCastException.
            setBadge((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // ORs in bit 0 rather than assigning it, so bits already set by other setters waiting
            // for the same pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable java.lang.Runnable OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setBadge(int Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            // Bit 5 (0x20). For example, after only setBadge(3) the flags are 0x20, and 0x20 &
            // 0x7f is nonzero, so the whole block in executeBindings runs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing observable is tracked; the switch is
        // empty and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them to 0 under the lock. A setter that runs during this pass
        // then sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        java.lang.Runnable onClick = mOnClick;
        java.lang.String url = mUrl;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int badge = mBadge;

        // The mask 0x7f covers bits 0 to 6, so a change to any single variable reapplies all
        // views, not only the one affected.
        if ((dirtyFlags & 0x7fL) != 0) {
            // read title == null
            boolean titleNull = title == null;
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView0, onClick);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.mboundView1, url);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setImg(this.mboundView2, badge);
            // The badge view's visibility flag is badge != 0, so the default 0 passes false while
            // setImg still receives 0.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, badge != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView3, !titleNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitle);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView4, !titleNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hint);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView5, titleNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): onClick
        flag 2 (0x4L): url
        flag 3 (0x8L): title
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): badge
        flag 6 (0x40L): null
    flag mapping end*/
}
