/*
 * Header bar with a title and left and right arrow controls. Each constructor inflates the same
 * layout into this FrameLayout and caches the three child views. The public methods forward text,
 * enabled state, click listeners and visibility to those children. The controls' visibility is
 * also stored so it can be read back.
 */
package com.ralvadex.dm.lib.commons.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;

import java.util.Objects;

import timber.log.Timber;

public class WeekView extends FrameLayout {

    private TextView header;
    private ImageView leftControl;
    private ImageView rightControl;

    /**
     * Holds the last value passed to setControlsVisibility; it starts at VISIBLE and is not read
     * from the views.
     */
    private int controlsVisibility = VISIBLE;

    /**
     * This constructor inflates the layout in the same way as the other constructors.
     */
    public WeekView(Context context) {
        super(context);
        initView();
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        try {
            // Inflating with this as the root attaches the layout, and the returned view is this
            // container; requireNonNull throws if there is no inflater service.
            final View view = Objects.requireNonNull((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_week, this);
            header = view.findViewById(R.id.header);
            leftControl = view.findViewById(R.id.leftControl);
            rightControl = view.findViewById(R.id.rightControl);
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    public void setHeaderText(String value) {
        header.setText(value);
    }

    public void setLeftControlEnabled(boolean enabled) {
        leftControl.setEnabled(enabled);
        // The icon switches between the brand and soft variants together with the enabled state.
        leftControl.setImageResource(enabled ? R.drawable.ic_24_back_brand : R.drawable.ic_24_back_soft);
    }

    public void setRightControlEnabled(boolean enabled) {
        rightControl.setEnabled(enabled);
        rightControl.setImageResource(enabled ? R.drawable.ic_24_next_brand : R.drawable.ic_24_next_soft);
    }

    public void setOnLeftControlClicked(View.OnClickListener listener) {
        leftControl.setOnClickListener(listener);
    }

    public void setOnRightControlClicked(View.OnClickListener listener) {
        rightControl.setOnClickListener(listener);
    }

    public void setControlsVisibility(int controlsVisibility) {
        // Both arrows always share one visibility value.
        this.controlsVisibility = controlsVisibility;
        leftControl.setVisibility(controlsVisibility);
        rightControl.setVisibility(controlsVisibility);
    }

    public int getControlsVisibility() {
        return controlsVisibility;
    }

    public String getHeader() {
        return header.getText().toString();
    }
}
