/*
 * Implements a collapsible schedule row whose height animates between a collapsed height and the
 * tallest child's measured height. The dropdown view calls toggle, which calls expand or collapse.
 * Each of these sets status to MOVING, starts a Scroller from one height to the other and drives
 * movingRunnable. Each step of the runnable writes the scroller's current Y into the layout-params
 * height and requests layout until the scroll ends, then settles the status and notifies the
 * OnExpandListener. onMeasure records the expanded height per orientation only while not moving
 * and sizes the view from the status. Clicks on the time, week-days and delete views go to the
 * OnSchedulerListener.
 */
package com.ralvadex.dm.lib.features.settings.ui.scheduler;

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

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class SchedulerExpandableLayout extends FrameLayout {
    public enum Status {
        EXPANDED, COLLAPSED, MOVING
    }

    private static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    private static final int DEFAULT_DURATION = 200;
    /**
     * Collapsed height used when collapseHeight is zero or below, passed through
     * Utils.convertDipToPx in getTotalCollapseHeight.
     */
    private static final int DEFAULT_DURATION_COLLAPSE_HEIGHT = 84;

    /**
     * Expanded heights are kept per orientation and stay -1 until the first onMeasure outside
     * MOVING in that orientation, so a rotation does not reuse the other orientation's height.
     */
    private int portraitMeasuredHeight = -1;
    private int landscapeMeasuredHeight = -1;

    private int collapseHeight;
    private View collapseView;
    private TextView title;
    private TextView changeTimeView;
    private View dropdown;
    private TextView subtitle;
    private int duration;
    private Interpolator interpolator;
    /**
     * Starts COLLAPSED; the schexl_expanded attribute may switch it to EXPANDED before the first
     * measure.
     */
    private SchedulerExpandableLayout.Status status = SchedulerExpandableLayout.Status.COLLAPSED;
    private OnExpandListener expandListener;
    private Scroller scroller;
    private OnSchedulerListener schedulerListener;

    /**
     * Runnable for computing the offset.
     */
    private Runnable movingRunnable = new Runnable() {
        @Override
        public void run() {
            // While the scroll runs, the current Y becomes the exact layout height and the
            // runnable reposts itself for the next frame; onMeasure passes the given spec through
            // during MOVING, so this height applies.
            if (scroller.computeScrollOffset()) {
                getLayoutParams().height = scroller.getCurrY();
                requestLayout();
                post(this);
            } else {
                // When the scroll finishes, landing exactly on the collapsed height means a
                // collapse ended, and any other final value counts as expanded. Example:
                // collapsing from 300 px to 84 px ends at 84, so status becomes COLLAPSED.
                if (scroller.getCurrY() == getTotalCollapseHeight()) {
                    status = SchedulerExpandableLayout.Status.COLLAPSED;
                    notifyCollapseEvent();
                } else {
                    status = SchedulerExpandableLayout.Status.EXPANDED;
                    notifyExpandEvent();
                }
            }
        }
    };


    public SchedulerExpandableLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public SchedulerExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public SchedulerExpandableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    public SchedulerExpandableLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs, defStyle, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        refreshScroller();
        // Without attributes, only the scroller is created: no layout is inflated and the
        // child-view fields stay unset, so the view gets its children only when it is built from
        // XML attributes.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SchedulerExpandableLayout, defStyle, defStyleRes);
        // Zero values here fall back to defaults later, in getTotalCollapseHeight and
        // getAnimateDuration; getMaxChildHeight also overwrites collapseHeight when it reaches the
        // collapseView child.
        this.collapseHeight = a.getDimensionPixelOffset(R.styleable.SchedulerExpandableLayout_schexl_collapseHeight, 0);
        this.duration = a.getInteger(R.styleable.SchedulerExpandableLayout_schexl_duration, 0);
        this.status = a.getBoolean(R.styleable.SchedulerExpandableLayout_schexl_expanded, false) ? SchedulerExpandableLayout.Status.EXPANDED : SchedulerExpandableLayout.Status.COLLAPSED;
        a.recycle();

        // initialized...
        inflate(getContext(), R.layout.view_schedule_expandable, this);

        // find view...
        this.reset();
    }

    /**
     * Find the child views and attach their click listeners.
     */
    public void reset() {
        // Can be called again after the children are replaced, to re-read every child reference
        // and reattach the listeners. Clicks go straight to schedulerListener, so it has to be set
        // before the row can be tapped.
        collapseView = findViewById(R.id.collapseView);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        changeTimeView = findViewById(R.id.change_time);
        dropdown = findViewById(R.id.dropdown);

        findViewById(R.id.change_time).setOnClickListener(v -> schedulerListener.onTimeClick());
        findViewById(R.id.changeWeekDays).setOnClickListener(v -> schedulerListener.onChangeWeekDaysClick());
        findViewById(R.id.delete).setOnClickListener(v -> schedulerListener.onDeleteClick());

        // The dropdown is the only expand or collapse trigger wired here, and it always animates.
        dropdown.setOnClickListener(view -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are re-measured only outside MOVING, so the target height stays fixed while the
        // animation resizes the view.
        if (!isMoving()) {
            setExpandedMeasuredHeight(getMaxChildHeight(widthMeasureSpec));
        }
        // EXPANDED and COLLAPSED pin the height to the stored values. MOVING uses the incoming
        // height spec, which the parent builds from the layout-params height that movingRunnable
        // sets.
        if (isExpanded()) {
            // keep expand...
            setMeasuredDimension(widthMeasureSpec, getExpandedMeasuredHeight());
        } else if (isCollapsed()) {
            // keep collapse...
            setMeasuredDimension(widthMeasureSpec, getTotalCollapseHeight());
        } else {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Get the max view height.
     */
    private int getMaxChildHeight(int widthMeasureSpec) {
        int maxHeight = 0;
        final int childCount = getChildCount();
        // getting the max height of the child views...
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // A height spec of 0 is UNSPECIFIED with size 0, so each child reports its natural
            // height.
            measureChild(child, widthMeasureSpec, 0);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            // When the collapseView child is reached, the running maximum so far becomes the
            // collapse height, which is exactly its own height if it is the first child;
            // setCollapseHeight also requests a layout.
            if (child.getId() == collapseView.getId()) {
                measureCollapseView(maxHeight);
            }
        }
        return maxHeight;
    }

    private void measureCollapseView(int maxHeight) {
        setCollapseHeight(maxHeight);
    }

    private int getTotalCollapseHeight() {
        // A positive stored value wins; otherwise the 84 default is converted to pixels.
        return collapseHeight > 0 ? collapseHeight : Utils.convertDipToPx(getContext(), DEFAULT_DURATION_COLLAPSE_HEIGHT);
    }

    /**
     * Get the current expanded height depending on the current screen orientation.
     *
     * @return the expanded orientation-specific height value.
     */
    private int getExpandedMeasuredHeight() {
        return isPortrait() ? portraitMeasuredHeight : landscapeMeasuredHeight;
    }

    /**
     * Set the expanded orientation-specific height value depending on the current screen orientation.
     *
     * @param measuredHeight the new height value.
     */
    private void setExpandedMeasuredHeight(int measuredHeight) {
        if (isPortrait()) {
            portraitMeasuredHeight = measuredHeight;
        } else {
            landscapeMeasuredHeight = measuredHeight;
        }
    }

    /**
     * Get the current screen orientation.
     */
    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Get the animate duration.
     */
    private int getAnimateDuration() {
        // Zero or negative durations, including the unset default, mean 200 ms.
        return duration <= 0 ? DEFAULT_DURATION : duration;
    }

    private void notifyExpandEvent() {
        if (null != expandListener) {
            expandListener.onExpanded(this);
        }
    }

    private void notifyCollapseEvent() {
        if (null != expandListener) {
            expandListener.onCollapsed(this);
        }
    }

    /**
     * Scroller.
     */
    private void refreshScroller() {
        // Rebuilt whenever the interpolator changes, because Scroller takes its interpolator only
        // in its constructor.
        final Interpolator interpolator = null == this.interpolator ? DEFAULT_INTERPOLATOR : this.interpolator;
        scroller = new Scroller(getContext(), interpolator);
    }


    /**
     * Expand the layout with animation effect
     */
    public void expand() {
        expand(true);
    }

    /**
     * Expand the layout.
     */
    public void expand(boolean animate) {
        // Ignored while already expanded or moving, so repeated taps cannot start a second scroll.
        // Status turns MOVING first, so onMeasure stops updating the expanded height. Example:
        // collapsed 84 px and expanded 300 px give startY 84 and dy 216.
        if (!isExpanded() && !isMoving()) {
            this.status = SchedulerExpandableLayout.Status.MOVING;
            final int duration = animate ? getAnimateDuration() : 0;
            final int startY = getTotalCollapseHeight();
            final int dy = getExpandedMeasuredHeight() - startY;
            scroller.startScroll(0, startY, 0, dy, duration);
            if (animate) {
                post(movingRunnable);
            } else {
                // Without animation the duration is 0 and the runnable runs at once instead of
                // being posted.
                movingRunnable.run();
            }

            animateDropdown(true);
        }
    }

    public void toggle() {
        toggle(true);
    }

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

    public void collapse(boolean animate) {
        // Mirrors expand by scrolling down from the expanded height by the difference; for
        // example, 300 px to 84 px gives dy -216.
        if (!isCollapsed() && !isMoving()) {
            this.status = SchedulerExpandableLayout.Status.MOVING;
            final int duration = animate ? getAnimateDuration() : 0;
            final int startY = this.getExpandedMeasuredHeight();
            final int dy = -(startY - getTotalCollapseHeight());
            scroller.startScroll(0, startY, 0, dy, duration);
            if (animate) {
                post(movingRunnable);
            } else {
                movingRunnable.run();
            }

            animateDropdown(false);
        }
    }

    /**
     * Get current status of this ExpandableLayout.
     */
    public Status getStatus() {
        return status;
    }

    public boolean isExpanded() {
        return null != status && status.equals(SchedulerExpandableLayout.Status.EXPANDED);
    }

    public boolean isCollapsed() {
        return null != status && status.equals(SchedulerExpandableLayout.Status.COLLAPSED);
    }

    public boolean isMoving() {
        return null != status && status.equals(SchedulerExpandableLayout.Status.MOVING);
    }

    /**
     * Get the collapse height.
     */
    public int getCollapseHight() {
        return collapseHeight;
    }

    /**
     * Set the collapse height.
     */
    public void setCollapseHeight(int height) {
        // requestLayout makes the new collapse height apply at the next measure.
        collapseHeight = height;
        requestLayout();
    }

    /**
     * Get the animate duration.
     *
     * @return the duration instead of default duration
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Set the animate duration.
     */
    public void setDuration(int duration) {
        // Takes effect on the next expand or collapse; values of 0 or less fall back to 200 ms.
        this.duration = duration;
    }


    /**
     * Set a callback to listen for expand or collapse.
     */
    public void setOnExpandListener(OnExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * Set the interpolator.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        refreshScroller();
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public TextView getTitle() {
        return title;
    }

    public void setSubTitle(String subTitle) {
        this.subtitle.setText(subTitle);
    }

    public TextView getSubtitle() {
        return subtitle;
    }

    public void setTime(String time) {
        this.changeTimeView.setText(time);
    }

    public void setSchedulerListener(OnSchedulerListener schedulerListener) {
        this.schedulerListener = schedulerListener;
    }

    private void animateDropdown(boolean isExpanded) {
        // The dropdown arrow turns to 180 degrees when expanding and back to 0 when collapsing,
        // over the same duration as the height change.
        dropdown.animate().setDuration(getAnimateDuration()).rotation(isExpanded ? 180 : 0).start();
    }
}
