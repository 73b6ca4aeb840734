/*
 * Requests RccButtonView sends to its listener after a completed swipe, chosen from its state.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

public enum RccButtonEvent {
	REQUEST_ON,
	REQUEST_OFF
}
