/*
 * Binds DashboardIndicatorState items into fixed-section indicator cards for a recycler.
 * createViewHolder inflates the indicator layout, and onBindView either shows the card's loading
 * state or fills in the icon, title and value. It then sets each item to the width the provider
 * gives at bind time.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardIndicatorState;

import javax.inject.Provider;

public class DashboardFixedSectionIndicatorRenderer extends ViewRenderer<DashboardIndicatorState, DashboardFixedSectionViewHolder> {

    private Provider<Integer> widthProvider;
    private DashboardViewModel viewModel;

    public DashboardFixedSectionIndicatorRenderer(Context context, Provider<Integer> widthProvider, DashboardViewModel viewModel) {
        super(DashboardIndicatorState.class, context);
        this.viewModel = viewModel;
        this.widthProvider = widthProvider;
    }

    @Override
    public void onBindView(DashboardIndicatorState model, DashboardFixedSectionViewHolder holder) {

        holder.card.showLoading(model.isLoading);

        // While loading, the content fields are not touched, so they keep their earlier values
        // behind the card's loading view.
        if (!model.isLoading) {
            holder.imageView.setImageResource(model.getIconBoxRes());
            holder.title.setText(model.getBoxTitleRes());

            // A null value leaves whatever text the description already shows.
            if (model.getValue() != null) {
                holder.description.setText(model.getValue());
            }
        }

        holder.itemView.getLayoutParams().width = widthProvider.get();
    }

    @Override
    public DashboardFixedSectionViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because the recycler attaches the item view itself.
        return new DashboardFixedSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dashboard_indicator, parent, false));
    }
}
