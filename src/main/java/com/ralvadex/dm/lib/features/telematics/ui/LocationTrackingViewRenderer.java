/*
 * Renders the location-tracking row of the history list from a LocationTrackingItem. It switches
 * between an untracked state that offers a switch and a connecting state that shows a progress
 * bar. Every bound row shares the switch listener passed in, and the listener reaches the switch
 * only in the untracked state.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.telematics.models.LocationTrackingItem;

public class LocationTrackingViewRenderer
        extends HistoryItemViewRenderer<LocationTrackingItem, LocationTrackingViewRenderer.LocationTrackingViewHolder> {

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public LocationTrackingViewRenderer(Context context, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Passing LocationTrackingItem.class tells the base renderer which model type this
        // renderer handles.
        super(LocationTrackingItem.class, context);
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Only UNTRACKED and CONNECTING_WITH_DEVICE change the views. For any other state a recycled
     * holder keeps whatever the previous bind left. A null state throws NullPointerException from
     * the switch.
     */
    @Override
    public void onBindView(LocationTrackingItem model, LocationTrackingViewHolder viewHolder) {
        switch (model.getMovingState()) {
            case UNTRACKED:
                // Attaching the listener here lets flips of the switch reach the caller.
                viewHolder.switchEnable.setOnCheckedChangeListener(onCheckedChangeListener);
                viewHolder.switchEnable.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.imgIcon.setImageResource(R.drawable.ic_88_location_no);
                viewHolder.txtTitle.setText(R.string.opt_out_disabled_notification_title);
                viewHolder.txtDescription.setText(R.string.opt_out_disabled_notification_history_subtitle);
                break;
            case CONNECTING_WITH_DEVICE:
                viewHolder.switchEnable.removeCallbacks(null);
                // The switch and the progress bar swap visibility, so exactly one of them shows in
                // each handled state.
                viewHolder.switchEnable.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.imgIcon.setImageResource(R.drawable.ic_88_dongle_connection);
                viewHolder.txtTitle.setText(R.string.opt_out_connecting_notification_title);
                viewHolder.txtDescription.setText(R.string.opt_out_connecting_notification_subtitle);
                break;
            default:
                break;
        }
    }

    /**
     * attachToRoot is false since RecyclerView adds the row itself.
     */
    @Override
    public LocationTrackingViewHolder createViewHolder(ViewGroup viewGroup) {
        return new LocationTrackingViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_location_tracking, viewGroup, false));
    }

    /**
     * Holds the row's views so each bind only updates them, without repeated lookups.
     */
    static class LocationTrackingViewHolder extends RecyclerView.ViewHolder {
        final Switch switchEnable;
        final ContentLoadingProgressBar progressBar;
        final ImageView imgIcon;
        final TextView txtTitle;
        final TextView txtDescription;

        LocationTrackingViewHolder(View view) {
            super(view);
            switchEnable = view.findViewById(R.id.switch_enable);
            progressBar = view.findViewById(R.id.progress_bar);
            imgIcon = view.findViewById(R.id.img_icon);
            txtTitle = view.findViewById(R.id.txt_title);
            txtDescription = view.findViewById(R.id.txt_description);
        }
    }
}
