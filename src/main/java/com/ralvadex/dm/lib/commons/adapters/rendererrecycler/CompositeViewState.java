/*
 * Saves the layout manager state of a composite holder's nested list and reapplies it when
 * restoring onto a holder; the model argument is not used.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.os.Parcelable;

public class CompositeViewState<VH extends CompositeViewHolder> implements ViewState<VH> {

  protected final Parcelable mLayoutManagerState;

  public <VH extends CompositeViewHolder> CompositeViewState(VH viewHolder) {
    // The holder's recyclerView and its layout manager must already be set.
    mLayoutManagerState = viewHolder.recyclerView.getLayoutManager().onSaveInstanceState();
  }

  @Override
  public void restore(Object model, VH holder) {
    holder.recyclerView.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
  }
}
