/*
 * Binds MessageViewData items to MessageViewHolder rows for a renderer-based RecyclerView adapter.
 * Each bind sets the text, a long-click callback, the bubble direction and the optional date
 * header. The current year is read once at construction, so dates in that year are formatted
 * without the year.
 */
package com.ralvadex.dm.lib.features.chat.renderers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.chat.models.MessageViewData;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

public class MessageViewRenderer extends ViewRenderer<MessageViewData, MessageViewHolder> {

	private final Consumer<MessageViewData> onMessageLongClick;
	/**
	 * Captured once in the constructor, so a renderer that is kept past a year change still
	 * compares against the year it started in.
	 */
	private final int currentYear;

	public MessageViewRenderer(Context context, Consumer<MessageViewData> onMessageLongClick) {
		super(MessageViewData.class, context);
		this.currentYear = LocalDateTime.now().getYear();
		this.onMessageLongClick = onMessageLongClick;
	}

	@Override
	public MessageViewHolder createViewHolder(ViewGroup parent) {
		return new MessageViewHolder(parent);
	}

	@Override
	public void onBindView(MessageViewData data, MessageViewHolder holder) {
		holder.messageView.setText(data.getMessage());
		// Returning true marks the long click as consumed. The listener is replaced on every bind,
		// so a reused holder reports its current item rather than an earlier one.
		holder.messageView.setOnLongClickListener(v -> {
			onMessageLongClick.accept(data);
			return true;
		});

		if (data.isIncoming()) {
			holder.setMessageIncoming();
		} else {
			holder.setMessageOutgoing();
		}

		if (data.isTimeShouldShown()) {
			holder.timeView.setVisibility(View.VISIBLE);
			holder.timeView.setText(getTime(data.getDateTime()));
		} else {
			// GONE rather than INVISIBLE, so rows without a date header take up no space.
			holder.timeView.setVisibility(View.GONE);
		}
	}

	/**
	 * Uses DateFormatUtils.getDate for other years and getDayWithMonth for the current year; the
	 * exact patterns are defined in DateFormatUtils.
	 */
	private String getTime(ZonedDateTime time) {
		if (time.getYear() != currentYear) {
			return DateFormatUtils.getDate(time);
		}
		return DateFormatUtils.getDayWithMonth(time);
	}
}
