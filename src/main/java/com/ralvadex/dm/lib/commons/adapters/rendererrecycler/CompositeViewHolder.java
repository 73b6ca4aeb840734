/*
 * Base holder for a row that carries a nested RecyclerView and its adapter in public fields, which
 * CompositeViewState reads.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CompositeViewHolder extends RecyclerView.ViewHolder {

  public RecyclerView recyclerView;

  public RendererRecyclerViewAdapter adapter;

  public CompositeViewHolder(View itemView) {
    super(itemView);
  }

}
