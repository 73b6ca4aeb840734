/*
 * Horizontal pager that shows one centered page with its neighbors peeking in from both sides,
 * each shrunk and faded by its distance from the middle. The adapter fixes the page width, and
 * updatePadding turns that width and the pager's measured width into side padding and a page
 * margin. updatePadding runs after each measure and shortly after setAdapter, because the width is
 * unknown until layout. CarouselTransformer rescales pages on every scroll, and the adapter's
 * holders are the key objects the pager tracks for each page.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

/**
 * View with horizontal carousel of items
 */
public class CarouselView extends ViewPager {
    /**
     * Kept separately from the pager's own adapter so that updatePadding can read its item width.
     */
    private Adapter adapter;

    public CarouselView(Context context) {
        super(context);
        init();
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(false, new CarouselTransformer());
        // Lets neighboring pages draw inside the side padding instead of being clipped away.
        setClipToPadding(false);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
        // Delayed so the pager has usually been measured by then; called at once, getMeasuredWidth
        // could still be zero.
        postDelayed(() -> updatePadding(this.adapter), 100);
    }

    protected void updatePadding(Adapter adapter) {
        if (adapter != null) {
            // Example: a 1080 px pager with 600 px items gives 240 px of padding per side, which
            // centers the page; the margin below becomes (1080 - 1800) / 2 = -360, a negative
            // value that pulls the neighbors over the padding.
            int padding = (getMeasuredWidth() - adapter.itemWidth) / 2;
            setPadding(padding, 0, padding, 0);
            int pageMargin = (getMeasuredWidth() - (adapter.itemWidth * 3)) / 2;
            setPageMargin(pageMargin);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePadding(adapter);
    }

    /**
     * Holder of the item view
     */
    public static abstract class ViewHolder {
        public final View itemView;

        protected ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Adapter of the carousel view
     *
     * @param <VH> type of the {@link ViewHolder}
     */
    public static abstract class Adapter<VH extends ViewHolder> extends PagerAdapter {
        private final int itemWidth;

        protected Adapter(int itemWidth) {
            this.itemWidth = itemWidth;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The second argument receives the page position.
            VH holder = onCreateViewHolder(container, position);
            onBindViewHolder(holder, position);
            container.addView(holder.itemView);
            // The holder is the key object, and isViewFromObject and destroyItem both map it back
            // to its view.
            return holder;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof ViewHolder) {
                container.removeView(((ViewHolder) object).itemView);
            } else {
                Timber.w("Unexpected holder object with type '%s'", object.getClass().getSimpleName());
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matches only a holder whose own view is this view, so objects of any other type
            // never claim a page.
            return object instanceof ViewHolder && ((ViewHolder) object).itemView == view;
        }

        public abstract VH onCreateViewHolder(ViewGroup container, int vhType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    /**
     * Page transformer for simulate x3 carousel infinity effect.
     */
    public static class CarouselTransformer implements PageTransformer {
        public static final float SCALE_RATE = 0.7f;
        private ViewPager viewPager;

        @Override
        public void transformPage(@NonNull View view, float v) {
            if (viewPager == null) {
                // Cached from the first transformed page's parent and reused for all later calls.
                viewPager = (ViewPager) view.getParent();
            }
            final float centerXSoloItem = view.getLeft() - viewPager.getScrollX()
                    + view.getMeasuredWidth() / 2 - (viewPager.getMeasuredWidth() / 2);
            // The scale falls with the distance between the page center and the pager center: a
            // centered page gives 1, and one offset by half the pager width gives 1 - 0.35 = 0.65.
            float scale = 1f - Math.abs(centerXSoloItem * SCALE_RATE / viewPager.getMeasuredWidth());
            if (scale > 0) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
            // Alpha is set even when the scale is not positive, so distant pages become invisible
            // while keeping their last positive scale.
            view.setAlpha(scale);
        }
    }
}
