/*
 * Binds a Comment into a CommentViewHolder. The user's first and last name, the formatted time and
 * the comment text go into text views. The avatar is loaded as a circular image, or replaced by
 * the placeholder when the user has no image. createViewHolder supplies new holders built by
 * CommentViewHolder.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;

import com.melvitec.sdk.model.Comment;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;

public class CommentViewRenderer extends ViewRenderer<Comment, CommentViewHolder> {

    private static final int COMMENT_AVATAR_HEIGHT_DP = 40;

    public CommentViewRenderer(Context context) {
        super(Comment.class, context);
    }

    @Override
    public void onBindView(Comment model, CommentViewHolder viewHolder) {
        // getUser() is dereferenced without a check, so every comment bound here must carry a
        // user.
        viewHolder.name.setText(model.getUser().getName());
        viewHolder.date.setText(DateFormatUtils.getDate(model.getTime()));
        viewHolder.surname.setText(model.getUser().getLastName());
        viewHolder.comment.setText(model.getText());
        // The avatar loads only when the user has an image. Otherwise the icon view shows the
        // placeholder.
        if (model.getUser().getImage() != null) {
            // The target size is built from the 40 dp height at a 1.0 ratio and then converted to
            // pixels, so the download matches the avatar slot.
            Point targetDimens = Utils.convertDipToPx(getContext(),
                    ImageUtils.getImageSizeByHeightInDp(getContext(), 1.0, COMMENT_AVATAR_HEIGHT_DP));
            // The same placeholder drawable is passed to the loader as its fallback image.
            ImageDownloadHelper.loadImage(viewHolder.icon, model.getUser().getImage().getUrl(),
                    targetDimens,
                    new CropCircleTransformation(), getContext().getDrawable(R.drawable.ic_40_avatar_placeholder));
        } else {
            // The placeholder has to be set explicitly because holders are recycled; without it
            // the row would keep the previous user's avatar.
            viewHolder.icon.setImageDrawable(getContext().getDrawable(R.drawable.ic_40_avatar_placeholder));
        }
    }

    @Override
    public CommentViewHolder createViewHolder(ViewGroup container) {
        return new CommentViewHolder(container);
    }
}
