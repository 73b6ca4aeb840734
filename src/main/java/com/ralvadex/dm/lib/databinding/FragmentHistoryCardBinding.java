/*
 * Abstract binding for the fragment_history_card layout. It exposes the app bar, coordinator
 * layout, map, overlay image, pinned toolbar, list, route type label and an included title layout,
 * along with the bindable HistoryCardViewModel. Static factories either inflate the layout or
 * attach to an existing view through the data binding library, which supplies the concrete
 * subclass that implements setVm.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.ui.NonClickableToolbar;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BaseMapView map;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final NonClickableToolbar pinToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included title layout, not a view. The constructor registers it as contained,
   * so it is rebound along with this binding.
   */
  @NonNull
  public final LayoutHistoryCardTitleBinding titleLayout;

  @NonNull
  public final TextView typeRout;

  /**
   * Holds the view model returned by getVm. setVm is abstract, so storing the model here is left
   * to the subclass.
   */
  @Bindable
  protected HistoryCardViewModel mVm;

  /**
   * Receives views already located by the subclass. The local field count sizes the observation
   * slots that the subclass manages.
   */
  protected FragmentHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, BaseMapView map,
      ImageView overlay, NonClickableToolbar pinToolbar, RecyclerView recyclerView,
      LayoutHistoryCardTitleBinding titleLayout, TextView typeRout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.map = map;
    this.overlay = overlay;
    this.pinToolbar = pinToolbar;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.typeRout = typeRout;
  }

  public abstract void setVm(@Nullable HistoryCardViewModel vm);

  @Nullable
  public HistoryCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_history_card and creates the binding through the library's mapping for
    // that layout id. The component argument is passed through unchanged.
    return ViewDataBinding.<FragmentHistoryCardBinding>inflateInternal(inflater, R.layout.fragment_history_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryCardBinding>inflateInternal(inflater, R.layout.fragment_history_card, null, false, component);
  }

  public static FragmentHistoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated elsewhere from fragment_history_card and casts the result to this
    // abstract type.
    return (FragmentHistoryCardBinding)bind(component, view, R.layout.fragment_history_card);
  }
}
