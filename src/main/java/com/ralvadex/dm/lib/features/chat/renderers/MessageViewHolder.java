/*
 * Holds the time and message views of one chat row, which is always inflated from the
 * incoming-message layout, and restyles the bubble in place for either direction. Both styling
 * methods set the background, text colour, gravity and both margins. Whichever one runs last
 * therefore fully overwrites the other, which matters because RecyclerView reuses holders for
 * incoming and outgoing rows alike.
 */
package com.ralvadex.dm.lib.features.chat.renderers;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

class MessageViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Field initializers run after the super constructor has set itemView, so these lookups see
	 * the inflated layout.
	 */
	TextView timeView = (TextView) itemView.findViewById(R.id.time);
	TextView messageView = (TextView) itemView.findViewById(R.id.message);

	MessageViewHolder(ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message_incoming, parent, false));
	}

	public void setMessageIncoming() {
		messageView.setBackgroundResource(R.drawable.chat_message_incoming_background);
		messageView.setTextColor(getColor(R.color.txt_primary));
		// The cast requires the message view's parent to be a LinearLayout. The changed params are
		// set back so the next layout pass applies them.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
		params.gravity = Gravity.START;
		// Incoming bubbles keep the wide offset_72 gap on the end side and the narrow offset_12
		// gap at the start. The outgoing style mirrors this.
		params.setMarginEnd(getMargin(R.dimen.offset_72));
		params.setMarginStart(getMargin(R.dimen.offset_12));
		messageView.setLayoutParams(params);
	}

	public void setMessageOutgoing() {
		messageView.setBackgroundResource(R.drawable.chat_message_outgoing_background);
		messageView.setTextColor(getColor(R.color.txt_light));
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
		params.gravity = Gravity.END;
		params.setMarginStart(getMargin(R.dimen.offset_72));
		params.setMarginEnd(getMargin(R.dimen.offset_12));
		messageView.setLayoutParams(params);
	}

	/**
	 * Converts the dimension resource to whole pixels for the device's screen density.
	 */
	private int getMargin(@DimenRes int resId) {
		return itemView.getContext().getResources().getDimensionPixelSize(resId);
	}

	private int getColor(@ColorRes int resId) {
		return ContextCompat.getColor(itemView.getContext(), resId);
	}
}
