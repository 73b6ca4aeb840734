/*
 * Shows brands in a two-column grid for the user to pick one, and a tap on a cell goes to
 * selectData. Each cell shows the brand image when one can be loaded. It falls back to the brand
 * name when there is no image or URL, or when loading fails. The screen uses the choose-brand
 * title, no screen name and the close navigation state.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.RecyclerViewHolder;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.databinding.ItemBrandsGridBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.squareup.picasso.Callback;

public abstract class SelectBrandBaseViewModel extends SelectDataViewModel<Brand> {

    public SelectBrandBaseViewModel(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);

        // The renderer's click listener is selectData, so tapping a cell selects that brand.
        adapter.registerRenderer(new BrandRenderer(getContext(), R.layout.item_brands_grid, this::selectData));
    }

    class BrandRenderer extends DataBindingRenderer<Brand> {

        public BrandRenderer(Context context, int layoutRes, DataBindingRenderer.OnItemClickListener<Brand> listener) {
            super(Brand.class, context, layoutRes, listener);
        }

        @Override
        public void onBindView(Brand data, RecyclerViewHolder holder) {
            super.onBindView(data, holder);
            ItemBrandsGridBinding binding = (ItemBrandsGridBinding) holder.getBinding();

            // The name is hidden first because a recycled cell may keep its previous visibility.
            // It is shown again only when the image is missing or fails to load.
            binding.name.setVisibility(View.GONE);
            binding.name.setText(data.getName());

            // In the two-column grid, even positions such as 0, 2 and 4 form the left column, so
            // only left cells get the end divider.
            binding.dividerEnd.setVisibility(holder.getAdapterPosition() % 2 == 0 ? View.VISIBLE : View.GONE);

            // Loading needs both an image object and a non-empty URL; otherwise the name is shown
            // right away.
            if (BrandExt.getBrandImage(data) != null && !TextUtils.isEmpty(BrandExt.getBrandImageUrl(data))) {
                ImageDownloadHelper.loadImage(binding.img, BrandExt.getBrandImageUrl(data), null, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        binding.name.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                binding.name.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ListConfig getListConfig() {
        // Uses two columns, which matches the even/odd divider rule in BrandRenderer.
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(context -> new GridLayoutManager(context, 2))
                .setHasFixedSize(true)
                .build(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_brand;
    }

    @Override
    public Integer getScreenNameResId() {
        return null;
    }

    @Override
    public BaseSelectDataViewModel.NavigationState getNavigationState() {
        return BaseSelectDataViewModel.NavigationState.CLOSE;
    }
}
