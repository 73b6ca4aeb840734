/*
 * Exposes, as a list, the child models that a composite row displays.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

import java.util.List;

public interface CompositeViewModel {

  List<? extends ModelAbstract> getItems();

}
