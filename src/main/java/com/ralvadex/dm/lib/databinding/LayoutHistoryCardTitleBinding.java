/*
 * Abstract binding for the history card title layout that exposes the score TextView and a
 * bindable HistoryCardViewModel, leaving setVm to a subclass. Every inflate overload ends in
 * inflateInternal with R.layout.layout_history_card_title, using DataBindingUtil's default
 * component when none is given. bind wraps a view already inflated from that layout.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel;

public abstract class LayoutHistoryCardTitleBinding extends ViewDataBinding {
  /**
   * Public handle on the score view, passed in by the subclass constructor from its mapped views.
   */
  @NonNull
  public final TextView scoreView;

  /**
   * View model returned by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected HistoryCardViewModel mVm;

  protected LayoutHistoryCardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreView = scoreView;
  }

  public abstract void setVm(@Nullable HistoryCardViewModel vm);

  @Nullable
  public HistoryCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHistoryCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters and attaches only if attachToRoot is true.
    return ViewDataBinding.<LayoutHistoryCardTitleBinding>inflateInternal(inflater, R.layout.layout_history_card_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHistoryCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryCardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return ViewDataBinding.<LayoutHistoryCardTitleBinding>inflateInternal(inflater, R.layout.layout_history_card_title, null, false, component);
  }

  public static LayoutHistoryCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHistoryCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds this layout's binding around the existing view.
    return (LayoutHistoryCardTitleBinding)bind(component, view, R.layout.layout_history_card_title);
  }
}
