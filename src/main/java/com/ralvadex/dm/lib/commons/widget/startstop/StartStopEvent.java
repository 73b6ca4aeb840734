/*
 * Requests that StartStopButtonView sends its listener when a swipe is released fully.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

public enum StartStopEvent {

    REQUEST_START, REQUEST_STOP

}
