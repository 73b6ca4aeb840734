/*
 * Backs a RecyclerView with a list of items of one type. Every row is inflated from the same
 * layout resource, and the subclass's bindView fills it. Each bound row gets a click handler that
 * passes the item and its position to the registered listener, if one is set.
 */
package com.ralvadex.dm.lib.commons.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected List<T> objects;
    protected int layoutItemRes;
    protected OnItemClickListener listener;

    public BaseListAdapter(Context context, List<T> objects, int layoutItemRes) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder can use the list
        // without null checks.
        this.objects = objects != null ? objects : new ArrayList<>() ;
        this.layoutItemRes = layoutItemRes;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutItemRes, parent, false);

        return new BaseListAdapter.ViewHolder(view);
    }

    public void updateItems(List<T> newObjects){
        objects = newObjects;
        // notifyDataSetChanged redraws every row, because no per-item difference between the old
        // and new lists is computed.
        notifyDataSetChanged();

    }

    public abstract void bindView(View view, int position, T obj);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindView(holder.itemView, position, objects.get(position));
        holder.itemView.setOnClickListener(v -> {
            if(listener != null) {
                listener.onItemClick(objects.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
