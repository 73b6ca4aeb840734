/*
 * Gives each child of a grid RecyclerView the edge offsets that leave gaps of the horizontal
 * spacing between columns and the vertical spacing between rows. Each item is assigned a column
 * from its adapter position modulo mGridSize. Each item gets a bottom offset, and all but the
 * first row get a top offset. mNeedLeftSpacing is set by a left-most item and cleared by whichever
 * item is measured next, so the layout must ask for items in position order.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// ----------------------------------------------------------------------------------------------------------
// * @fileName         : ItemDecorationAlbumColumns.java
// * @classDescription : Class for spaces of grid.
// ----------------------------------------------------------------------------------------------------------

public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {
    private int mSizeHorizontalSpacingPx;
    private int mSizeVerticalSpacingPx;
    private int mGridSize;
    private boolean mNeedLeftSpacing = false;

    public ItemDecorationAlbumColumns(int horizontalSpacing, int gridSize) {
        mSizeHorizontalSpacingPx = mSizeVerticalSpacingPx = horizontalSpacing;
        mGridSize = gridSize;
    }

    public ItemDecorationAlbumColumns(int horizontalSpacing, int verticalSpacing, int gridSize) {
        mSizeHorizontalSpacingPx = horizontalSpacing;
        mSizeVerticalSpacingPx = verticalSpacing;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Calculate left spacing size.
        int parentWidth = parent.getWidth();
        // The width each cell would have if the mGridSize - 1 gaps came out of the parent width.
        // For example, width 1000, spacing 20 and grid 3 give (1000 - 40) / 3 = 320.
        float itemWidth = (float) (parentWidth - (mSizeHorizontalSpacingPx * (mGridSize - 1))) / (float) (mGridSize);
        // How much an equal share must shrink to reach that width. In the example this is 1000 / 3
        // - 320 = 13. mGridSize must be positive, since zero makes this integer division throw
        // ArithmeticException.
        int parentHorizontalSpacingSize = (parent.getWidth() / mGridSize) - (int) itemWidth;

        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        // Set horizontal(left, right) and top, bottom padding.
        // Top padding.
        if (itemPosition < mGridSize) {
            // The first row keeps flush with the top of the list.
            outRect.top = 0;
        } else {
            outRect.top = mSizeVerticalSpacingPx;
        }

        // Left & right padding.
        // Left-most.
        if (itemPosition % mGridSize == 0) {
            // The first column stays flush left and gives its whole 13 up on the right.
            outRect.left = 0;
            outRect.right = parentHorizontalSpacingSize;

            // Set need left spacing.
            mNeedLeftSpacing = true;
        }
        // Right-most.
        else if ((itemPosition + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false;

            outRect.right = 0;
            outRect.left = parentHorizontalSpacingSize;
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false;

            // The second column takes 20 - 13 = 7 on its left, so the gap after column 0 totals 13
            // + 7 = 20.
            outRect.left = mSizeHorizontalSpacingPx - parentHorizontalSpacingSize;
            if ((itemPosition + 2) % mGridSize == 0) {
                outRect.right = mSizeHorizontalSpacingPx - parentHorizontalSpacingSize;
            } else {
                // An inner neighbour also adds half the spacing, so the gap totals 10 + 10 = 20.
                outRect.right = mSizeHorizontalSpacingPx / 2;
            }
        } else if ((itemPosition + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false;

            outRect.left = mSizeHorizontalSpacingPx / 2;
            outRect.right = mSizeHorizontalSpacingPx - parentHorizontalSpacingSize;
        } else {
            mNeedLeftSpacing = false;

            outRect.left = mSizeHorizontalSpacingPx / 2;
            outRect.right = mSizeHorizontalSpacingPx / 2;
        }

        // Bottom padding for each item.
        outRect.bottom = mSizeVerticalSpacingPx;
    }
}
