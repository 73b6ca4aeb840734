/*
 * The states the button can take. Only START_ENGINE and STOP_ENGINE accept swipes, and LOADING
 * shows the spinner.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

public enum StartStopState {

    NONE,
    START_ENGINE,
    STOP_ENGINE,
    LOADING

}
