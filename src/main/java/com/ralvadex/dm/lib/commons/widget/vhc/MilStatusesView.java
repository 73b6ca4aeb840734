/*
 * Shows a paged carousel of indicator icons with two labels giving the category and error
 * description of the current page. Every constructor inflates the same layout and wires the
 * carousel to an inner Adapter, which binds only the icons. setCurrentIndicatorInfo fills the
 * labels with the first item whenever setIndicators gets a non-empty list, and again on each page
 * selection. The page listener reads the adapter field each time it fires, so it keeps working
 * after setIndicators swaps in a new adapter.
 */
package com.ralvadex.dm.lib.commons.widget.vhc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.widget.CarouselView;

import java.util.Collections;
import java.util.List;

public class MilStatusesView extends FrameLayout {

    private CarouselView problemsCarouselView;
    private TextView indicatorCategoryView;
    private TextView errorDescriptionView;
    /**
     * Field initializers run after super() and before the constructor body calls init(), so this
     * adapter exists when init() attaches it; the item width is the vhc_mil_width dimension in
     * pixels.
     */
    private Adapter adapter = new Adapter(getResources().getDimensionPixelSize(R.dimen.vhc_mil_width));

    public MilStatusesView(@NonNull Context context) {
        super(context);
        init();
    }

    public MilStatusesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MilStatusesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_vehicle_health_summary, this);
        problemsCarouselView = findViewById(R.id.problems_carousel);
        indicatorCategoryView = findViewById(R.id.indicator_category_name);
        errorDescriptionView = findViewById(R.id.error_status_description);
        problemsCarouselView.setAdapter(adapter);
        problemsCarouselView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only non-negative positions are looked up; getItemAt throws for any index
                // outside the current list.
                if (position >= 0) {
                    setCurrentIndicatorInfo(adapter.getItemAt(position));
                }
            }
        });
    }

    /**
     * The list must be non-null. The adapter is replaced rather than reused, so the carousel
     * rebuilds its pages from the new list; with an empty list the labels keep whatever text they
     * last showed.
     */
    public void setIndicators(List<CarouselItem> list) {
        adapter = new Adapter(getResources().getDimensionPixelSize(R.dimen.vhc_mil_width));
        adapter.setList(list);
        problemsCarouselView.setAdapter(adapter);
        if (!list.isEmpty()) {
            setCurrentIndicatorInfo(list.get(0));
        }
    }

    private void setCurrentIndicatorInfo(CarouselItem item) {
        indicatorCategoryView.setText(item.category);
        errorDescriptionView.setText(item.errorDescription);
    }

    /**
     * Feeds the carousel: the page count is the list size and each page binds only its icon,
     * leaving the text to the enclosing view.
     */
    class Adapter extends CarouselView.Adapter<ViewHolder> {

        @NonNull
        private List<CarouselItem> items = Collections.emptyList();

        Adapter(int itemWidth) {
            super(itemWidth);
        }

        /**
         * Keeps the caller's list reference, not a copy, then notifies the pager so the page count
         * is read again.
         */
        public void setList(@NonNull List<CarouselItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MilStatusesView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MilStatusesView.ViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull MilStatusesView.ViewHolder holder, int position) {
            CarouselItem item = items.get(position);
            ImageDownloadHelper.loadImage(holder.iconView, item.iconLink);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        CarouselItem getItemAt(int position) {
            return items.get(position);
        }

    }

    /**
     * Each page inflates item_mil_status without attaching it to the parent, leaving attachment to
     * the carousel, and caches its icon view.
     */
    static class ViewHolder extends CarouselView.ViewHolder {

        ImageView iconView;

        protected ViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_mil_status, parent, false)
            );
            iconView = itemView.findViewById(R.id.mil_icon);
        }
    }

}
