/*
 * Timeline callbacks plus taps on the car location and driving efficiency entries.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

public interface TelematicListener extends TimelineListener {

    void onCarLocationClicked();

    void onDrivingEfficiencyClicked();
}
