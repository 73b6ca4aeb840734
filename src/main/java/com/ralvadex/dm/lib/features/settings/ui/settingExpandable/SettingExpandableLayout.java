/*
 * Shows a setting row with a title, description and switch that can grow from a collapsed header
 * height to its full measured height. Construction inflates the row layout, reads optional
 * attributes and wires the switch. onMeasure then records the full height per orientation and
 * derives the collapse height from the header child. expand and collapse set the status to MOVING
 * and start a Scroller, and movingRunnable writes its current Y into the layout params height
 * frame by frame until it ends, then settles the status and tells the OnExpandListener. The switch
 * only reports through OnSettingCheckedListener, and expand and collapse move it silently to
 * match.
 */
package com.ralvadex.dm.lib.features.settings.ui.settingExpandable;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.settings.ui.SettingLayout;

public class SettingExpandableLayout extends FrameLayout {
    /**
     * Animation length in milliseconds, used whenever duration is zero or negative.
     */
    private static final int DEFAULT_DURATION = 200;
    private static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /**
     * Full heights are measured per orientation and stay -1 until the first measure in that
     * orientation, so a rotation does not reuse the other orientation's height.
     */
    private int portraitMeasuredHeight = -1;
    private int landscapeMeasuredHeight = -1;

    /**
     * Header height the layout shrinks to; zero means derive it from the collapse target's
     * position.
     */
    private int collapseHeight;
    private int duration;
    private String title;
    private String description;
    private OnExpandListener expandListener;
    private OnSettingCheckedListener checkedListener;
    /**
     * MOVING while the scroller runs; expand and collapse ignore calls in that state.
     */
    private Status status = Status.COLLAPSED;
    private Scroller scroller;
    private Interpolator interpolator;

    private View collapseView;
    private TextView titleView;
    private TextView descriptionView;
    private SwitchCompat toggleView;

