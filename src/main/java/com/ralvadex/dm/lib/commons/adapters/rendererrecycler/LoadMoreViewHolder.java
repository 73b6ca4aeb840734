/*
 * Looks up the loading and retry views of a load-more row once, at construction, so binding code
 * can toggle them without repeated lookups.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ShimmerLayout;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

  public View loadingLayout;
  public View repeatLayout;
  public ShimmerLayout shimmerLayout;
  public Button repeat;

  public LoadMoreViewHolder(View itemView) {
    super(itemView);

    loadingLayout = itemView.findViewById(R.id.loadingLayout);
    // shimmerLayout is null when the layout has no shimmer_container, so code must check it before
    // starting or stopping the animation.
    shimmerLayout = itemView.findViewById(R.id.shimmer_container);

    repeatLayout = itemView.findViewById(R.id.repeatLayout);
    repeat = itemView.findViewById(R.id.repeat);
  }
}
