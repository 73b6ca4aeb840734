/*
 * Binds an EmployeeSearchItem to a compact row: the name with the current search text colored in
 * the brand color, the position, and a round photo or person placeholder. setSearchText only
 * stores the query, so it affects rows bound after the call. Clicks come either from a typed
 * listener attached to each row's container or from the base renderer's listener, depending on
 * which constructor was used.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.features.news.ui.listeners.OnItemClickListener;

public class EmployeeShortViewRenderer extends ViewRenderer<EmployeeSearchItem, EmployeeShortViewHolder> {

    private String searchText;
    /**
     * Only the first constructor sets this; while it is null, onBindView attaches no click handler
     * of its own.
     */
    private OnItemClickListener<EmployeeSearchItem> itemClickListener;

    public EmployeeShortViewRenderer(Context context, OnItemClickListener<EmployeeSearchItem> itemClickListener) {
        super(EmployeeSearchItem.class, context);
        this.itemClickListener = itemClickListener;
    }

    public EmployeeShortViewRenderer(Context context, com.ralvadex.dm.lib.commons.adapters.OnItemClickListener onItemClickListener) {
        // This constructor leaves itemClickListener null and hands the listener to the base
        // ViewRenderer instead.
        super(EmployeeSearchItem.class, context, onItemClickListener);
    }

    /**
     * set the search text to highlight in search results
     */
    public void setSearchText(String searchText){
        this.searchText = searchText;
    }

    @Override
    public void onBindView(EmployeeSearchItem searchEmployee, EmployeeShortViewHolder holder) {
        int textColor = getContext().getResources().getColor(R.color.txt_brand);
        // The brand color is looked up on every bind and applies only to the highlighted part of
        // the name.
        holder.nameView.setText(initName(searchEmployee.getName(), searchText, textColor));
        holder.titleView.setText(searchEmployee.getPosition());
        if(searchEmployee.getImage() != null) {
            ImageDownloadHelper.loadRoundImage(holder.photoView, searchEmployee.getImage().getUrl(), getContext().getResources().getDrawable(R.drawable.ic_40_person_soft));
        } else {
            holder.photoView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_40_person_soft));
        }

        if (itemClickListener != null){
            // The lambda captures the bound item, and each bind replaces the previous handler, so
            // a recycled row reports the item of its latest bind.
            holder.containerView.setOnClickListener(view -> itemClickListener.onItemClick(searchEmployee));
        }
    }

    @Override
    public EmployeeShortViewHolder createViewHolder(ViewGroup parent) {
        return new EmployeeShortViewHolder(parent);
    }

    /**
     * Colors the first case-insensitive match of highlight in text; a null or empty highlight, or
     * no match, returns the text unstyled. For example, the text "Ivan Petrov" with the highlight
     * "pet" gives a start of 5 and an end of 8.
     */
    protected SpannableStringBuilder initName(CharSequence text, String highlight, int color){
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(highlight) || !text.toString().toLowerCase().contains(highlight.toLowerCase()))
            return span;

        int startHightlight = text.toString().toLowerCase().indexOf(highlight.toLowerCase());

        if (startHightlight < 0)
            return span;
        int endHighlight = startHightlight + highlight.length();

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Exclusive-exclusive means that text inserted at either edge of the match stays
        // uncolored.
        span.setSpan(colorSpan, startHightlight, endHighlight, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }
}
