/*
 * Renders ListItemButtonMap entries as one clickable row: createViewHolder inflates the item
 * layout into a ButtonMapViewHolder, and onBindView wires a click on its root to the consumer
 * given at construction.
 */
package com.ralvadex.dm.lib.features.dealers.renderers.buttononmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.dealers.models.ListItemButtonMap;

public class ButtonOnMapRenderer extends ViewRenderer<ListItemButtonMap, ButtonMapViewHolder> {

    private final Consumer<ListItemButtonMap> callback;

    public ButtonOnMapRenderer(Context context, Consumer<ListItemButtonMap> callback) {
        super(ListItemButtonMap.class, context);
        this.callback = callback;
    }

    @Override
    public void onBindView(ListItemButtonMap data, ButtonMapViewHolder holder) {
        // A new listener is set on every bind and replaces the one left by the item this recycled
        // holder showed before, so a click reports the item bound now.
        holder.root.setOnClickListener(v -> callback.accept(data));
    }

    @Override
    public ButtonMapViewHolder createViewHolder(ViewGroup parent) {
        return new ButtonMapViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_dealers_on_map, parent, false));
    }

}
