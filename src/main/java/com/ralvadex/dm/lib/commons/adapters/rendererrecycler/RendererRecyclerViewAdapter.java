/*
 * Each renderer's index in registration order doubles as the RecyclerView view type, so types and
 * renderers must stay aligned. A row is bound by its renderer, and then any ViewState saved when a
 * holder at that position was recycled is replayed. States are keyed by adapter position.
 * removeItem shifts them so they stay with their rows, setItems leaves them as they are, and
 * clearViewStates drops them.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over items of several classes, each shown by the ViewRenderer registered
 * for its exact class. setItems does not notify unless a DiffCallback is set. A paged list can
 * show a LoadMoreViewModel footer through showLoadMore and loadMoreError.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RendererRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // After setItems this is the caller's own list, and the footer methods add to it and set in it
    // directly, so it must then be modifiable.
    protected List items = new ArrayList();
    // The index of a class here is its view type and also the index of its renderer.
    private final List<Class<?>> types = new ArrayList<>();
    private final List<ViewRenderer> renderers = new ArrayList<>();
    // Row states keyed by adapter position, written in onViewRecycled and read in
    // onBindViewHolder.
    private final SparseArray<ViewState> viewStates = new SparseArray<>();
    private DiffCallback diffCallback;

    public RendererRecyclerViewAdapter(ViewRenderer... renderers) {
        for (ViewRenderer renderer : renderers) {
            registerRenderer(renderer);
        }
    }

    public void registerRenderer(ViewRenderer renderer) {
        // One renderer per class; a second would never be reached, because indexOf returns the
        // first match.
        if (types.contains(renderer.getType())) {
            throw new IllegalArgumentException("ViewRenderer already registered for this type: " + renderer.getType());
        }
        types.add(renderer.getType());
        renderers.add(renderer);
    }

    public void setDiffCallback(DiffCallback diffCallback) {
        this.diffCallback = diffCallback;
    }

    /**
     * Keeps the list given. With a DiffCallback the changes are dispatched; otherwise the caller
     * notifies.
     */
    public void setItems(List items) {
        if (diffCallback != null) {
            // The diff is taken against the current list before it is replaced. The callback
            // copies both lists, so the old contents survive the assignment below.
            diffCallback.setItems(this.items, items);
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
            this.items = items;
            result.dispatchUpdatesTo(this);
        } else {
            this.items = items;
        }
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void removeItem(int position) {
        items.remove(position);
        shiftViewStates(position);
        notifyItemRemoved(position);
    }

    // Keys below position stay, the removed key is dropped, and keys above move down by one.
    // Example: states at 1, 3 and 5 with 3 removed become states at 1 and 4.
    private void shiftViewStates(int position) {
        SparseArray<ViewState> shifted = new SparseArray<>();
        for (int i = 0; i < viewStates.size(); i++) {
            int key = viewStates.keyAt(i);
            if (key < position) {
                shifted.put(key, viewStates.valueAt(i));
            } else if (key > position) {
                shifted.put(key - 1, viewStates.valueAt(i));
            }
        }
        viewStates.clear();
        for (int i = 0; i < shifted.size(); i++) {
            viewStates.put(shifted.keyAt(i), shifted.valueAt(i));
        }
    }

    /**
     * Appends a loading footer, or turns an error footer back into a loading one.
     */
    public void showLoadMore() {
        setLoadMore(new LoadMoreViewModel(false));
    }

    public void loadMoreError() {
        setLoadMore(new LoadMoreViewModel(true));
    }

    public void hideLoadMore() {
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) instanceof LoadMoreViewModel) {
            removeItem(last);
        }
    }

    private void setLoadMore(LoadMoreViewModel footer) {
        int last = items.size() - 1;
        // Only a footer in the last place is reused, so repeated calls keep a single footer at the
        // end and a failed footer turns back into a loading one in place.
        if (last >= 0 && items.get(last) instanceof LoadMoreViewModel) {
            items.set(last, footer);
            notifyItemChanged(last);
        } else {
            items.add(footer);
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Forgets the saved row states and removes the load-more footer.
     */
    public void clearViewStates() {
        viewStates.clear();
        hideLoadMore();
    }

    @Override
    public int getItemViewType(int position) {
        // The lookup is by exact class, so a subclass of a registered model has no renderer and
        // throws here.
        Class<?> type = items.get(position).getClass();
        int index = types.indexOf(type);
        if (index == -1) {
            throw new IllegalArgumentException("ViewRenderer not registered for this type: " + type);
        }
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return renderers.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        renderers.get(getItemViewType(position)).bindView(item, holder);
        // The state is restored after bindView, so it overrides what binding set.
        ViewState state = viewStates.get(position);
        if (state != null) {
            state.restore(item, holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind; otherwise the renderer may update only the changed
        // parts.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            renderers.get(getItemViewType(position)).rebindView(items.get(position), holder, payloads);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A holder no longer in the adapter reports NO_POSITION, and its state is not kept.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            ViewState state = renderers.get(holder.getItemViewType()).createViewState(holder);
            if (state != null) {
                viewStates.put(position, state);
            }
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        for (ViewRenderer renderer : renderers) {
            renderer.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for (ViewRenderer renderer : renderers) {
            renderer.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