    public SettingExpandableLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public SettingExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public SettingExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public SettingExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        refreshScroller();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingExpandableLayout, defStyleAttr, defStyleRes);
            collapseHeight = (int) a.getDimension(R.styleable.SettingExpandableLayout_el_height, 0);
            duration = a.getInteger(R.styleable.SettingExpandableLayout_el_animation_duration, 0);
            // The initial state comes only from the attribute; no animation runs for it.
            status = a.getBoolean(R.styleable.SettingExpandableLayout_el_expanded, false) ? Status.EXPANDED : Status.COLLAPSED;
            title = a.getString(R.styleable.SettingExpandableLayout_el_title);
            description = a.getString(R.styleable.SettingExpandableLayout_el_description);
            a.recycle();
        }

        // Views are inflated with or without attributes. reset() and the title, description
        // and toggle accessors need them.
        inflate(getContext(), R.layout.view_setting_expandable, this);
        reset();
        // Syncs the switch with the initial state without notifying the checked listener.
        setToggle(isExpanded(), false);
    }

    /**
     * Drives one animation frame. While the scroller still moves, its current Y becomes the layout
     * height and the runnable reposts itself. Once it has finished, a final Y equal to the
     * collapse height means collapsed, and anything else means expanded.
     */
    private Runnable movingRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                getLayoutParams().height = scroller.getCurrY();
                requestLayout();
                post(this);
            } else {
                if (scroller.getCurrY() == getTotalCollapseHeight()) {
                    status = Status.COLLAPSED;
                    notifyCollapseEvent();
                } else {
                    status = Status.EXPANDED;
                    notifyExpandEvent();
                }
            }
        }
    };

    /**
     * Looks up the inflated child views and applies the attribute title and description, or empty
     * text when absent. The title and description fields keep only attribute values, because
     * setTitle and setDescription write to the views, so calling reset again restores the
     * attribute text.
     */
    public void reset() {
        collapseView = findViewById(R.id.collapseTargetId);
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        toggleView = findViewById(R.id.toggle);

        setTitle(title == null ? "" : title);
        setDescription(description == null ? "" : description);

        toggleView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkedListener != null) {
                checkedListener.onChecked(this, isChecked);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The full height is re-measured only while not moving, so the stored target height stays
        // fixed during an animation.
        if (!isMoving()) {
            int measuredHeight = getMaxChildHeight(widthMeasureSpec);
            setExpandedMeasuredHeight(measuredHeight);
        }

        if (isExpanded()) {
            setMeasuredDimension(widthMeasureSpec, getExpandedMeasuredHeight());
        } else if (isCollapsed()) {
            setMeasuredDimension(widthMeasureSpec, getTotalCollapseHeight());
        } else {
            // While moving, the parent's height spec is passed through unchanged; the runnable
            // changes the layout params height each frame.
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Measures each direct child with an unspecified height and returns the tallest. When the
     * collapse target is reached, the running maximum so far, including earlier children, becomes
     * the collapse height: a 40 px child before a 56 px target gives 56, while an 80 px one gives
     * 80. A target nested deeper never matches, so collapseHeight keeps its previous value.
     */
    private int getMaxChildHeight(int widthMeasureSpec) {
        int measuredHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, 0);
            measuredHeight = Math.max(measuredHeight, child.getMeasuredHeight());
            if (child.getId() == collapseView.getId()) {
                measureCollapseView(measuredHeight);
            }
        }
        return measuredHeight;
    }

    private void measureCollapseView(int distance) {
        setCollapseHeight(distance);
        setInnerSettingLayoutPaddingTop(distance);
    }

    /**
     * Pushes each direct SettingLayout child's content below the header; left, right and bottom
     * padding are reset to 0.
     */
    private void setInnerSettingLayoutPaddingTop(int paddingTop) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof SettingLayout) {
                view.setPadding(0, paddingTop, 0, 0);
            }
        }
    }

    /**
     * An attribute or measured collapseHeight wins. Otherwise the collapse target's top offset
     * within this layout is used, minus this view's own top, or 0 when no target exists.
     */
    private int getTotalCollapseHeight() {
        if (collapseHeight > 0) {
            return collapseHeight;
        }

        View child = findViewById(R.id.collapseTargetId);
        if (child == null) {
            return 0;
        }

        return getRelativeTop(child) - getTop();
    }

    /**
     * Adds up tops along the parent chain until it reaches a view whose parent is this layout; a
     * target at top 20 inside a container at top 10 gives 30.
     */
    private int getRelativeTop(View child) {
        if (child == null) {
            return 0;
        } else if (child.getParent().equals(this)) {
            return child.getTop();
        } else {
            return child.getTop() + getRelativeTop((View) child.getParent());
        }
    }

    private int getExpandedMeasuredHeight() {
        return isPortrait() ? portraitMeasuredHeight : landscapeMeasuredHeight;
    }

    private void setExpandedMeasuredHeight(int value) {
        if (isPortrait()) {
            portraitMeasuredHeight = value;
        } else {
            landscapeMeasuredHeight = value;
        }
    }

    /**
     * Any orientation other than portrait uses the landscape slot.
     */
    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private int getAnimateDuration() {
        return duration <= 0 ? DEFAULT_DURATION : duration;
    }

    private void notifyExpandEvent() {
        if (expandListener != null) {
            expandListener.onExpanded(this);
        }
    }

    private void notifyCollapseEvent() {
        if (expandListener != null) {
            expandListener.onCollapsed(this);
        }
    }

    /**
     * Builds a new Scroller so a changed interpolator takes effect; the default is
     * accelerate-decelerate.
     */
    private void refreshScroller() {
        Interpolator currInterpolator = interpolator == null ? DEFAULT_INTERPOLATOR : interpolator;
        scroller = new Scroller(getContext(), currInterpolator);
    }

    public void expand() {
        expand(true);
    }

    /**
     * Scrolls the height from the collapse height up to the stored full height, for example from
     * 56 to 200 with dy 144. When not animated, the runnable runs at once instead of being posted.
     */
    public void expand(boolean animated) {
        if (isExpanded() || isMoving()) {
            return;
        }

        status = Status.MOVING;

        int duration = animated ? getAnimateDuration() : 0;

        int collapseHeight = getTotalCollapseHeight();

        int dy = getExpandedMeasuredHeight() - collapseHeight;

        scroller.startScroll(0, collapseHeight, 0, dy, duration);

        if (animated) {
            post(movingRunnable);
        } else {
            movingRunnable.run();
        }

        // Moves the switch to on without firing the checked listener.
        setToggle(true, false);
    }

    public void toggle() {
        toggle(true);
    }

    /**
     * While MOVING neither branch acts, since expand also returns early in that state.
     */
    public void toggle(boolean animated) {
        if (isExpanded()) {
            collapse(animated);
        } else {
            expand(animated);
        }
    }

    public void collapse() {
        collapse(true);
    }

    /**
     * Mirrors expand: it starts at the full height and scrolls by a negative dy, for example 200
     * to 56 with dy -144. The runnable's final Y then matches the collapse height and settles as
     * COLLAPSED.
     */
    public void collapse(boolean animated) {
        if (isCollapsed() || isMoving()) {
            return;
        }

        status = Status.MOVING;

        int duration = animated ? getAnimateDuration() : 0;

        int expandedMeasuredHeight = getExpandedMeasuredHeight();
        int dy = getTotalCollapseHeight() - expandedMeasuredHeight;

        scroller.startScroll(0, expandedMeasuredHeight, 0, dy, duration);

        if (animated) {
            post(movingRunnable);
        } else {
            movingRunnable.run();
        }

        setToggle(false, false);
    }

    public Status getStatus() {
        return status;
    }

    public boolean isExpanded() {
        return status != null && status.equals(Status.EXPANDED);
    }

    public boolean isCollapsed() {
        return status != null && status.equals(Status.COLLAPSED);
    }

    public boolean isMoving() {
        return status != null && status.equals(Status.MOVING);
    }

    public int getCollapseHight() {
        return collapseHeight;
    }

    /**
     * This value is also overwritten during measure when the collapse target is a direct child.
     */
    public void setCollapseHeight(int collapseHeight) {
        this.collapseHeight = collapseHeight;
        requestLayout();
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Zero or negative values fall back to DEFAULT_DURATION when animating.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOnExpandListener(OnExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        refreshScroller();
    }

    public void setCheckedListener(OnSettingCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getDescription() {
        return descriptionView.getText().toString();
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public boolean getToggle() {
        return toggleView.isChecked();
    }

    public void setToggle(boolean toggle) {
        setToggle(toggle, true);
    }

    /**
     * With needCheckedListener false, the listener is detached, the state is set, and the same
     * forwarding listener is reattached, so syncs from expand and collapse reach no
     * OnSettingCheckedListener.
     */
    public void setToggle(boolean toggle, boolean needCheckedListener) {
        if (needCheckedListener) {
            toggleView.setChecked(toggle);
        } else {
            toggleView.setOnCheckedChangeListener(null);
            toggleView.setChecked(toggle);
            toggleView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (checkedListener != null) {
                    checkedListener.onChecked(this, isChecked);
                }
            });
        }
    }

    /**
     * MOVING covers the whole scroll until movingRunnable sees the scroller finish.
     */
    public enum Status {
        EXPANDED, COLLAPSED, MOVING
    }
}
