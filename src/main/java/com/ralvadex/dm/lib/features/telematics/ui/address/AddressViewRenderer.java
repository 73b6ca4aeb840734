/*
 * Binds AddressViewData into an AddressViewHolder for a recycler list and forwards row taps to an
 * AddressCallback. Two model flags drive the card. Availability chooses between real address text
 * and a shimmering placeholder, and relocation chooses between a single place and a start and
 * finish pair.
 */
package com.ralvadex.dm.lib.features.telematics.ui.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.telematics.models.AddressViewData;

public class AddressViewRenderer extends ViewRenderer<AddressViewData, AddressViewHolder> {

    private final AddressCallback callback;

    public AddressViewRenderer(Context context,
                               AddressCallback callback) {
        super(AddressViewData.class, context);
        this.callback = callback;
    }

    @Override
    public void onBindView(AddressViewData model, AddressViewHolder viewHolder) {
        // Listeners are set on every bind because holders are reused across items.
        viewHolder.firstAddressLayout.setOnClickListener((v) -> callback.onFirstAddressClicked());
        viewHolder.secondAddressLayout.setOnClickListener((v) -> callback.onSecondAddressClicked());

        // When the data is unavailable, the text is left as it was; the text views are hidden
        // below, so only the loading views show.
        if (model.isAvailable()) {
            viewHolder.shimmerLayout.stopShimmerAnimation();
            viewHolder.firstAddress.setText(model.getAddressContainer().getStart());
            viewHolder.secondAddress.setText(model.getAddressContainer().getFinish());
        } else {
            viewHolder.shimmerLayout.startShimmerAnimation();
        }

        viewHolder.startEndPointsView.setVisibility(model.isRelocation() ? View.VISIBLE : View.GONE);
        viewHolder.placeIcon.setVisibility(model.isRelocation() ? View.GONE : View.VISIBLE);
        viewHolder.firstAddress.setVisibility(model.isAvailable() ? View.VISIBLE : View.GONE);
        viewHolder.firstAddressLoadingView.setVisibility(model.isAvailable() ? View.GONE : View.VISIBLE);
        // Example: with available false and relocation true, the second row shows with its loading
        // view and both texts are hidden. With relocation false, the whole second row and the
        // divider are hidden whatever the availability.
        viewHolder.secondAddressLayout.setVisibility(model.isRelocation() ? View.VISIBLE : View.GONE);
        viewHolder.addressesDivider.setVisibility(model.isRelocation() ? View.VISIBLE : View.GONE);
        viewHolder.secondAddress.setVisibility((model.isAvailable() && model.isRelocation()) ? View.VISIBLE : View.GONE);
        viewHolder.secondAddressLoadingView.setVisibility((model.isAvailable() || !model.isRelocation()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public AddressViewHolder createViewHolder(ViewGroup parent) {
        return new AddressViewHolder(parent);
    }
}
