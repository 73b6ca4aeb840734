/*
 * Draws the selected range of a calendar grid as rounded bands, one per row, each filled with a
 * translucent color and outlined with a stroke. Then it draws a marker drawable centred on the
 * first and last selected cells if they are visible. onDraw clips the selection to the visible
 * positions, skips header items, and groups consecutive day cells that share a top edge into one
 * row. Each row is flushed to drawLineSelection when the next row starts and once more after the
 * loop. All rects, the path and the paints are fields reused every frame.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

class ItemSelectionDecoration extends RecyclerView.ItemDecoration {
    private final int markerWidth;
    private final int markerHeight;
    private final Rect itemRect = new Rect();
    private final Rect selectionRect = new Rect();
    private final Rect selectionStartRect = new Rect();
    private final Rect selectionEndRect = new Rect();
    private final RectF ovalRectF = new RectF();
    private final Path selectionPath = new Path();
    private final Paint selectedRangePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Drawable selectionMarkerDrawable;
    private final Selection selection;
    /**
     * Half the configured selection height; it is the radius of the rounded caps and half the
     * band's thickness.
     */
    private final int circleRadius;

    ItemSelectionDecoration(Selection selection,
                            Context context,
                            PickerViewParams.SelectionParams selectionParams) {
        this.selection = selection;
        this.circleRadius = selectionParams.selectionHeight / 2;
        borderPaint.setColor(selectionParams.selectionColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(selectionParams.strokeWidth);
        borderPaint.setAntiAlias(true);

        selectedRangePaint.setColor(selectionParams.selectionColor);
        // Applied after setColor, which resets alpha, so the fill keeps only 40 of 255 opacity
        // while the border stays opaque.
        selectedRangePaint.setAlpha(40);
        selectedRangePaint.setAntiAlias(true);

        this.selectionMarkerDrawable = context.getResources().getDrawable(selectionParams.selectionMarker);
        // The marker is drawn at the drawable's minimum size, fixed once here.
        markerWidth = selectionMarkerDrawable.getMinimumWidth();
        markerHeight = selectionMarkerDrawable.getMinimumHeight();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        // A GridLayoutManager passes this check as a subclass of LinearLayoutManager; any other
        // manager only logs an error.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            Timber.e("%s works only with GridLayoutManager. No decoration will be drawn", getClass().getSimpleName());
            return;
        }
        final boolean ltrLayout = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        final LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        final int firstVisiblePosition = lm.findFirstVisibleItemPosition();
        final int lastVisiblePosition = lm.findLastVisibleItemPosition();
        if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION)
            return; // no visible positions

        int viewHolderTop = -1; // top of the row currently being collected
        // Clipping to the visible window means a selection that starts above the screen begins its
        // band at the first visible cell.
        final int startPosition = Math.max(firstVisiblePosition, selection.getStart());
        final int endPosition = Math.min(selection.getEnd(), lastVisiblePosition);
        // Both rects persist from the previous frame and must be emptied, or a stale row would be
        // flushed below.
        selectionStartRect.setEmpty();
        selectionEndRect.setEmpty();

        for (int index = startPosition; index <= endPosition; index++) {
            final View visibleItemView = lm.findViewByPosition(index);

            if (visibleItemView == null || visibleItemView.getVisibility() != View.VISIBLE)
                continue;

            final int viewType = lm.getItemViewType(visibleItemView);
            // view type 0 is the month header
            if (viewType == 0)
                continue;

            visibleItemView.getDrawingRect(itemRect);
            parent.offsetDescendantRectToMyCoords(visibleItemView, itemRect);
            // viewHolderTop starts at -1, so the first cell always opens a row. If cells 10 to 16
            // share a top and cell 17 sits lower, reaching 17 draws the band for 10 to 16 and
            // starts a new row at 17.
            if (viewHolderTop != itemRect.top) {
                viewHolderTop = itemRect.top;
                // draw current block
                if (!selectionStartRect.isEmpty()) {
                    drawLineSelection(c, selectionStartRect, selectionEndRect, ltrLayout);
                }
                selectionStartRect.set(itemRect);
                selectionEndRect.set(itemRect);
            } else {
                selectionEndRect.set(itemRect);
            }
        }

        // The last row is never followed by a change of top, so it is drawn here.
        if (!selectionStartRect.isEmpty()) {
            drawLineSelection(c, selectionStartRect, selectionEndRect, ltrLayout);
        }

        // startPosition equals the selection's start only when that start is on screen, so a
        // scrolled-off start gets no marker.
        if (selection.getStart() == startPosition) {
            View visibleView = lm.findViewByPosition(startPosition);
            if (visibleView != null) {
                visibleView.getDrawingRect(itemRect);
                parent.offsetDescendantRectToMyCoords(visibleView, itemRect);
                markerStartDrawingBound(itemRect);
                selectionMarkerDrawable.draw(c);
            }
        }

        if (selection.getEnd() == endPosition) {
            View visibleView = lm.findViewByPosition(endPosition);
            if (visibleView != null) {
                visibleView.getDrawingRect(itemRect);
                parent.offsetDescendantRectToMyCoords(visibleView, itemRect);
                markerEndDrawingBound(itemRect);
                selectionMarkerDrawable.draw(c);
            }
        }
    }

    private void markerStartDrawingBound(Rect itemRect) {
        // Integer halves shrink odd sizes. A marker 25 pixels wide spans 24 pixels around the
        // centre.
        selectionMarkerDrawable.setBounds(
                itemRect.centerX() - markerWidth / 2,
                itemRect.centerY() - markerHeight / 2,
                itemRect.centerX() + markerWidth / 2,
                itemRect.centerY() + markerHeight / 2
        );
    }

    private void markerEndDrawingBound(Rect itemRect) {
        selectionMarkerDrawable.setBounds(
                itemRect.centerX() - markerWidth / 2,
                itemRect.centerY() - markerHeight / 2,
                itemRect.centerX() + markerWidth / 2,
                itemRect.centerY() + markerHeight / 2
        );
    }

    private void drawLineSelection(@NonNull Canvas c, @NonNull Rect selectionStartRect,
                                   @NonNull Rect selectionEndRect, boolean ltrLayout) {
        // draw line
        selectionPath.reset();
        // The band runs from the centre of the first cell to the centre of the last, and its
        // vertical bounds come from the start row's centre. With centres at x 60 and 300 and a
        // radius of 20, the caps extend it to x 40 through 320.
        selectionRect.left = selectionStartRect.centerX();
        selectionRect.top = selectionStartRect.centerY() - circleRadius;
        selectionRect.right = selectionEndRect.centerX();
        selectionRect.bottom = selectionStartRect.centerY() + circleRadius;
        ovalRectF.left = selectionRect.left - circleRadius;
        ovalRectF.top = selectionRect.top;
        ovalRectF.bottom = selectionRect.bottom;
        ovalRectF.right = selectionRect.left + circleRadius;
        // Android angles grow clockwise from the right, so 270 is the top. In LTR a sweep of -180
        // traces the left cap from top to bottom. In RTL the first cell is the rightmost, and a
        // sweep of +180 bulges the cap to the right instead.
        selectionPath.addArc(ovalRectF, 270, ltrLayout ? -180 : 180);
        selectionPath.lineTo(selectionRect.right, selectionRect.bottom);

        ovalRectF.left = selectionRect.right - circleRadius;
        ovalRectF.top = selectionRect.top;
        ovalRectF.bottom = selectionRect.bottom;
        ovalRectF.right = selectionRect.right + circleRadius;
        // The end cap starts at the bottom and turns through the outer side to the top. The
        // following line back to the start's top closes the outline.
        selectionPath.addArc(ovalRectF, 90, ltrLayout ? -180 : 180);
        selectionPath.lineTo(selectionRect.left, selectionRect.top);

        // Fill comes first so the opaque border is painted on top of the translucent band.
        c.drawPath(selectionPath, selectedRangePaint);
        c.drawPath(selectionPath, borderPaint);
    }
}
