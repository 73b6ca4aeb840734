/*
 * Binds an ItemProveOwnershipButton row to the shared item_rsa_button layout. It labels the button
 * with the prove-ownership string and routes clicks to the listener given at construction. The
 * model itself carries no data read here.
 */
package com.ralvadex.dm.lib.features.roadassist.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.roadassist.models.ItemProveOwnershipButton;

public class ItemProveOwnershipButtonRenderer extends ViewRenderer<ItemProveOwnershipButton, ItemProveOwnershipButtonRenderer.ViewHolder> {

    private final View.OnClickListener onClickListener;

    public ItemProveOwnershipButtonRenderer(Context context, View.OnClickListener onClickListener) {
        super(ItemProveOwnershipButton.class, context);

        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindView(ItemProveOwnershipButton item, ViewHolder holder) {
        // The label is set on every bind because ItemCheckPlansButtonRenderer uses the same layout
        // with a different text.
        holder.button.setText(R.string.button_prove_ownership);
        // Skipped for a null listener, so a recycled button keeps its previous listener.
        if(onClickListener != null) {
             holder.button.setOnClickListener(onClickListener);
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_rsa_button, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final Button button;

        ViewHolder(View view) {
            super(view);

            this.button = view.findViewById(R.id.button);
        }
    }
}
