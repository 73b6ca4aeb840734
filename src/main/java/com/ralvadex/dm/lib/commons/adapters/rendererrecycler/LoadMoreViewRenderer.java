package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base implementation of a {@link ViewRenderer} that renders a {@link LoadMoreViewModel}.
 * By default, populates a
 * {@link LoadMoreViewHolder}
 * in {@link #createViewHolder(ViewGroup)} and populates it with the data provided in {@link LoadMoreViewModel}.
 * The callback is run when the view is bound in the loading state and when the repeat button is tapped.
 */
public class LoadMoreViewRenderer extends ViewRenderer<LoadMoreViewModel, LoadMoreViewHolder> {

  protected final int mLayoutID;
  private LoadMoreCallback mCallback;

  /**
   * The layout must contain loadingLayout and repeatLayout. The callback must be non-null, because
   * loading binds and repeat taps call it.
   */
  public LoadMoreViewRenderer(int layoutID, Context context, LoadMoreCallback callback) {
    super(LoadMoreViewModel.class, context);
    mLayoutID = layoutID;
    mCallback = callback;
  }

  @Override public void onBindView(LoadMoreViewModel model, LoadMoreViewHolder holder) {

    // Exactly one of the two layouts is visible at a time. The shimmer stops when the loading view
    // is hidden and starts when it is shown.
    if (model.isError()) {
      holder.repeat.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          mCallback.repeat();
        }
      });
      holder.repeatLayout.setVisibility(View.VISIBLE);
      if (holder.shimmerLayout != null) {
        holder.shimmerLayout.stopShimmerAnimation();
      }
      holder.loadingLayout.setVisibility(View.GONE);
    } else {
      mCallback.repeat();
      holder.repeatLayout.setVisibility(View.GONE);
      holder.loadingLayout.setVisibility(View.VISIBLE);
      if (holder.shimmerLayout != null) {
        holder.shimmerLayout.startShimmerAnimation();
      }
    }
  }

  @Override public LoadMoreViewHolder createViewHolder(ViewGroup parent) {
    return new LoadMoreViewHolder(inflate(mLayoutID, parent));
  }

  public interface LoadMoreCallback {
    void repeat();
  }
}
