/*
 * Immutable pair telling whether the device is offline and the time of its last sync.
 */
package com.ralvadex.dm.lib.features.roadassist.models;

import org.threeten.bp.ZonedDateTime;

public class RoadAssistDeviceOfflineState {
	public final boolean isDeviceOffline;
	public final ZonedDateTime lastSyncDate;

	public RoadAssistDeviceOfflineState(boolean isDeviceOffline, ZonedDateTime lastSyncDate) {
		this.isDeviceOffline = isDeviceOffline;
		this.lastSyncDate = lastSyncDate;
	}
}
