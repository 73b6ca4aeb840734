/*
 * Shows one group of child views per loading state and hides the others. The three-argument
 * constructor reads optional per-state layout and view-id attributes. Layouts are inflated, tagged
 * with their state and added hidden at once. View ids are remembered, so a child added later with
 * that id gets tagged when it is added. Any other child added without a tag is tagged READY.
 * setDataState then walks all children: those with no tag or a matching tag become visible, and
 * the rest become INVISIBLE.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvadex.dm.lib.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class DataContainer extends FrameLayout {

    /**
     * For each state, null when its view was inflated from a layout attribute, or the child view
     * id to tag when it was given as a view attribute; setup lets a state appear at most once.
     */
    private Map<DataState, Integer> mStateViews = new HashMap<>();

    /**
     * Skips setup, so no state views exist and every child added later is tagged READY.
     */
    public DataContainer(Context context) {
        super(context);
    }

    public DataContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {

        final Map<DataState, Integer> LAYOUTS = new HashMap<DataState, Integer>() {{
            put(DataState.BLANK, R.styleable.DataContainer_dc_blankLayout);
            put(DataState.EMPTY, R.styleable.DataContainer_dc_emptyLayout);
            put(DataState.LOADING, R.styleable.DataContainer_dc_loadingLayout);
            put(DataState.ERROR, R.styleable.DataContainer_dc_errorLayout);
        }};

        final Map<DataState, Integer> VIEWS = new HashMap<DataState, Integer>() {{
            put(DataState.BLANK, R.styleable.DataContainer_dc_blankView);
            put(DataState.EMPTY, R.styleable.DataContainer_dc_emptyView);
            put(DataState.LOADING, R.styleable.DataContainer_dc_loadingView);
            put(DataState.ERROR, R.styleable.DataContainer_dc_errorView);
        }};

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.DataContainer);

        for (Map.Entry<DataState, Integer> entry : LAYOUTS.entrySet()) {
            // 0 means the attribute is absent, so that state gets no layout.
            int layout = array.getResourceId(entry.getValue(), 0);
            if (layout != 0) {
                // Tagged before addView so the override below already sees a tag and doesn't also
                // mark the view READY.
                final View view = inflater.inflate(layout, null);
                addStateTag(view, entry.getKey());
                view.setVisibility(GONE);
                addView(view);
                // Stored as null so the view-attribute loop can detect the same state given both
                // ways.
                mStateViews.put(entry.getKey(), null);
            }
        }

        for (Map.Entry<DataState, Integer> entry : VIEWS.entrySet()) {
            int layout = array.getResourceId(entry.getValue(), 0);
            if (layout != 0) {
                DataState key = entry.getKey();

                if (mStateViews.containsKey(key)) {
                    throw new IllegalArgumentException("Can't use view and layout for the same state (" + key + ") together");
                }
                mStateViews.put(key, layout);
            }
        }

        array.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        for (Map.Entry<DataState, Integer> entry : mStateViews.entrySet()) {
            // Compares the stored id with the child's id after unboxing; states filled from
            // layouts hold null and are skipped.
            if (entry.getValue() != null && entry.getValue() == child.getId()) {
                addStateTag(child, entry.getKey());
            }
        }

        // No state is ever mapped to READY in setup, so every untagged child, such as the caller's
        // content, becomes a READY view.
        if (!mStateViews.containsKey(DataState.READY)) {
            if (!hasStateTag(child)) {
                addStateTag(child, DataState.READY);
            }
        }
    }

    public void setDataState(DataState state) {
        showState(state);
    }

    private void showState(final DataState state) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);

            // Untagged views always stay visible; DataState equality goes by type, so a
            // fromThrowable state still matches a view tagged ERROR.
            boolean isHiding = hasStateTag(view) && !hasStateTag(view, state);

            view.setVisibility(isHiding ? View.INVISIBLE : VISIBLE);
        }
    }

    /**
     * Each view keeps a set of states under one tag key, so the same view can be tagged for
     * several states.
     */
    private void addStateTag(View view, DataState state) {
        Object tag = view.getTag(R.id.DataContainerTag);
        if (tag == null) {
            tag = new StateStore();
            view.setTag(R.id.DataContainerTag, tag);
        }
        ((StateStore) tag).add(state);
    }

    private boolean hasStateTag(View view) {
        return view.getTag(R.id.DataContainerTag) != null;
    }

    private boolean hasStateTag(View view, DataState state) {
        Object tag = view.getTag(R.id.DataContainerTag);
        return tag != null && ((StateStore) tag).contains(state);
    }

    private static class StateStore extends HashSet<DataState> {
    }
}
