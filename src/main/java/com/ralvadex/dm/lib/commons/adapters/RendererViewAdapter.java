package com.ralvadex.dm.lib.commons.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.DiffCallback;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.model.ObservableList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter that works generically with multiple ViewRenderers (and thus types). The
 * adapter needs to be populated with ViewRenderers that will be used to render each type of items
 * in the recycler. ViewRenderer defines how an item of the type T will be bound to the view
 * inside the ViewHolder.
 */
public class RendererViewAdapter<T> extends RecyclerView.Adapter implements ObservableList.Listener {

  protected ObservableList<T> list;
  /**
   * types and renderers are parallel lists. The renderer at index i handles items whose class
   * equals types.get(i), and i is also used as the view type.
   */
  protected List<Type> types;
  protected List<ViewRenderer> renderers;
  protected List<RecyclerView.ViewHolder> boundViewHolders;
  protected DiffCallback<T> diffCallback;

  /**
   * Creates a new RendererViewAdapter without any renderers or items.
   * Renderers need to be added explicitly.
   */
  public RendererViewAdapter() {
    // The initial list has no listener until setItems attaches one.
    this.list = new ObservableList();
    this.types = new ArrayList();
    this.renderers = new ArrayList();
    this.boundViewHolders = new ArrayList();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    for (ViewRenderer viewRenderer : renderers) {
      viewRenderer.onAttachedToRecyclerView(recyclerView);
    }
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    for (ViewRenderer viewRenderer : renderers) {
      viewRenderer.onDetachedFromRecyclerView(recyclerView);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is the index returned by getItemViewType, so this picks the renderer registered for
    // the item's class.
    ViewRenderer renderer = renderers.get(viewType);

    return renderer.createViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(
      RecyclerView.ViewHolder holder, int position, List payloads) {
    // The super call forwards to the two-argument onBindViewHolder, which does nothing here.
    super.onBindViewHolder(holder, position, payloads != null ? payloads : new ArrayList());

    T value = list.get(position);
    ViewRenderer renderer = getRenderer(value);
    // A non-empty payload list comes from notifyItemChanged(index, payload) or from DiffUtil
    // payloads, so the renderer updates only what changed.
    if (payloads != null && !payloads.isEmpty()) {
      renderer.rebindView(value, holder, payloads);
    } else {
      renderer.bindView(value, holder);
    }

    // Removing first keeps each holder in the list once when it is rebound without being recycled.
    boundViewHolders.remove(holder); // help avoiding duplicates
    boundViewHolders.add(holder);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Do nothing as we override the other onBindViewHolder
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);

    // A recycled holder no longer shows any item, so it leaves the bound list.
    boundViewHolders.remove(holder);
  }

  @Override
  public int getItemViewType(int position) {
    return getTypeIndex(position);
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public void onListChanged() {
    notifyDataSetChanged();
  }

  @Override
  public void onItemRangeRemoved(int positionStart, int itemCount) {
    notifyItemRangeRemoved(positionStart, itemCount);
  }

  @Override
  public void onItemRangeInserted(int positionStart, int itemCount) {
    notifyItemRangeInserted(positionStart, itemCount);
  }

  @Override
  public void onItemRangeChanged(int positionStart, int itemCount) {
    notifyItemRangeChanged(positionStart, itemCount);
  }

  @Override
  public void onItemUpdated(int index, Object payload) {
    notifyItemChanged(index, payload);
  }

  /**
   * Adds a {@link ViewRenderer} to handle the specified item.
   *
   * @param viewRenderer The {@link ViewRenderer} that renders items of the specified type.
   */
  public void addRenderer(final ViewRenderer viewRenderer) {
    Type type = viewRenderer.getType();
    // Only one renderer is allowed per type. getTypeIndex uses indexOf, so a second renderer for
    // the same type would never be reached.
    if (types.contains(type)) {
      throw new IllegalArgumentException("ViewRenderer already registered for this type: " + type);
    }
    types.add(type);
    renderers.add(viewRenderer);
  }

  /**
   * Sets the items, dispatching a diff when a diff callback is set
   *
   * @param list List of items that will fill the list
   */
  public void setItems(ObservableList<T> list) {

    if (diffCallback != null) {
      // The diff is computed while this.list is still the old list. The new list is swapped in
      // before dispatching, because the notify calls make RecyclerView read positions and counts
      // from the new list.
      diffCallback.setItems(this.list, list);
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
      this.list = list;
      this.list.setListener(this);
      diffResult.dispatchUpdatesTo(this);
    } else {
      this.list = list;
      this.list.setListener(this);
      notifyDataSetChanged();
    }

  }

  /**
   * Returns the value of the item at the specified position
   *
   * @param position The position of the item
   * @return The value of the item
   */
  public T getItemValue(int position) {
    // Out-of-range positions, such as -1, return null instead of throwing.
    return position >= 0 && position < list.size() ? list.get(position) : null;
  }

  public void setDiffCallback(DiffCallback<T> diffCallback) {
    this.diffCallback = diffCallback;
  }

  /**
   * Return the list of bound ViewHolders.
   * Warning: unless you track onViewAttachedToWindow and onViewDetachedFromWindow,
   * there is no guarantee that these ViewHolders are the ones displayed on screen.
   */
  public List<RecyclerView.ViewHolder> getBoundViewHolders() {
    // This is the live tracking list, not a copy.
    return boundViewHolders;
  }

  protected ViewRenderer getRenderer(Object value) {
    int typeIndex = getTypeIndex(value);
    return renderers.get(typeIndex);
  }

  public ViewRenderer getRenderer(int position) {
    int typeIndex = getTypeIndex(position);
    return renderers.get(typeIndex);
  }

  private int getTypeIndex(int position) {
    return getTypeIndex(list.get(position));
  }

  private int getTypeIndex(Object value) {
    // The match uses the exact runtime class. A subclass of a registered type does not match and
    // throws, and a null item throws NullPointerException.
    Class<?> type = value.getClass();
    int index = types.indexOf(type);
    if (index == -1) {
      throw new IllegalArgumentException("ViewRenderer not registered for this type: " + type);
    }
    return index;
  }
}
