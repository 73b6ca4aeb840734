/*
 * Holds one RecyclerView setup that a Builder collects and applyConfig later pushes onto a view.
 * The Builder starts with defaults: a LinearLayoutManager factory, hasFixedSize false and nested
 * scrolling on. build hands the Builder's fields to the private constructor. applyConfig then sets
 * each setting on the view and puts the adapter on last. The same config can be applied to several
 * views. All of them share its adapter, decorations, listeners and touch helper, but each view
 * gets its own layout manager.
 */
package com.ralvadex.dm.lib.commons.sys;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.sys.function.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything a RecyclerView needs from a view model: the adapter, a layout manager factory,
 * decorations, scroll listeners and an optional touch helper. Applied through data binding or
 * directly with applyConfig.
 */
public class ListConfig {

    private final RecyclerView.Adapter<?> adapter;
    private final Function<Context, RecyclerView.LayoutManager> layoutManagerProvider;
    private final boolean hasFixedSize;
    private final boolean nestedScrollingEnabled;
    private final List<RecyclerView.ItemDecoration> itemDecorations;
    private final List<RecyclerView.OnScrollListener> scrollListeners;
    private final ItemTouchHelper itemTouchHelper;

    private ListConfig(Builder builder) {
        adapter = builder.adapter;
        layoutManagerProvider = builder.layoutManagerProvider;
        hasFixedSize = builder.hasFixedSize;
        nestedScrollingEnabled = builder.nestedScrollingEnabled;
        // The Builder's own lists are kept rather than copied, so anything added to the Builder
        // after build also shows up in configs it already built.
        itemDecorations = builder.itemDecorations;
        scrollListeners = builder.scrollListeners;
        itemTouchHelper = builder.itemTouchHelper;
    }

    /**
     * Each RecyclerView gets its own layout manager. Applying again to a view that already shows
     * this adapter does nothing, so decorations and listeners are not added twice.
     */
    public void applyConfig(Context context, RecyclerView recyclerView) {
        // The adapter is set last, so this identity check only passes after a full earlier apply.
        // Any view holding a different adapter, or none, is configured from scratch.
        if (recyclerView.getAdapter() == adapter) {
            return;
        }
        recyclerView.setLayoutManager(layoutManagerProvider.apply(context));
        recyclerView.setHasFixedSize(hasFixedSize);
        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled);
        for (RecyclerView.ItemDecoration decoration : itemDecorations) {
            recyclerView.addItemDecoration(decoration);
        }
        for (RecyclerView.OnScrollListener listener : scrollListeners) {
            recyclerView.addOnScrollListener(listener);
        }
        // An ItemTouchHelper serves one RecyclerView at a time, so applying this config to a
        // second view moves the helper off the first.
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
        // Set after the layout manager and decorations, so the first layout already uses them.
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public static class Builder {
        private final RecyclerView.Adapter<?> adapter;
        /**
         * The factory is called once per applyConfig, so each view receives a fresh layout manager
         * instance.
         */
        private Function<Context, RecyclerView.LayoutManager> layoutManagerProvider = LinearLayoutManager::new;
        private boolean hasFixedSize;
        private boolean nestedScrollingEnabled = true;
        private final List<RecyclerView.ItemDecoration> itemDecorations = new ArrayList<>();
        private final List<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();
        private ItemTouchHelper itemTouchHelper;

        public Builder(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        /**
         * A vertical LinearLayoutManager unless set.
         */
        public Builder setLayoutManagerProvider(Function<Context, RecyclerView.LayoutManager> layoutManagerProvider) {
            this.layoutManagerProvider = layoutManagerProvider;
            return this;
        }

        public Builder setHasFixedSize(boolean hasFixedSize) {
            this.hasFixedSize = hasFixedSize;
            return this;
        }

        public Builder setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
            this.nestedScrollingEnabled = nestedScrollingEnabled;
            return this;
        }

        public Builder addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            // Items are kept in the order they are added and are applied in that order. Adding the
            // same decoration twice adds it to the view twice.
            itemDecorations.add(itemDecoration);
            return this;
        }

        public Builder addOnScrollListener(RecyclerView.OnScrollListener listener) {
            scrollListeners.add(listener);
            return this;
        }

        public Builder setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
            this.itemTouchHelper = itemTouchHelper;
            return this;
        }

        /**
         * The context is that of the screen the list belongs to; views are configured later
         * with their own.
         */
        public ListConfig build(Context context) {
            return new ListConfig(this);
        }
    }
}
