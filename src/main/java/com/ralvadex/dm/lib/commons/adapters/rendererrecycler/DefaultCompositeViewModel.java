/*
 * Composite model that returns the item list given at construction without copying it, so later
 * changes to that list show through.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

import java.util.List;

class DefaultCompositeViewModel implements CompositeViewModel {

  protected final List<? extends ModelAbstract> mItems;

  public DefaultCompositeViewModel(List<? extends ModelAbstract> items) {
    mItems = items;
  }

  @Override
  public List<? extends ModelAbstract> getItems() {
    return mItems;
  }
}
