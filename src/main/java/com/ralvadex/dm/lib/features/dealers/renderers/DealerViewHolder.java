/*
 * Holds the views of one full dealer row for DealersViewRenderer. The constructor inflates the row
 * layout against the given container without attaching it, then finds each child view by id once,
 * so binding reuses these references instead of searching the view tree every time. The fields are
 * final and public so the renderer can read them directly.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class DealerViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout containerView;
    public final ImageView imageView;
    public final LinearLayout brandsContainerView;
    public final Button distanceButtonView;
    public final TextView nameView;
    public final LinearLayout timeWorkContainerView;
    public final TextView timeView;
    public final ImageView favouriteButtonView;

    public DealerViewHolder(ViewGroup container) {
        // attachToRoot is false because RecyclerView adds item views itself, and passing the
        // container still lets the layout's root params resolve against it.
        super(LayoutInflater.from(container.getContext()).inflate(R.layout.item_dealers_favorite_list, container, false));
        containerView = itemView.findViewById(R.id.container);
        imageView = itemView.findViewById(R.id.image);
        brandsContainerView = itemView.findViewById(R.id.brands_container);
        distanceButtonView = itemView.findViewById(R.id.distance_button);
        nameView = itemView.findViewById(R.id.name);
        timeWorkContainerView = itemView.findViewById(R.id.time_work_container);
        timeView = itemView.findViewById(R.id.time);
        favouriteButtonView = itemView.findViewById(R.id.favourite_button);
    }

}
