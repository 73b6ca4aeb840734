/*
 * Fills a row with an image loaded from an ImageInfo and a caption text. Each setter sets its own
 * bit in mDirtyFlags (text 0x1, image 0x2), and invalidateAll sets 0x4. executeBindings takes and
 * clears all bits under the lock. If any of the three is set, it reloads the image and rewrites
 * the text together, so changing one property also refreshes the other view.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;

public class ItemModelsListBindingImpl extends ItemModelsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views with IDs.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemModelsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count is 3: the root LinearLayout, the ImageView and the TextView, in that slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemModelsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is stored, because it served only to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures a first pass, so the image loader runs even if neither property is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x4 because bits 0x1 and 0x2 belong to the two
                // properties. Assigning it replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends each known id to its typed setter, and an unknown id returns false. Passing a
        // value of the wrong type fails at the cast.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.image == variableId) {
            setImage((com.melvitec.sdk.model.ImageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Marks only the text bit. executeBindings still refreshes both views, because its
            // mask covers every bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable com.melvitec.sdk.model.ImageInfo Image) {
        this.mImage = Image;
        synchronized(this) {
            // Marks the image bit 0x2 and keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this returns false for any id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setter that runs during the pass from
            // being lost, because its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        com.melvitec.sdk.model.ImageInfo image = mImage;

        // The mask 0x7 covers text, image and full refresh. For example, flags of 0x2 after
        // setImage still rewrite the text.
        if ((dirtyFlags & 0x7L) != 0) {
            // Calls loadImage with the ImageInfo as stored, which may be null, together with the
            // ic_car_no_holder drawable, false and a null Float.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.mboundView1, image, getDrawableFromResource(this.mboundView1, com.ralvadex.dm.lib.R.drawable.ic_car_no_holder), false, (java.lang.Float) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): image
        flag 2 (0x4L): null
    flag mapping end*/
}
