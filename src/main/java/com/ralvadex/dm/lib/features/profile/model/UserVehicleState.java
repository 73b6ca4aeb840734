/*
 * Connection states of a user vehicle, each mapped to a badge drawable, an icon drawable and a
 * label string for display. NOT_CONNECTED has no visuals and returns 0 from every lookup.
 */
package com.ralvadex.dm.lib.features.profile.model;

import com.ralvadex.dm.lib.R;

public enum UserVehicleState {
	NOT_CONNECTED,
	CONNECTED,
	BLOCKED,
	UNPROVEN;

	/**
	 * 0 is the "no resource" result for NOT_CONNECTED, so callers must check for it before using
	 * the id as a drawable.
	 */
	public int getBadgeResId() {
		switch (this) {
			case CONNECTED:
				return R.drawable.ic_24_car_connected_badge_success;
			case UNPROVEN:
				return R.drawable.ic_24_car_connected_badge_unproven_warning;
			case BLOCKED:
				return R.drawable.ic_24_car_connected_badge_block_alert;
			default:
				return 0;
		}
	}

	public int getIconResId() {
		switch (this) {
			case CONNECTED:
				return R.drawable.ic_24_car_connected_success;
			case UNPROVEN:
				return R.drawable.ic_24_car_connected_unproven_warning;
			case BLOCKED:
				return R.drawable.ic_24_car_connected_block_alert;
			default:
				return 0;
		}
	}

	public int getNameResId() {
		switch (this) {
			case CONNECTED:
				return R.string.connected;
			case UNPROVEN:
				return R.string.unproven_ownership;
			case BLOCKED:
				return R.string.membership_expired;
			default:
				return 0;
		}
	}
}
