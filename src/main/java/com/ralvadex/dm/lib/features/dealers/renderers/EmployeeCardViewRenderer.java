/*
 * Fills an employee card from an EmployeeSearchItem with a name, a position, a star rating and a
 * round photo that falls back to a person placeholder. The item class, context and click listener
 * go to the base ViewRenderer. This class only creates EmployeeCardViewHolder instances and binds
 * data into them.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.view.ViewGroup;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class EmployeeCardViewRenderer extends ViewRenderer<EmployeeSearchItem, EmployeeCardViewHolder> {

    public EmployeeCardViewRenderer(Context context, OnItemClickListener onItemClickListener) {
        super(EmployeeSearchItem.class, context, onItemClickListener);
    }

    @Override
    public void onBindView(EmployeeSearchItem employeeSearchItem, EmployeeCardViewHolder holder) {
        holder.nameView.setText(employeeSearchItem.getName());
        holder.positionView.setText(employeeSearchItem.getPosition());

        // A missing rating shows zero stars, and intValue() drops any fraction, so a rating of 4.7
        // shows as 4 stars.
        holder.ratingView.setRating(employeeSearchItem.getRating() == null? 0: employeeSearchItem.getRating().intValue());

        // The photo is loaded only when an image is present and its URL is non-empty. Otherwise
        // the placeholder is set directly, which also replaces any photo left on a recycled
        // holder.
        if(employeeSearchItem.getImage() != null && !Utils.isNullOrEmpty(employeeSearchItem.getImage().getUrl())) {
            // The same person drawable serves as the placeholder while the download is pending.
            ImageDownloadHelper.loadRoundImageWithoutCache(holder.iconView, employeeSearchItem.getImage().getUrl(), getContext().getResources().getDrawable(R.drawable.ic_40_person_soft));
        } else {
            holder.iconView.setImageResource(R.drawable.ic_40_person_soft);
        }
    }

    @Override
    public EmployeeCardViewHolder createViewHolder(ViewGroup parent) {
        return new EmployeeCardViewHolder(parent);
    }
}
