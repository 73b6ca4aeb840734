/*
 * Binds a model to an inflated data-binding layout for one RecyclerView row. createViewHolder
 * inflates the layout without attaching it to the parent. onBindView then sets the "vm" variable,
 * flushes the binding and installs a click handler for that row's model.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

/**
 * Renders a model into a data-binding layout whose variable is named "vm". A tap on the row goes
 * to the click listener, if any.
 */
public class DataBindingRenderer<M> extends ViewRenderer<M, RecyclerViewHolder> {

    @LayoutRes
    private final int layout;
    protected final OnItemClickListener<M> clickListener;

    public DataBindingRenderer(Class<M> type, Context context, @LayoutRes int layout, OnItemClickListener<M> clickListener) {
        super(type, context);
        this.layout = layout;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindView(M model, RecyclerViewHolder holder) {
        holder.getBinding().setVariable(BR.vm, model);
        // Applies the binding now rather than on the next frame, so a recycled row never shows its
        // previous model for a frame.
        holder.getBinding().executePendingBindings();
        // Replaced on every bind, so a recycled row reports the model it currently shows. A null
        // listener just makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(model);
            }
        });
    }

    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout, parent, false));
    }

    public interface OnItemClickListener<M> {
        void onItemClick(M item);
    }
}
