/*
 * Fills one rating entry from an EmployeeRatingFull: the author's photo and name from getUser(),
 * the formatted creation date, the comment and a whole-star rating.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.EmployeeRatingFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

public class EmployeeRateCommentViewRenderer extends ViewRenderer<EmployeeRatingFull, EmployeeRateCommentViewHolder> {

    public EmployeeRateCommentViewRenderer(Context context) {
        super(EmployeeRatingFull.class, context);
    }

    @Override
    public void onBindView(EmployeeRatingFull model, EmployeeRateCommentViewHolder rvHolder) {
        // getUser() is dereferenced without a check, so every EmployeeRatingFull bound here must
        // carry a user; only that user's image may be missing.
        if(model.getUser().getImage() != null && !TextUtils.isEmpty(model.getUser().getImage().getUrl()))
            ImageDownloadHelper.loadRoundImage(rvHolder.photoView, model.getUser().getImage().getUrl(), getContext().getResources().getDrawable(R.drawable.ic_40_person_dark));
        else
            rvHolder.photoView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_40_person_dark));
        rvHolder.nameView.setText(model.getUser().getName());
        rvHolder.dateView.setText(DateFormatUtils.getDate(model.getCreated()));
        // An empty or null message hides the comment view with GONE, removing its space. The text
        // is still set, so a recycled row's old comment is replaced.
        rvHolder.commentView.setVisibility(TextUtils.isEmpty(model.getMessage()) ? View.GONE : View.VISIBLE);
        rvHolder.commentView.setText(model.getMessage());
        // A null rating shows 0 stars, and intValue drops any fraction.
        rvHolder.ratingView.setRating(model.getRating() != null ? model.getRating().intValue() : 0);
    }

    @Override
    public EmployeeRateCommentViewHolder createViewHolder(ViewGroup parent) {
        return new EmployeeRateCommentViewHolder(parent);
    }
}
