/*
 * Shows one small dot per page of a ViewPager and keeps the dot for the current page in the
 * selected state. The layout is inflated and the tint colours are read once at construction.
 * setViewPager then registers this view as the pager's page-change listener, and
 * notifyDataSetChanged builds the dots from the adapter count. Page selections from the pager,
 * including those caused by tapping a dot, come back through onPageSelected into setCurrentItem,
 * and each pager callback is also forwarded to the optional listener set with
 * setOnPageChangeListener.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SimpleViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Dots in page order, so index i here matches both the child order in itemContainer and the
     * page index stored in the dot's tag.
     */
    private List<ImageView> items;
    private LinearLayout itemContainer;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * State-list tint applied to every dot; its colour for the selected state marks the current
     * page.
     */
    private ColorStateList indicatorColors;

    /**
     * The tag holds the dot's page index. Changing the pager's page triggers onPageSelected, which
     * refreshes the dots, so this handler does not touch them itself.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int temp = (int)v.getTag();
            pager.setCurrentItem(temp);
        }
    };

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        setup(attrs);
    }

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void setup(AttributeSet attrs) {
        // Inflation must come first because itemContainer is looked up inside the inflated layout.
        inflate(getContext(), R.layout.view_pager_indicator, this);
        itemContainer = findViewById(R.id.pager_indicator_container);
        items = new ArrayList<>();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleViewPagerIndicator);

            indicatorColors = a.getColorStateList(R.styleable.SimpleViewPagerIndicator_android_color);

            a.recycle();
        }
        // Covers both the case with no attributes and the case where android:color was not given.
        if (indicatorColors == null) {
            indicatorColors = getResources().getColorStateList(R.color.selector_page_indicator_light);
        }
    }

    /**
     * Does nothing until a pager with an adapter is set, so call it after setViewPager and again
     * whenever the page count changes. Old dots are discarded and rebuilt from scratch.
     */
    public void notifyDataSetChanged() {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }

        itemContainer.removeAllViews();
        items.clear();

        for (int i = 0; i<pager.getAdapter().getCount(); i++) {
            ImageView view = new AppCompatImageView(getContext());
            view.setPadding(Utils.convertDipToPx(getContext(), 4), 0, Utils.convertDipToPx(getContext(), 4), 0);
            view.setImageResource(R.drawable.bg_page_indicator_normal);
            // SRC_IN makes the tint replace the drawable's colour while keeping its shape, so the
            // dot's selected state picks its colour from indicatorColors.
            ImageViewCompat.setImageTintMode(view, PorterDuff.Mode.SRC_IN);
            ImageViewCompat.setImageTintList(view, indicatorColors);
            view.setSelected(i == pager.getCurrentItem());
            view.setTag(i);
            view.setOnClickListener(itemClickListener);
            items.add(view);
            itemContainer.addView(
                    view, new LinearLayout.LayoutParams(
                            Utils.convertDipToPx(getContext(), 16),
                            Utils.convertDipToPx(getContext(), 8)
                    )
            );
        }

    }

    public ViewPager getViewPager() {
        return pager;
    }

    /**
     * The indicator takes the pager's listener slot for itself; callers who also need page events
     * should use setOnPageChangeListener.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        this.pager.addOnPageChangeListener(this);
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /**
     * Walks the adapter's current count, so items must hold at least that many dots. That means
     * notifyDataSetChanged must have run since the count last changed, or items.get throws
     * IndexOutOfBoundsException. A position outside the range leaves every dot unselected.
     */
    public void setCurrentItem(int currentPos){
        if (pager == null || pager.getAdapter() == null) {
            return;
        }

        int count = pager.getAdapter().getCount();

        for (int i = 0; i<count; i++) {
            ImageView item = items.get(i);
            if (item != null) {
                item.setSelected(i == currentPos);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Dots are updated before the forwarded listener runs, so that listener sees the new
        // selection already applied.
        setCurrentItem(position);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }
}
