/*
 * Collapsible panel made of a header row and at most one content child. The header holds an icon,
 * title, description and a switch or checkbox. The content's height is animated between zero and
 * its measured height. Attributes are read once in init, then the toggle is wired so each change
 * of its checked state runs expand or collapse and, unless suppressed, the checked listener. The
 * expanded height is measured on the first global layout with a nonzero height. Status goes to
 * MOVING during an animation and settles when the animated height reaches its target, which also
 * notifies the expand listener.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

public class ExpandableView extends LinearLayout {
    public enum TypeView {
        SWITCH_VIEW,
        CHECKBOX_VIEW;

        /**
         * Matches the attribute's integer against ordinals, so 0 gives SWITCH_VIEW, 1 gives
         * CHECKBOX_VIEW and any other value falls back to SWITCH_VIEW.
         */
        static TypeView findById(int id) {
            for (TypeView v : values()) {
                if (v.ordinal() == id)
                    return v;
            }
            return SWITCH_VIEW;
        }
    }

    public enum Status {
        EXPANDED, COLLAPSED, MOVING
    }

    private static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    private static final int DEFAULT_DURATION = 200;

    private CompoundButton toggleView;
    private ImageView iconView;
    private TextView titleView, descriptionView;
    private View itemView, childView;

    private String title, description;
    private Drawable iconDrawable, toggleDrawable, toggleBackgroundDrawable;
    private Interpolator interpolator;
    private TypeView toggleType;
    /**
     * expandableHeight is the content's full height taken from the first layout; itemHeight is the
     * header height from attributes, where -1 means unset.
     */
    private int animationDuration = DEFAULT_DURATION,
            expandableHeight, itemHeight;
    /**
     * When false, the next checked change skips the checked listener; the toggle listener sets it
     * back to true after each change.
     */
    private boolean isGravityTitle, isCallCheckedListener = false;
    private Status status = Status.COLLAPSED;
    private OnExpandListener expandListener;
    private OnCheckedListener checkedListener;
    private CompoundButton.OnCheckedChangeListener listener;

    public ExpandableView(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ExpandableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ExpandableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public ExpandableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.view_expandable, this);
        setOrientation(VERTICAL);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.ExpandableView, defStyleAttr, defStyleRes);

            // -1 marks the attribute as absent; initView applies only heights above 0.
            itemHeight = typedArray.getDimensionPixelOffset(
                    R.styleable.ExpandableView_ev_height, -1);
            animationDuration = typedArray.getInteger(
                    R.styleable.ExpandableView_ev_animation_duration, DEFAULT_DURATION);
            isGravityTitle = typedArray.getBoolean(
                    R.styleable.ExpandableView_ev_gravity_title, false);
            boolean isExpanded = typedArray.getBoolean(
                    R.styleable.ExpandableView_ev_expanded, false);
            status = isExpanded ? Status.EXPANDED : Status.COLLAPSED;

            toggleType = TypeView.findById(typedArray.getInt(
                    R.styleable.ExpandableView_ev_toggle_type, TypeView.SWITCH_VIEW.ordinal()));

            title = typedArray.getString(R.styleable.ExpandableView_ev_title);
            description = typedArray.getString(R.styleable.ExpandableView_ev_description);

            int iconId = typedArray.getResourceId(R.styleable.ExpandableView_ev_icon_drawable, -1);
            if (iconId != -1)
                iconDrawable = getContext().getDrawable(iconId);

            int toggleResId = typedArray.getResourceId(R.styleable.ExpandableView_ev_toggle_drawable, -1);
            if (toggleResId != -1)
                toggleDrawable = getContext().getDrawable(toggleResId);

            int toggleBackgroundResId = typedArray.getResourceId(R.styleable.ExpandableView_ev_toggle_background, -1);
            if (toggleBackgroundResId != -1)
                toggleBackgroundDrawable = getContext().getDrawable(toggleBackgroundResId);

            typedArray.recycle();
        }

        itemView = findViewById(R.id.expandable_layout);
        iconView = findViewById(R.id.icon_view);
        titleView = findViewById(R.id.title_view);
        descriptionView = findViewById(R.id.description_view);
        SwitchCompat switchView = findViewById(R.id.switch_view);
        CheckBox checkBoxView = findViewById(R.id.checkbox_view);

        // Without attributes toggleType stays null, so this comparison fails and the checkbox is
        // used.
        if (toggleType == TypeView.SWITCH_VIEW) {
            toggleView = switchView;
            checkBoxView.setVisibility(GONE);
        } else {
            toggleView = checkBoxView;
            switchView.setVisibility(GONE);
        }

        // Runs on each actual checked change, whether from a tap, a header click or setChecked.
        listener = (toggleView, isChecked) -> {
            if (isCallCheckedListener && checkedListener != null)
                checkedListener.onChecked(ExpandableView.this, isChecked);

            isCallCheckedListener = true;

            if (isChecked) {
                expand(true);
            } else {
                collapse(true);
            }
        };

        initView();

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getHeight() > 0) {
                    // Removed once a real height is seen, so the expanded height is measured a
                    // single time.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int itemHeight = itemView.getHeight();
                    // Everything below the header and inside the padding counts as content height:
                    // 300 total, a 100 header and 10 top and bottom padding give 180.
                    expandableHeight = getHeight() - itemHeight - getPaddingBottom() - getPaddingTop();

                    // The content is measured at full height first and only then shrunk to 0 when
                    // the panel starts collapsed.
                    if (isCollapsed() && childView != null) {
                        childView.getLayoutParams().height = 0;
                        childView.requestLayout();
                    }

                    if (isGravityTitle && childView != null) {
                        int[] l = new int[2];
                        titleView.getLocationOnScreen(l);
                        // In right-to-left layouts the content is shifted left by 72dp; otherwise
                        // its X is set to the title's screen X, and in both cases its width to the
                        // title's width.
                        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            childView.setX(-UIUtils.dpToPixels(getContext(), 72f));
                        } else {
                            childView.setX(l[0]);
                        }
                        childView.getLayoutParams().width = titleView.getWidth();
                        childView.requestLayout();
                    }
                }
            }
        });
    }

    private void initView() {
        if (itemHeight > 0) {
            itemView.getLayoutParams().height = itemHeight;
        }

        setIcon(iconDrawable);
        setTitle(title);
        setDescription(description);
        initToggleView(toggleDrawable, toggleBackgroundDrawable);

        // isCallCheckedListener is still false here, so the initial checked state doesn't notify
        // the checked listener; if it does change, expand finds the status already EXPANDED and
        // does nothing.
        toggleView.setOnCheckedChangeListener(listener);
        toggleView.setChecked(status == Status.EXPANDED);
        isCallCheckedListener = true;

        // Clicking anywhere on the header flips the toggle, which goes through the same listener.
        itemView.setOnClickListener((view) -> toggleView.toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Allows the inflated header at index 0 and one content child at index 1; a third child
        // throws.
        if (getChildCount() > 2) {
            throw new IllegalStateException("ExpandableLayout can host only one direct child");
        }

        // The header and content references are refreshed from child order on every measure.
        itemView = getChildAt(0);

        if (getChildCount() > 1)
            childView = getChildAt(1);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    private int getAnimateDuration() {
        int duration = animationDuration;
        // A zero or negative configured duration falls back to 200 ms; expand(false) and
        // collapse(false) bypass this and pass 0 directly.
        if (duration <= 0) {
            duration = DEFAULT_DURATION;
        }
        return duration;
    }

    private Interpolator getInterpolator() {
        Interpolator interpolator = this.interpolator;
        if (interpolator == null) {
            interpolator = DEFAULT_INTERPOLATOR;
        }
        return interpolator;
    }

    /**
     * Called only after status has been set to its final value.
     */
    private void notifyAnimationEvent() {
        if (expandListener != null) {
            if (isCollapsed())
                expandListener.onCollapsed(this);
            if (isExpanded())
                expandListener.onExpanded(this);
        }
    }

    private void animation(int duration, int fromValue, int toValue, Status newStatus) {
        // Without a content child nothing animates and the status stays as it was.
        if (childView != null) {
            // MOVING makes expand and collapse ignore calls until the animation reaches its
            // target.
            status = Status.MOVING;

            ValueAnimator animation = ValueAnimator.ofInt(fromValue, toValue);
            animation.setDuration(duration);
            animation.setInterpolator(getInterpolator());

            animation.addUpdateListener((updateListener) -> {
                Integer value = (Integer) updateListener.getAnimatedValue();
                // Each frame sets the content's height and requests layout; expanding to 180 steps
                // the height from 0 up to 180.
                childView.getLayoutParams().height = value;
                childView.requestLayout();
                // Status and the expand listener are updated from the update frame whose value
                // equals the target.
                if (value == toValue) {
                    status = newStatus;
                    notifyAnimationEvent();
                }
            });

            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // A toggle change made while moving is applied once the animation settles.
                    if (toggleView.isChecked() != isExpanded()) {
                        if (toggleView.isChecked())
                            expand(true);
                        else
                            collapse(true);
                    }
                }
            });

            animation.start();
        }
    }

    /**
     * Ignored while expanded or moving; animates the content from 0 to the measured height, or
     * jumps there when isAnimate is false.
     */
    public void expand(boolean isAnimate) {
        if (!isExpanded() && !isMoving()) {
            animation(
                    (isAnimate) ? getAnimateDuration() : 0,
                    0,
                    expandableHeight,
                    Status.EXPANDED);
        }
    }

    /**
     * Ignored while collapsed or moving; animates the content from the measured height down to 0,
     * or jumps there when isAnimate is false.
     */
    public void collapse(boolean isAnimate) {
        if (!isCollapsed() && !isMoving()) {
            animation(
                    (isAnimate) ? getAnimateDuration() : 0,
                    expandableHeight,
                    0,
                    Status.COLLAPSED);
        }
    }

    public boolean isExpanded() {
        return Status.EXPANDED.equals(status);
    }

    public boolean isCollapsed() {
        return Status.COLLAPSED.equals(status);
    }

    public boolean isMoving() {
        return Status.MOVING.equals(status);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String newTitle) {
        // Null is shown as an empty title.
        titleView.setText((newTitle != null) ? newTitle : "");
    }

    public void setTitle(SpannableString title) {
        titleView.setText(title);
    }

    public String getDescription() {
        return descriptionView.getText().toString();
    }

    public void setDescription(String newDescription) {
        // Null or empty text hides the description row entirely.
        descriptionView.setVisibility(TextUtils.isEmpty(newDescription) ? GONE : VISIBLE);
        descriptionView.setText((newDescription != null) ? newDescription : "");
    }

    public void setIcon(Drawable icon) {
        // A null icon hides the icon view.
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        iconView.setImageDrawable(icon);
    }

    /**
     * @param thumbToggle  thumb drawable for the switch, or button drawable for the checkbox
     * @param trackToggle  track drawable, applied only to the switch
     */
    @SuppressLint("RestrictedApi")
    public void initToggleView(Drawable thumbToggle, Drawable trackToggle) {
        // A null drawable leaves the toggle's current one in place.
        if (thumbToggle != null)
            if (toggleType == TypeView.SWITCH_VIEW)
                ((SwitchCompat) toggleView).setThumbDrawable(thumbToggle);
            else
                toggleView.setButtonDrawable(thumbToggle);

        if (trackToggle != null && toggleType == TypeView.SWITCH_VIEW) {
            ((SwitchCompat) toggleView).setTrackDrawable(trackToggle);
        }
    }

    public void setOnExpandListener(@Nullable OnExpandListener listener) {
        expandListener = listener;
    }

    public void setCheckedListener(@Nullable OnCheckedListener listener) {
        checkedListener = listener;
    }

    public boolean getChecked() {
        return toggleView.isChecked();
    }

    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    /**
     * Passing false suppresses the checked listener for the change this call causes; if checked
     * already matches, no change fires and the suppression carries over to the next change.
     */
    public void setChecked(boolean checked, boolean isCallChecked) {
        isCallCheckedListener = isCallChecked;
        toggleView.setChecked(checked);
    }

    /**
     * Data-binding entry for bind:title; it unwraps the observable's current SpannableString and
     * shows it with its styling.
     */
    @BindingAdapter("bind:title")
    public static void setTitle(ExpandableView target, ObservableField<SpannableString> text) {
        target.setTitle(text.get());
    }


    /**
     * Called when an animation reaches its final height, using the callback that matches the new
     * status.
     */
    public interface OnExpandListener {
        void onExpanded(ExpandableView view);

        void onCollapsed(ExpandableView view);
    }

    /**
     * Receives the new checked state for each change not suppressed by setChecked(checked, false).
     */
    public interface OnCheckedListener {
        void onChecked(ExpandableView view, boolean isChecked);
    }
}
