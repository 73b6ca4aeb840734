/*
 * Adds swipe-to-delete to a RecyclerView. Rows can be swiped only toward the start edge, and while
 * a row moves, a coloured strip with a close icon is painted in the gap it leaves. Whether a row
 * may be swiped, and what happens after a swipe, are both left to OnItemSwipedListener. Drawing
 * resources are loaded on the first draw and then reused, and the layout direction is read once
 * when the helper is created.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class SwipeToDeleteItemTouchHelper extends ItemTouchHelper {

    /**
     * isItemCanBeSwiped is asked with the adapter position before a swipe can start. onItemSwiped
     * gets the position once the swipe completes, and removing or restoring the row is up to the
     * implementation.
     */
    public interface OnItemSwipedListener {
        public boolean isItemCanBeSwiped(int position);
        public void onItemSwiped(int position);
    }

    public SwipeToDeleteItemTouchHelper(Context context, OnItemSwipedListener swipeListener) {
        super(
                new SimpleCallback(0, ItemTouchHelper.START) {
                    boolean inited = false;
                    boolean isRTL = Utils.isRTL(context);
                    Drawable background;
                    Drawable closeIcon;
                    Rect iconRect;
                    int backgroundWidth;
                    int iconSize;

                    @Override
                    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                        // Returning false has no effect in practice because no drag direction is
                        // enabled.
                        return false;
                    }

                    @Override
                    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                        // Resources are read here rather than in the constructor, once per helper,
                        // and cached in the fields above.
                        if (!inited) {
                            background = new ColorDrawable(context.getResources().getColor(R.color.btn_alert));
                            closeIcon = context.getDrawable(R.drawable.ic_24_close_light);

                            backgroundWidth = (int) context.getResources().getDimension(R.dimen.item_delete_background_width);
                            iconSize = (int) context.getResources().getDimension(R.dimen.offset_24);

                            inited = true;
                        }

                        // Draws only while the row moves toward the start edge: negative dX in
                        // left-to-right layouts, positive dX in right-to-left ones.
                        if ((!isRTL&&dX<0)||(isRTL&&dX>0)) {
                            View itemView = viewHolder.itemView;

                            // The clamped dX is also passed to super.onChildDraw, so this limits
                            // how far the row itself slides. With backgroundWidth 80 px, a dX of
                            // -200 becomes -80 in left-to-right layouts.
                            if (isRTL)
                                dX = Math.min(dX, backgroundWidth);
                            else
                                dX = Math.max(dX, -backgroundWidth);

                            // The strip runs from the row's start edge inward by dX, which is
                            // exactly the area the translated row uncovers.
                            if (isRTL) {
                                background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
                            } else {
                                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                            }
                            background.draw(c);

                            // The icon square is iconSize wide, placed one iconSize in from the
                            // edge and centred vertically on the row.
                            if (isRTL) {
                                iconRect = new Rect(
                                        itemView.getLeft() + iconSize,
                                        itemView.getTop() + itemView.getHeight()/2 - iconSize/2,
                                        itemView.getLeft() + iconSize*2,
                                        itemView.getTop() + itemView.getHeight()/2 + iconSize/2
                                );
                            } else {
                                iconRect = new Rect(
                                        itemView.getRight() - iconSize*2,
                                        itemView.getTop() + itemView.getHeight()/2 - iconSize/2,
                                        itemView.getRight() - iconSize,
                                        itemView.getTop() + itemView.getHeight()/2 + iconSize/2
                                );
                            }

                            // With iconSize 24 px, the revealed strip must be wider than 48 px,
                            // where the icon's inner edge sits, so the icon appears only once the
                            // strip fully covers it.
                            if (Math.abs(dX) > iconSize*2) {
                                closeIcon.setBounds(iconRect);
                                closeIcon.draw(c);
                            }

                        }

                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    }

                    @Override
                    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                        // A negative adapter position means the holder no longer maps to an
                        // adapter item. Such rows, and rows the listener refuses, get 0, which
                        // disables swiping for them.
                        int dir = viewHolder.getAdapterPosition();
                        if (swipeListener == null ||
                                (viewHolder.getAdapterPosition()<0)||
                                (!swipeListener.isItemCanBeSwiped(dir))) {
                            return 0;
                        }
                        return super.getSwipeDirs(recyclerView, viewHolder);
                    }

                    @Override
                    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int swipeDir) {

                        // The position check keeps a row whose adapter position is already gone
                        // from being reported.
                        if (swipeListener != null && (viewHolder.getAdapterPosition()>=0)) {
                            swipeListener.onItemSwiped(viewHolder.getAdapterPosition());
                        }
                    }
                }
        );
    }
}
