/*
 * Custom view that pairs an indicator image with a text label, arranged from XML attributes. The
 * constructor reads the direction, text and padding. init then inflates the layout and reorders
 * and orients the container so the label sits on the chosen side, with padding as the gap. The
 * view starts in the non-alert style, and setIndicatorAlert later swaps both backgrounds together.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;

public class DashboardCarIndicatorView extends FrameLayout {

    /**
     * Fallback gap used when the XML sets no dashboardCarIndicatorPadding.
     */
    protected static final int CAR_INDICATOR_PADDING_RES = R.dimen.offset_16;

    public enum Direction {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM;
    }

    private int padding;
    private String indicatorText = "";
    private ImageView indicatorImage;
    private TextView textView;
    private boolean isAlert = false;

    /**
     * With null attrs the field defaults remain: LEFT direction, empty text and zero padding.
     */
    public DashboardCarIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Direction direction = Direction.LEFT;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashboardCarIndicatorView);
            // The integer maps 0 to LEFT, 1 to RIGHT, 2 to TOP and 3 to BOTTOM; any other value
            // keeps the LEFT default.
            final int d = a.getInteger(R.styleable.DashboardCarIndicatorView_dashboardCarIndicatorDirection, 0);

            switch (d) {
                case 0:
                    direction = Direction.LEFT;
                    break;
                case 1:
                    direction = Direction.RIGHT;
                    break;
                case 2:
                    direction = Direction.TOP;
                    break;
                case 3:
                    direction = Direction.BOTTOM;
                    break;
            }

            indicatorText = a.getString(R.styleable.DashboardCarIndicatorView_dashboardCarIndicatorText);
            padding = a.getDimensionPixelSize(R.styleable.DashboardCarIndicatorView_dashboardCarIndicatorPadding,
                                              context.getResources().getDimensionPixelSize(CAR_INDICATOR_PADDING_RES));
            // Recycling releases the TypedArray, so every attribute read must come before this
            // call.
            a.recycle();
        }

        init(direction);
    }

    private void init(Direction direction) {

        // Inflation attaches the layout to this view, so the root, text and indicator lookups
        // below find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_dashboard_car_indicator, this, true);

        LinearLayout container = findViewById(R.id.root);
        textView = findViewById(R.id.text);
        indicatorImage = container.findViewById(R.id.indicator);
        textView.setText(indicatorText);

        LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) textView.getLayoutParams();

        // LEFT and TOP keep the inflated child order and put the gap after the text as a right or
        // bottom margin. RIGHT and BOTTOM move the text to index 1 and put the gap before it. The
        // vertical directions also center the text horizontally.
        switch (direction) {

            case RIGHT:
                textViewParams.setMargins(padding, 0, 0, 0);
                container.removeView(textView);
                container.addView(textView, 1);
                container.setOrientation(LinearLayout.HORIZONTAL);
                break;

            case TOP:
                textViewParams.setMargins(0, 0, 0, padding);
                textViewParams.gravity = Gravity.CENTER_HORIZONTAL;
                container.setOrientation(LinearLayout.VERTICAL);
                break;

            case BOTTOM:
                textViewParams.setMargins(0, padding, 0, 0);
                textViewParams.gravity = Gravity.CENTER_HORIZONTAL;
                container.removeView(textView);
                container.addView(textView, 1);
                container.setOrientation(LinearLayout.VERTICAL);
                break;

            default:
                textViewParams.setMargins(0, 0, padding, 0);
                container.setOrientation(LinearLayout.HORIZONTAL);
                break;
        }

        // The margins and gravity were changed on the existing params object in place, so a new
        // layout pass is requested for them to take effect.
        textView.requestLayout();
        setIndicatorAlert(false);
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getIndicatorImage() {
        return indicatorImage;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * Updates both backgrounds in one call so the label and the circle share a state; init calls
     * this with false to set the starting look.
     */
    public void setIndicatorAlert(boolean alert) {
        isAlert = alert;

        if (isAlert) {
            textView.setBackgroundResource(R.drawable.bg_indicator_alert);
            indicatorImage.setBackgroundResource(R.drawable.bg_circle_alert);
        }
        else {
            textView.setBackgroundResource(R.drawable.bg_indicator_disabled);
            indicatorImage.setBackgroundResource(R.drawable.bg_circle_disabled);
        }
    }
}
