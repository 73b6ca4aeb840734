/*
 * Row showing an item type label beside an optional days-left icon and text. setType shows the
 * label, or hides the whole row when the type is null. setDaysLeft chooses the days-left wording
 * and then, just before the next draw, caps the label's width to the space the days-left parts
 * leave free. Each setDaysLeft call computes this cap once.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

/**
 * Shows the type of the item and, if set, a days left label.
 */
public class ItemTypeView extends LinearLayout{
    private TextView feedTypeView;
    private ImageView daysLeftIconView;
    private TextView daysLeftView;

    public ItemTypeView(Context context) {
        super(context);
        init();
    }

    public ItemTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ItemTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_offer_type, this);

        feedTypeView = findViewById(R.id.feed_type);
        daysLeftIconView = findViewById(R.id.days_left_icon);
        daysLeftView = findViewById(R.id.days_left);
    }

    public void setType(String feedType) {
        // A null type hides the entire row, days-left parts included.
        if (feedType == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(VISIBLE);
            feedTypeView.setText(feedType);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void setDaysLeft(boolean withDaysLeft, Integer daysLeft) {
        String daysLeftAsString;
        if (withDaysLeft) {
            daysLeftIconView.setVisibility(View.VISIBLE);
            daysLeftView.setVisibility(View.VISIBLE);
            // Null means no end date, a positive count uses the plural resource, and zero or a
            // negative count shows the expired text.
            if (daysLeft == null) {
                daysLeftAsString = getResources().getString(R.string.special_offer_ongoing_title);
            } else if (daysLeft > 0) {
                daysLeftAsString = getResources().getQuantityString(R.plurals.days_count, daysLeft, daysLeft);
            } else {
                daysLeftAsString = getResources().getString(R.string.special_offer_expired_title_copy);
            }
            daysLeftView.setText(daysLeftAsString);
        } else {
            daysLeftIconView.setVisibility(View.GONE);
            daysLeftView.setVisibility(View.GONE);
            daysLeftAsString = "";
        }
        invalidate();
        final String daysLeft1 = daysLeftAsString;
        // Sizes are reliable only after layout, so the width cap waits for the pre-draw pass; the
        // listener removes itself so it runs once, and returns true so drawing goes on.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);

                LayoutParams tmpSet = (LayoutParams) daysLeftIconView.getLayoutParams();
                LayoutParams tmpSet2 = (LayoutParams) daysLeftView.getLayoutParams();

                Rect bounds = new Rect();
                TextPaint textPaint = daysLeftView.getPaint();

                // Measures the string itself rather than reading the width of the days-left view.
                textPaint.getTextBounds(daysLeft1, 0, daysLeft1.length(), bounds);

                int remainingWidth = getWidth();

                if (daysLeftIconView.getVisibility() == VISIBLE) {
                    remainingWidth -= daysLeftIconView.getWidth() + tmpSet.getMarginStart() + tmpSet.getMarginEnd();
                }

                if (daysLeftView.getVisibility() == VISIBLE) {
                    // Example: a 600 px row, a 40 px icon with 8 px of margins, 120 px of text
                    // with no margins and 8 dp equal to 24 px leave 600 - 48 - 144 = 408 px for
                    // the label.
                    remainingWidth -= bounds.width() + tmpSet2.getMarginStart() + tmpSet2.getMarginEnd() + UIUtils.dip2px(8);
                }

                feedTypeView.setMaxWidth(remainingWidth);

                return true;
            }
        });

    }
}
