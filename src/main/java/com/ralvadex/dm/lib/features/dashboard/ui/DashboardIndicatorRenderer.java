/*
 * Data-binding renderer for any ModelAbstract type. After the base class binds the model, it sets
 * the item's width from the provider, so the width is read again on every bind.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.content.Context;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;

import javax.inject.Provider;

public class DashboardIndicatorRenderer<M extends ModelAbstract> extends DataBindingRenderer<M> {

    private Provider<Integer> widthProvider;

    public DashboardIndicatorRenderer(Class<M> modelClass, Context context, int layout, Provider<Integer> widthProvider,
                                      DataBindingRenderer.OnItemClickListener<M> onItemClickListener) {
        super(modelClass, context, layout, onItemClickListener);
        this.widthProvider = widthProvider;
    }

    @Override
    public void onBindView(M model, RecyclerViewHolder holder) {
        super.onBindView(model, holder);
        // Because the provider is queried per bind, a width change reaches items only as they are
        // rebound, not items already on screen.
        holder.itemView.getLayoutParams().width = widthProvider.get();
    }
}
