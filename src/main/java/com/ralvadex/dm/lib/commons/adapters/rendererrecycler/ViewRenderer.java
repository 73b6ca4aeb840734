package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;

import java.util.List;

/**
 * Creates the view holders for one model class and binds models of that class into them. The
 * adapters pick a renderer by the exact class of an item.
 *
 * @param <M>  the model class
 * @param <VH> the view holder
 */
public abstract class ViewRenderer<M, VH extends RecyclerView.ViewHolder> {

    private final Class<M> type;
    private final Context context;
    private final OnItemClickListener<M> onItemClickListener;

    public ViewRenderer(Class<M> type, Context context) {
        this(type, context, null);
    }

    /**
     * A non-null listener gets taps on the whole row with the model and its adapter position.
     */
    public ViewRenderer(Class<M> type, Context context, OnItemClickListener<M> onItemClickListener) {
        this.type = type;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public abstract void onBindView(M model, VH holder);

    public abstract VH createViewHolder(ViewGroup parent);

    public void bindView(M model, VH holder) {
        onBindView(model, holder);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(model, holder.getAdapterPosition()));
        }
    }

    /**
     * Called with the payloads of a partial change. Binds the whole model unless overridden.
     */
    public void rebindView(M model, VH holder, List<Object> payloads) {
        bindView(model, holder);
    }

    /**
     * State to keep when the holder is recycled and give back when the same position is bound
     * again, or null for none.
     */
    public ViewState createViewState(VH holder) {
        return null;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public Class<M> getType() {
        return type;
    }

    public Context getContext() {
        return context;
    }

    protected View inflate(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
