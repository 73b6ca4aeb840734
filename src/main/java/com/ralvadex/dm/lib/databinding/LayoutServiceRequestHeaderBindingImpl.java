/*
 * Implements the service request header binding with one dirty bit per value, so each pass updates
 * only the views whose inputs changed. Setters store a value, set its bit, notify observers and
 * request a rebind. executeBindings then takes the mask and writes status into checkDetails, the
 * icon resource into serviceImg, and the title text and colour into serviceTitle. The root
 * RelativeLayout is held privately and receives no values.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;

public class LayoutServiceRequestHeaderBindingImpl extends LayoutServiceRequestHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * The bits are 0x1 title, 0x2 icon, 0x4 status, 0x8 titleColor and 0x10 everything. Setters add
   * bits, and invalidateAll replaces the whole mask with 0x10.
   */
  private long mDirtyFlags = -1L;

  public LayoutServiceRequestHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four view slots are mapped: the root at index 0 and the three named views at indexes 1 to 3,
    // as cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutServiceRequestHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.checkDetails.setTag(null);
    // The root layout gets its tag cleared like the named views, but this class does not expose
    // it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.serviceImg.setTag(null);
    this.serviceTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Returns false for an id this layout does not declare. A known id given a value of the wrong
    // type throws a ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.icon == variableId) {
      setIcon((Integer) variable);
    }
    else if (BR.status == variableId) {
      setStatus((CharSequence) variable);
    }
    else if (BR.titleColor == variableId) {
      setTitleColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setTitleColor(@Nullable Integer TitleColor) {
    this.mTitleColor = TitleColor;
    synchronized(this) {
      // Title colour takes bit 0x8, so its update test in executeBindings is 0x18.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.titleColor);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Integer Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable CharSequence Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask together under the lock lets a setter called during this pass
    // mark a further pass instead of being cleared.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    Integer icon = mIcon;
    CharSequence status = mStatus;
    Integer titleColor = mTitleColor;
    boolean titleColorJavaLangObjectNull = false;
    int titleColorGetValue = 0;
    int iconGetValue = 0;

    // The null check runs on every pass, but its result is used only when the title colour or
    // everything is dirty.
    titleColorJavaLangObjectNull = (titleColor) == (null);

    if ((dirtyFlags & 0x18L) != 0) {
        // A null colour becomes 0 instead of failing on unboxing. For example, setTitleColor(null)
        // gives mask 0x8, which passes the 0x18 test, so setTextColor receives 0.
        if (titleColorJavaLangObjectNull) {
            titleColorGetValue = 0;
        }
        else {
            titleColorGetValue = titleColor.intValue();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // A null icon leaves iconGetValue at 0, and that 0 is still passed to
        // setImageViewResource.
        if (icon != null) {
            iconGetValue = icon.intValue();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapter.setText(this.checkDetails, status);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        BindingAdapterUtils.setImageViewResource(this.serviceImg, iconGetValue);
    }
    // Title text and title colour are tested separately, so setting only the colour leaves the
    // text untouched.
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.serviceTitle, title);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        BindingAdapterUtils.setTextColor(this.serviceTitle, titleColorGetValue);
    }
  }
}
