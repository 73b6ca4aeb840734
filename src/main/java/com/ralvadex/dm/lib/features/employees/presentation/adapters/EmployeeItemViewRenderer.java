/*
 * Binds an EmployeeSearchItem to a list row with a name, a position, a round photo or placeholder,
 * and a star rating shown only for servicemen. The item click listener is passed to the
 * ViewRenderer base constructor.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class EmployeeItemViewRenderer extends ViewRenderer<EmployeeSearchItem, EmployeeItemViewHolder> {

    public EmployeeItemViewRenderer(Context context, OnItemClickListener<EmployeeSearchItem> onItemClickListener) {
        super(EmployeeSearchItem.class, context, onItemClickListener);
    }

    @Override
    public void onBindView(EmployeeSearchItem model, EmployeeItemViewHolder rvHolder) {
        rvHolder.nameView.setText(model.getName());
        rvHolder.positionView.setText(model.getPosition());
        // Without an image or URL, the placeholder is set explicitly so a recycled row does not
        // keep another employee's photo.
        if (model.getImage() != null && !Utils.isNullOrEmpty(model.getImage().getUrl()))
            ImageDownloadHelper.loadRoundImage(rvHolder.imageView, model.getImage().getUrl(), getContext().getResources().getDrawable(R.drawable.ic_40_person_soft));
        else
            rvHolder.imageView.setImageResource(R.drawable.ic_40_person_soft);
        // The rating is set even when it is hidden below. A null rating becomes 0, and intValue
        // drops any fraction, so 3.9 shows 3 stars.
        rvHolder.ratingView.setRating(model.getRating() != null ? model.getRating().intValue() : 0);
        // Only DepartmentType.SERVICEMAN rows show the rating; any other type, or null, hides it
        // with GONE.
        rvHolder.ratingView.setVisibility(model.getDepartmentType() == DepartmentType.SERVICEMAN ? View.VISIBLE : View.GONE);
    }

    @Override
    public EmployeeItemViewHolder createViewHolder(ViewGroup parent) {
        EmployeeItemViewHolder rvHolder = new EmployeeItemViewHolder(parent);
        return rvHolder;
    }
}
