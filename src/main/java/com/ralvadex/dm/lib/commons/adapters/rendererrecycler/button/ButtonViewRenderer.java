/*
 * Binds a ButtonTitle's label to a button inflated from item_button. Every tap runs the single
 * action given to the constructor, whichever row it comes from. The holder looks the button up
 * once, so binding only sets text and listener.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Action;

/**
 * Renders a ButtonTitle as a full-width button that runs the action.
 */
public class ButtonViewRenderer extends ViewRenderer<ButtonTitle, ButtonViewRenderer.ViewHolder> {

    private final Action onClick;

    public ButtonViewRenderer(Class<ButtonTitle> type, Context context, Action onClick) {
        super(type, context);
        this.onClick = onClick;
    }

    @Override
    public void onBindView(ButtonTitle model, ViewHolder holder) {
        holder.button.setText(model.getTitle());
        // The listener is set again on each bind, replacing the one left by the previous model in
        // a reused holder.
        holder.button.setOnClickListener(v -> onClick.run());
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(inflate(R.layout.item_button, parent));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final Button button;

        ViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
        }
    }
}
