/*
 * Turns UserVehicleListItem models into vehicle rows for the renderer-based RecyclerView adapter.
 * createViewHolder inflates the row layout. onBindView then fills the name, year, connection
 * badge, state icon, click targets and a round thumbnail from the item's UserVehicle. Clicks go to
 * the OnVehicleClickListener given at construction, so the screen using this renderer decides what
 * each tap does.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

public class VehicleViewRenderer extends ViewRenderer<UserVehicleListItem, VehicleViewHolder> {

    private final OnVehicleClickListener mListener;

    public VehicleViewRenderer(Context context, OnVehicleClickListener listener) {
        super(UserVehicleListItem.class, context);
        mListener = listener;
    }

    @Override
    public void onBindView(UserVehicleListItem modelData, VehicleViewHolder viewHolder) {
        final UserVehicle userVehicle = modelData.getUserVehicle();
        viewHolder.name.setText(userVehicle.getModel().getName());
        viewHolder.year.setText(UserVehicleExt.getVehicleYear(userVehicle));

        // Every state other than NOT_CONNECTED must supply a valid badge resource through
        // getBadgeResId, because the drawable is loaded from it.
        if (userVehicle.getUserVehicleState() == UserVehicleState.NOT_CONNECTED) {
            viewHolder.carConnectionBadge.setVisibility(View.GONE);
        } else {
            viewHolder.carConnectionBadge.setVisibility(View.VISIBLE);
            Drawable carBadge = getContext().getDrawable(userVehicle.getUserVehicleState().getBadgeResId());
            viewHolder.carConnectionBadge.setImageDrawable(carBadge);
        }

        // For the current vehicle, both the row and the state icon call onVehicleInfoClick; for
        // other vehicles, a row tap calls onVehicleClick while the icon still calls
        // onVehicleInfoClick. Both branches set both listeners because the holder is reused for
        // other items.
        if (modelData.isCurrent()) {
            Drawable check = getContext().getDrawable(R.drawable.ic_24_check_success);
            viewHolder.state.setImageDrawable(check);
            viewHolder.content.setOnClickListener(view -> mListener.onVehicleInfoClick(userVehicle));
            viewHolder.state.setOnClickListener(view -> mListener.onVehicleInfoClick(userVehicle));
        } else {
            viewHolder.state.setImageResource(R.drawable.ic_24_information_brand);
            viewHolder.content.setOnClickListener(view -> mListener.onVehicleClick(userVehicle));
            viewHolder.state.setOnClickListener(view -> mListener.onVehicleInfoClick(userVehicle));
        }

        String vehicleImageUrl = UserVehicleExt.getVehicleImageUrl(userVehicle);
        if (vehicleImageUrl != null) {
            // The thumbnail size comes from the icon_40 dimension with a ratio of 1.0 and is
            // converted with convertDipToPx; the loaded image is cropped to a circle.
            Point size = Utils.convertDipToPx(getContext(), ImageUtils.getImageSizeByHeightInDp(
                    getContext(),
                    1.0,
                    getContext().getResources().getDimensionPixelSize(com.ralvadex.dm.lib.R.dimen.icon_40)
            ));
            ImageDownloadHelper.loadImage(
                    viewHolder.carThumbnail,
                    vehicleImageUrl,
                    size,
                    new CropCircleTransformation()
            );
        } else {
            // Clearing the drawable keeps a reused holder from showing the previous vehicle's
            // picture when this vehicle has no image URL.
            viewHolder.carThumbnail.setImageDrawable(null);
        }
    }

    @Override
    public VehicleViewHolder createViewHolder(ViewGroup parent) {
        return new VehicleViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_car, parent, false));
    }

    /**
     * Both callbacks receive the plain UserVehicle, not the list item.
     */
    public interface OnVehicleClickListener {

        void onVehicleClick(UserVehicle userVehicle);

        void onVehicleInfoClick(UserVehicle userVehicle);
    }
}
