/*
 * Section header with a title, optional top and bottom dividers and an optional show-more button,
 * inflated from a layout. Its settings come either from XML attributes, read once in init, or from
 * the setters, and the create helpers build one in code with layout params attached. Show-more
 * taps can be handled through a plain listener or observed as an Rx stream that ignores taps while
 * the button is hidden.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import timber.log.Timber;

public class ListTitleView extends FrameLayout {
    private View dividerTopView;
    private TextView titleView;
    private View dividerBottomView;
    private Button showMoreView;

    public ListTitleView(Context context) {
        super(context);
        init(null);
    }

    public ListTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ListTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ListTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Builds the view with the parent's context and plain ViewGroup layout params; it does not add
     * the view to that parent.
     */
    public static ListTitleView create(ViewGroup viewGroup, int width, int height) {
        ListTitleView listTitleView = new ListTitleView(viewGroup.getContext());
        listTitleView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return listTitleView;
    }

    public static ListTitleView create(ViewGroup viewGroup) {
        // Full width, with a height that wraps the content.
        return create(viewGroup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_list_title, this);

        dividerTopView = findViewById(R.id.divider_top);
        titleView = findViewById(R.id.title);
        dividerBottomView = findViewById(R.id.divider_bottom);
        showMoreView = findViewById(R.id.show_more);

        // Views built in code skip this block and keep whatever the inflated layout sets.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ListTitleView, 0, 0);
            try {
                // Defaults when an attribute is absent: no dividers, title in caps, show-more
                // hidden.
                setDividerTopEnabled(a.getBoolean(R.styleable.ListTitleView_lt_divider_top, false));
                setTitle(a.getString(R.styleable.ListTitleView_lt_title));
                setTitleCaps(a.getBoolean(R.styleable.ListTitleView_lt_title_caps, true));
                setDividerBottomEnabled(a.getBoolean(R.styleable.ListTitleView_lt_divider_bottom, false));
                setShowMoreEnabled(a.getBoolean(R.styleable.ListTitleView_lt_show_more, false));

                String title = a.getString(R.styleable.ListTitleView_lt_show_more_title);
                // Falls back to the standard show-more string when no title is given.
                setShowMoreTitle(title == null ? getContext().getString(R.string.indicators_show_more) : title);
            } catch (Exception e) {
                Timber.e(e);
            } finally {
                // Runs on every path, so the typed array is always recycled.
                a.recycle();
            }
        }
    }

    public void setShowMoreTitle(String title) {
        showMoreView.setText(title);
    }

    public void setDividerTopEnabled(boolean enabled) {
        dividerTopView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int title) {
        titleView.setText(title);
    }

    public void setTitleCaps(boolean caps) {
        titleView.setAllCaps(caps);
    }

    public void setDividerBottomEnabled(boolean visible) {
        dividerBottomView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowMoreEnabled(boolean visible) {
        showMoreView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowMoreClickListener(@Nullable final Runnable onClickAction) {
        // A null action clears the listener.
        if (onClickAction != null) {
            showMoreView.setOnClickListener(view -> onClickAction.run());
        } else {
            showMoreView.setOnClickListener(null);
        }
    }

    public void setShowMoreClickListener(OnClickListener onClickAction) {
        showMoreView.setOnClickListener(onClickAction);
    }

    public Observable<Object> showMoreClicks() {
        // Visibility is checked on each click, so clicks that arrive while the button is hidden
        // are filtered out.
        return RxView.clicks(showMoreView).filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                return showMoreView.getVisibility() == VISIBLE;
            }
        });
    }
}
