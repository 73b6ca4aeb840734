/*
 * Shows one catalog detail row by copying a CarCatalogDetailItem's title and content into the two
 * text views of a ModelModificationDetailPropertyItemViewHolder. CatalogVehicleInfoFragment
 * registers it on its details RendererViewAdapter.
 */
package com.ralvadex.dm.lib.features.carcatalog;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.shop.data.CarCatalogDetailItem;

public class CarCatalogDetailItemRenderer extends ViewRenderer<CarCatalogDetailItem, ModelModificationDetailPropertyItemViewHolder> {
    public CarCatalogDetailItemRenderer(Context context) {
        // The class token passed to the base constructor ties this renderer to
        // CarCatalogDetailItem values.
        super(CarCatalogDetailItem.class, context);
    }

    @Override
    public void onBindView(CarCatalogDetailItem data, ModelModificationDetailPropertyItemViewHolder viewHolder) {
        viewHolder.txtTitle.setText(data.getTitle());
        viewHolder.txtContent.setText(data.getContent());
    }

    @Override
    public ModelModificationDetailPropertyItemViewHolder createViewHolder(ViewGroup parent) {
        // Each call builds a new holder, which inflates its own row layout into the given parent.
        return new ModelModificationDetailPropertyItemViewHolder(parent);
    }
}
