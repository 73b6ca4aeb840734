/*
 * Implements the service enroll binding. It records which bound values changed in a bit mask, and
 * executeBindings updates only the views those values affect. Each setter stores its value, sets
 * one bit, notifies observers and requests a rebind. invalidateAll sets a bit that every update
 * test includes, so the first pass after construction writes all views. Title, click action and
 * enabled state go to the accept button, the description goes to the desc text view, and
 * visibility goes to the outer layout.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;

public class LayoutServiceEnrollBindingImpl extends LayoutServiceEnrollBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The bits are 0x1 desc, 0x2 title, 0x4 onClick, 0x8 visibility, 0x10 enabled and 0x20
   * everything. The constructor's invalidateAll replaces this starting value with 0x20.
   */
  private long mDirtyFlags = -1L;

  public LayoutServiceEnrollBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots are mapped from the layout, matching the array indexes that the private
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutServiceEnrollBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means no observable objects are watched, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.accept.setTag(null);
    this.button.setTag(null);
    this.desc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because 0x20 alone already selects every view
        // update.
        mDirtyFlags = 0x20L;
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
    // An unknown id leaves every value unchanged and returns false. A value of the wrong type for
    // a known id fails the cast with a ClassCastException.
    boolean variableSet = true;
    if (BR.desc == variableId) {
      setDesc((String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((Runnable) variable);
    }
    else if (BR.visibility == variableId) {
      setVisibility((Boolean) variable);
    }
    else if (BR.enabled == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    // The bit is set under the same lock that executeBindings uses.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.desc);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable Runnable OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  public void setVisibility(@Nullable Boolean Visibility) {
    this.mVisibility = Visibility;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.visibility);
    super.requestRebind();
  }

  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and zeroed in one locked step. A setter called during this pass therefore
    // marks a further pass instead of being cleared by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String desc = mDesc;
    String title = mTitle;
    Runnable onClick = mOnClick;
    Boolean visibility = mVisibility;
    Boolean enabled = mEnabled;
    boolean visibilityGetValue = false;
    boolean enabledGetValue = false;

    // Each test ORs one value bit with 0x20. For example, after only setTitle the mask is 0x2, so
    // only the 0x22 test passes and only the accept button's text is rewritten.
    if ((dirtyFlags & 0x30L) != 0) {
        // a null value counts as false
        enabledGetValue = ViewDataBinding.safeUnbox(enabled);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        visibilityGetValue = ViewDataBinding.safeUnbox(visibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.accept.setEnabled(enabledGetValue);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        TextViewBindingAdapter.setText(this.accept, title);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        BindingAdapterUtils.bindOnClick(this.accept, onClick);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // The RelativeLayout field receives the visibility, not the accept button.
        BindingAdapterUtils.bindVisibility(this.button, visibilityGetValue);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        TextViewBindingAdapter.setText(this.desc, desc);
    }
  }
}
