/*
 * Ties ModelAbstract items to LoadMoreViewHolder within the ViewRenderer framework, and hands the
 * model class and context from its constructor straight to the base class.
 */
package com.ralvadex.dm.lib.features.telematics.ui.More;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;

public class LoadMoreCardViewRenderer extends ViewRenderer<ModelAbstract, LoadMoreViewHolder> {

    public LoadMoreCardViewRenderer(Class<ModelAbstract> modelClass, Context context) {
        super(modelClass, context);
    }

    @Override
    public void onBindView(ModelAbstract model, LoadMoreViewHolder view) {

    }

    @Override
    public LoadMoreViewHolder createViewHolder(ViewGroup parent) {
        return null;
    }

}
