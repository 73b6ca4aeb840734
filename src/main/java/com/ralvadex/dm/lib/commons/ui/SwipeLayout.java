/*
 * Lets the user drag the topmost child sideways to uncover the first child beneath it. A
 * ViewDragHelper captures only the last child and keeps its left edge between minus the first
 * child's width and zero. On release it settles the child fully open or closed, and computeScroll
 * steps that settle animation frame by frame. All touches go through the helper, which also
 * decides when to take the gesture away from children.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row whose last child slides left to reveal the first child, the actions, at its end side.
 */
public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == getFrontView();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps left in [-actionsWidth, 0]. With actions 120 wide, a drag to -200 stays at
                // -120 and a drag to the right stays at 0.
                return Math.max(-getActionsWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return getActionsWidth();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // A leftward fling opens and a rightward fling closes. With zero velocity the row
                // opens past halfway: at -70 against 120-wide actions it opens, because -70 < -60.
                boolean open = xvel < 0 || (xvel == 0 && child.getLeft() < -getActionsWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? -getActionsWidth() : 0, child.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    /**
     * Slides the row back over the actions.
     */
    public void close() {
        View front = getFrontView();
        if (front != null && dragHelper.smoothSlideViewTo(front, 0, front.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true so the layout keeps receiving the rest of the gesture after the down event.
        return true;
    }

    private View getFrontView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getActionsWidth() {
        // With fewer than two children the width is 0, which leaves the front view no room to
        // move.
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }
}
