/*
 * Draws sticky section headers for a RecyclerView from the adapter's header ids, without adding
 * header rows to the adapter's data. getItemOffsets reserves room above each group's first item
 * equal to the header's height. onDrawOver then paints the header views into that room after the
 * rows are drawn, so headers cover row content. getHeader creates, binds, measures and lays out a
 * header view once per header id and keeps it in a cache that both passes share. invalidateHeaders
 * has to be called when the data behind a header changes, or the old view keeps being drawn.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.stickyheaders;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header above the first item of each header group of a vertical list, and keeps the
 * header of the topmost group pinned to the top until the next group's header pushes it up.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    // Header views keyed by header id. One view serves every group with that id, even groups that
    // are not adjacent, and it is bound from the first position that asked for it.
    private final LongSparseArray<View> headers = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Drops the cached header views, so they are bound again from the current items.
     */
    public void invalidateHeaders() {
        headers.clear();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or is not yet bound has NO_POSITION, so it gets no offset.
        // The header is created and measured here on first use, so its height is known before
        // anything is drawn.
        if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Children are walked from the bottom up, so the header of the top row, the pinned one, is
        // drawn last and lies on top of any header it overlaps.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) {
                continue;
            }
            // Index 0 is the top visible row. Its group's header is drawn even when that row is
            // not the first of its group, which is what keeps the header stuck to the top.
            boolean first = i == 0;
            if (!first && !isFirstOfGroup(position)) {
                continue;
            }
            View header = getHeader(parent, position);
            // Normally the header sits in the gap that getItemOffsets left above the child.
            int headerTop = child.getTop() - header.getHeight();
            if (first) {
                // The pinned header stays at the top but is pushed up by the next group's header.
                headerTop = Math.max(0, headerTop);
                // Only the second visible child is checked. With a single child on screen, nothing
                // pushes the pinned header.
                if (parent.getChildCount() > 1) {
                    View next = parent.getChildAt(1);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && isFirstOfGroup(nextPosition)) {
                        // The pinned header's bottom must stay above the next header, which starts
                        // one header height above the next child. Example: a header height of 40
                        // and a next child top of 100 put the next header at 60 to 100, so
                        // headerTop is capped at 20. A next child top of 50 gives -30, sliding the
                        // header off the top.
                        headerTop = Math.min(headerTop, next.getTop() - 2 * header.getHeight());
                    }
                }
            }
            // Headers are laid out at 0,0, so the canvas is shifted to the child's left edge and
            // the computed top, then restored so later drawing is not offset.
            canvas.save();
            canvas.translate(child.getLeft(), headerTop);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean isFirstOfGroup(int position) {
        long id = adapter.getHeaderId(position);
        // A negative id never starts a group. Example: ids 3, 3, 5 give true, false, true.
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    private View getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headers.get(id);
        if (header == null) {
            // Created only on a cache miss, and bound with the position that caused the miss.
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            // Default layout params make the header as wide as the list and as tall as its
            // content.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Width is fixed to the RecyclerView's inner width, and height is unconstrained so the
            // header takes the height it wants. Example: a width of 1080 with 16 px of padding on
            // each side gives an exact width of 1048.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(
                    ViewGroup.getChildMeasureSpec(widthSpec, 0, header.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height));
            // Laid out at the origin, so the drawing pass can position the header by canvas
            // translation alone.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, header);
        }
        return header;
    }
}
