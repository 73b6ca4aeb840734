/*
 * Holds the views of the item_health_state layout for HealthStateViewRenderer: the status image,
 * title and subtitle, the general status container, the MIL indicator view and the trouble codes
 * entry. The constructor inflates the layout against the given parent without attaching it,
 * leaving the attach to the RecyclerView. Each view is then looked up once and kept in a
 * package-private field that the renderer writes to directly.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.vhc.MilStatusesView;

class HealthStateViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView imgStatusView;
    TextView txtTitleView;
    TextView txtSubtitleView;

    View generalStatusContainerView;
    MilStatusesView milStatusView;

    View troubleCodesView;

    HealthStateViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_state, parent, false));

        imgStatusView = itemView.findViewById(R.id.imgStatus);
        txtTitleView = itemView.findViewById(R.id.txtTitle);
        txtSubtitleView = itemView.findViewById(R.id.txtSubtitle);

        generalStatusContainerView = itemView.findViewById(R.id.general_status_container);
        milStatusView = itemView.findViewById(R.id.mil_status);

        troubleCodesView = itemView.findViewById(R.id.trouble_codes);
    }
}
