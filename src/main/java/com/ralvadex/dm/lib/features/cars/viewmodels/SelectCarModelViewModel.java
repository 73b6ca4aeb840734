/*
 * Abstract base for a searchable list of car models. It registers a row renderer that binds each
 * Model's name and image, makes the name the searchable text, and lays the list out linearly with
 * thin dividers. Subclasses supply the rest of the behaviour left open by SearchDataViewModels.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.ralvadex.dm.lib.features.access.AccessManager;

public abstract class SelectCarModelViewModel extends SearchDataViewModels<Model> {
    public SelectCarModelViewModel(BaseActivity context, AccessManager accessManager) {
        super(context, accessManager);

        // The renderer is given selectData, but onBindView also sets its own row click handler.
        // That handler calls clickListener and does nothing while clickListener is null.
        adapter.registerRenderer(new DataBindingRenderer<Model>(Model.class,
                context,
                R.layout.item_models_list,
                this::selectData) {
            @Override
            public void onBindView(Model data, RecyclerViewHolder holder) {
                holder.getBinding().setVariable(BR.text, data.getName());
                holder.getBinding().setVariable(BR.image, data.getImage());
                // Applies the bindings at once so a recycled row does not briefly show the
                // previous model.
                holder.getBinding().executePendingBindings();
                holder.itemView.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(data);
                    }
                });
            }
        });
    }

    @Override
    protected String getItemContent(Model item) {
        // Search filtering matches against the model name only.
        return item.getName();
    }

    @Override
    public ListConfig getListConfig() {
        // A new ListConfig is built on every call, always around the same shared adapter.
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .setHasFixedSize(true)
                .addItemDecoration(new DividerThinDecoration(getContext(), 0))
                .build(getContext());
    }

    @Override
    public Integer getScreenNameResId() {
        return null;
    }
}
