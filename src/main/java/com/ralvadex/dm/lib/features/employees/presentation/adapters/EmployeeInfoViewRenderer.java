/*
 * Fills the employee header card from an EmployeeSearchItem with a photo, name, position and a
 * whole-star rating.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;

public class EmployeeInfoViewRenderer extends ViewRenderer<EmployeeSearchItem, EmployeeInfoViewHolder> {

    public EmployeeInfoViewRenderer(Context context) {
        super(EmployeeSearchItem.class, context);
    }

    @Override
    public void onBindView(EmployeeSearchItem model, EmployeeInfoViewHolder rvHolder) {
        // A missing image or an empty URL sets the person placeholder directly. Otherwise the URL
        // is loaded as a round image with that placeholder. The explicit else branch matters
        // because a recycled holder would otherwise keep its previous photo.
        if(model.getImage() != null && !TextUtils.isEmpty(model.getImage().getUrl()))
            ImageDownloadHelper.loadRoundImage(rvHolder.logoIconView, model.getImage().getUrl(), getContext().getResources().getDrawable(R.drawable.ic_40_person_soft));
        else
            rvHolder.logoIconView.setImageResource(R.drawable.ic_40_person_soft);
        rvHolder.nameView.setText(model.getName());
        rvHolder.positionView.setText(model.getPosition());
        // A null rating shows 0 stars, and intValue drops any fraction, so 4.7 becomes 4 stars.
        rvHolder.ratingView.setRating(model.getRating() != null ? model.getRating().intValue() : 0);
    }

    @Override
    public EmployeeInfoViewHolder createViewHolder(ViewGroup parent) {
        return new EmployeeInfoViewHolder(parent);
    }
}
