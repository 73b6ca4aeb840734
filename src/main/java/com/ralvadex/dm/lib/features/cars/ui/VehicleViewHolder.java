/*
 * Holds the views of one vehicle row, found by id once when the holder is created, so binding can
 * set them without searching again.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class VehicleViewHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are package-private so VehicleViewRenderer in this package can set them directly;
     * content stays a plain View because only its click listener is set.
     */
    View content;
    ImageView carThumbnail;
    ImageView carConnectionBadge;
    TextView name;
    TextView year;
    ImageView state;

    public VehicleViewHolder(View itemView) {
        super(itemView);
        content = itemView.findViewById(R.id.content);
        carThumbnail = (ImageView) itemView.findViewById(R.id.car_image);
        carConnectionBadge = (ImageView) itemView.findViewById(R.id.car_badge);
        name = (TextView) itemView.findViewById(R.id.name);
        year = (TextView) itemView.findViewById(R.id.year);
        state = (ImageView) itemView.findViewById(R.id.state);
    }
}
