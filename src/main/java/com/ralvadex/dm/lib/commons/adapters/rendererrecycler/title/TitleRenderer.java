/*
 * Binds ListTitle models into ListTitleView rows for the renderer-based recycler adapter. Divider
 * settings are fixed per renderer at construction and applied on every bind. The show-more button
 * appears only when the model asks for it and the renderer was given a listener.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;

/**
 * Renders a ListTitle as a section title. A title with a visible button shows "show more", which
 * passes the title to the listener.
 */
public class TitleRenderer extends ViewRenderer<ListTitle, TitleViewHolder> {

    private final boolean isDividerTopEnabled;
    private final boolean isDividerBottomEnabled;
    /**
     * Null for renderers built without a listener, which hides show-more for every title they
     * bind.
     */
    private final Consumer<ListTitle> onShowMoreClick;

    public TitleRenderer(Context context) {
        this(context, true, false);
    }

    public TitleRenderer(Context context, Consumer<ListTitle> onShowMoreClick) {
        this(context, true, false, onShowMoreClick);
    }

    public TitleRenderer(Context context, boolean isDividerTopEnabled, boolean isDividerBottomEnabled) {
        this(context, isDividerTopEnabled, isDividerBottomEnabled, null);
    }

    /**
     * All public constructors delegate here. Their default dividers are top on and bottom off.
     */
    private TitleRenderer(Context context, boolean isDividerTopEnabled, boolean isDividerBottomEnabled,
                          Consumer<ListTitle> onShowMoreClick) {
        super(ListTitle.class, context);
        this.isDividerTopEnabled = isDividerTopEnabled;
        this.isDividerBottomEnabled = isDividerBottomEnabled;
        this.onShowMoreClick = onShowMoreClick;
    }

    @Override
    public void onBindView(ListTitle model, TitleViewHolder holder) {
        ListTitleView view = holder.titleView;
        // A text title takes precedence, and the resource id is used only when the text is null.
        if (model.getTitle() != null) {
            view.setTitle(model.getTitle());
        } else {
            view.setTitle(model.getTitleResId());
        }
        // Applied on every bind, so a reused view always reflects this renderer's settings.
        view.setDividerTopEnabled(isDividerTopEnabled);
        view.setDividerBottomEnabled(isDividerBottomEnabled);
        boolean showMore = model.isVisibleButton() && onShowMoreClick != null;
        // Set to false explicitly when not shown, so a recycled view does not keep the button of
        // an earlier title.
        view.setShowMoreEnabled(showMore);
        if (showMore) {
            // A zero resource id leaves the button text as the view already has it.
            if (model.getButtonTitleResId() != 0) {
                view.setShowMoreTitle(getContext().getString(model.getButtonTitleResId()));
            }
            // The lambda captures this bind's model, so the click reports the title the view shows
            // now.
            view.setShowMoreClickListener(v -> onShowMoreClick.accept(model));
        }
    }

    @Override
    public TitleViewHolder createViewHolder(ViewGroup parent) {
        return new TitleViewHolder(ListTitleView.create(parent));
    }
}
