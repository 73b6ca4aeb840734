/*
 * An abstract screen model that lists catalog vehicles and hands the tapped vehicle to selectData.
 * The constructor registers the row renderer on the inherited adapter, and getListConfig then
 * builds a linear list around that adapter. Each row shows a title, a formatted price or a
 * fallback text, and a thumbnail sized to the display width. The fixed title, back navigation and
 * null screen name and subtitle are what the base screen receives.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.CatalogVehicle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.CatalogVehicleBaseExt;

public abstract class SelectCatalogVehiclesBaseViewModel extends SelectDataViewModel<CatalogVehicle> {

    public SelectCatalogVehiclesBaseViewModel(BaseActivity baseActivity, AccessManager accessManager, PriceFormatter priceFormatter) {
        super(baseActivity, accessManager);
        // The renderer is registered before any list config is built, so the adapter can already
        // draw CatalogVehicle items when getListConfig wraps it.
        adapter.registerRenderer(new CatalogVehicleRenderer(getContext(), priceFormatter));
    }

    @Override
    public ListConfig getListConfig() {
        // Each call builds a new ListConfig around the same shared adapter; nothing is cached
        // here.
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .setHasFixedSize(true)
                .addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL))
                .build(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.available_cars;
    }

    @Override
    public BaseSelectDataViewModel.NavigationState getNavigationState() {
        return BaseSelectDataViewModel.NavigationState.BACK;
    }

    @Override
    public Integer getScreenNameResId() {
        // Null means this screen supplies no screen name resource.
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    /**
     * Inner, not static, so that click and text lookups can reach the enclosing view model's
     * selectData and getString.
     */
    class CatalogVehicleRenderer extends ViewRenderer<CatalogVehicle, CatalogCarViewHolder> {

        private PriceFormatter priceFormatter;

        public CatalogVehicleRenderer(Context context, PriceFormatter priceFormatter) {
            super(CatalogVehicle.class, context);
            this.priceFormatter = priceFormatter;
        }

        @Override
        public void onBindView(final CatalogVehicle catalogVehicle, CatalogCarViewHolder viewHolder) {
            // The listener captures this row's vehicle, so a tap selects exactly the bound item.
            viewHolder.itemView.setOnClickListener(v -> SelectCatalogVehiclesBaseViewModel.this.selectData(catalogVehicle));
            viewHolder.titleView.setText(CatalogVehicleBaseExt.getTitle(catalogVehicle));
            if (catalogVehicle.getPrice() == null) {
                // A null price gets the localized fallback text instead of being passed to the
                // formatter.
                viewHolder.priceView.setText(SelectCatalogVehiclesBaseViewModel.this.getString(R.string.price_not_available));
            } else {
                // The formatted price is forced to read left to right, so amount and currency keep
                // their order in right-to-left layouts.
                viewHolder.priceView.setTextDirection(View.TEXT_DIRECTION_LTR);
                viewHolder.priceView.setText(priceFormatter.formatPrice(catalogVehicle.getPrice(), catalogVehicle.getCurrencyCode()));
            }
            // The image is cleared first so that a vehicle without a thumbnail shows no picture.
            viewHolder.imageView.setImageDrawable(null);
            if (catalogVehicle.getThumbnail() != null) {
                // Scale the image to the full screen width, keeping its aspect ratio
                ViewGroup.LayoutParams imageParams = viewHolder.imageView.getLayoutParams();
                imageParams.width = (int) getWidthPixels();
                // Height is width divided by the thumbnail's aspect ratio. For example, a 1080 px
                // wide display and a ratio of 1.5 give 720 px, and the int cast drops any
                // fraction.
                imageParams.height = (int) (getWidthPixels() / catalogVehicle.getThumbnail().getAspectRatio());
                ImageDownloadHelper.loadFullWidthImage(viewHolder.imageView, catalogVehicle.getThumbnail());
            }
        }

        private float getWidthPixels() {
            // The display width in pixels comes from the context's display metrics, not from the
            // parent view's measured width.
            return getContext().getResources().getDisplayMetrics().widthPixels;
        }

        @Override
        public CatalogCarViewHolder createViewHolder(ViewGroup parent) {
            return new CatalogCarViewHolder(parent);
        }
    }

    static class CatalogCarViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView = itemView.findViewById(R.id.image);
        TextView titleView = itemView.findViewById(R.id.title);
        TextView priceView = itemView.findViewById(R.id.price);

        CatalogCarViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_car, parent, false));
            // Holders are marked non-recyclable, so RecyclerView does not put them back into its
            // pool for reuse.
            setIsRecyclable(false);
        }

    }
}
