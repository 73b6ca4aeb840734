/*
 * Binds each ProviderItem into the switch row that SwitchRenderer supplies: the name goes to the
 * title and the checked flag to the switch. The callback is handed to the base class unchanged.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchViewHolder;
import com.ralvadex.dm.lib.features.news.model.ProviderItem;

public class NewsProviderViewRenderer extends SwitchRenderer<ProviderItem> {

    public NewsProviderViewRenderer(Context context, CallBack<ProviderItem> callBack) {
        super(ProviderItem.class, context, callBack);
    }

    @Override
    protected void onBind(ProviderItem providerItem, SwitchViewHolder viewHolder) {
        viewHolder.titleView.setText(providerItem.getName());
        viewHolder.switchView.setChecked(providerItem.isChecked());
    }
}
