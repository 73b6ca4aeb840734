package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;

/**
 * Renders a model as a switch row. onBind sets the title and the state; user changes go to the
 * callback with the row's position.
 */
public abstract class SwitchRenderer<M> extends ViewRenderer<M, SwitchViewHolder> {

    private final CallBack<M> callBack;

    public SwitchRenderer(Class<M> type, Context context, CallBack<M> callBack) {
        super(type, context);
        this.callBack = callBack;
    }

    protected abstract void onBind(M item, SwitchViewHolder holder);

    @Override
    public void onBindView(M model, SwitchViewHolder holder) {
        // Detached while the state is set, so binding does not report a change.
        holder.switchView.setOnCheckedChangeListener(null);
        onBind(model, holder);
        holder.switchView.setOnCheckedChangeListener((button, checked) -> {
            if (callBack != null) {
                callBack.onCheckChanged(model, holder.getAdapterPosition(), checked);
            }
        });
    }

    @Override
    public SwitchViewHolder createViewHolder(ViewGroup parent) {
        return new SwitchViewHolder(inflate(R.layout.item_switch, parent));
    }

    public interface CallBack<M> {
        void onCheckChanged(M item, int index, boolean checked);
    }
}
