/*
 * Bundles a vehicle with whether location is enabled, and optionally its device information, for
 * the road assistance feature.
 */
package com.ralvadex.dm.lib.features.roadassist.models;

import com.melvitec.sdk.model.DeviceInfoV1;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class VehicleInfoStructure {
	private final boolean locationEnabled;
	private final UserVehicle vehicle;
	private DeviceInfoV1 deviceInformation;

	public VehicleInfoStructure(boolean locationEnabled, UserVehicle vehicle) {
		this.locationEnabled = locationEnabled;
		this.vehicle = vehicle;
	}

	/**
	 * Device information stays null until this is called. Returning this lets the call chain onto
	 * the constructor.
	 */
	public VehicleInfoStructure setDeviceInformation(DeviceInfoV1 deviceInformation) {
		this.deviceInformation = deviceInformation;
		return this;
	}

	public boolean isLocationEnabled() {
		return locationEnabled;
	}

	public UserVehicle getVehicle() {
		return vehicle;
	}

	public DeviceInfoV1 getDeviceInformation() {
		return deviceInformation;
	}
}
