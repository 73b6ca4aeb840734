package com.ralvadex.dm.lib.features.roadassist.models;

/**
 * Picks the road assistance screen from the vehicle and location flags.
 */
public class RsaStateLogic {

    private final boolean isVehicleConnected;
    private final boolean haveAssistance;
    private final boolean isLocationEnabled;
    private final boolean isTrackingLocationDisabled;
    private final boolean isMembershipExpired;
    private final boolean isOwnershipExpired;
    private final boolean isConnectingToDevice;
    private final boolean isGuest;

    public RsaStateLogic(Boolean isVehicleConnected, Boolean haveAssistance, Boolean isLocationEnabled,
                         Boolean isTrackingLocationDisabled, Boolean isMembershipExpired,
                         Boolean isOwnershipExpired, Boolean isConnectingToDevice, Boolean isGuest) {
        this.isVehicleConnected = isVehicleConnected;
        this.haveAssistance = haveAssistance;
        this.isLocationEnabled = isLocationEnabled;
        this.isTrackingLocationDisabled = isTrackingLocationDisabled;
        this.isMembershipExpired = isMembershipExpired;
        this.isOwnershipExpired = isOwnershipExpired;
        this.isConnectingToDevice = isConnectingToDevice;
        this.isGuest = isGuest;
    }

    /**
     * A blocked car (membership, ownership, device still connecting) shows its notice in the list
     * when there are numbers to call, otherwise a full screen. The map needs the car's position or
     * the user's location; numbers come as a list beside it.
     */
    public RoadAssistState getState() {
        boolean ownCar = isVehicleConnected && !isGuest;
        if (ownCar && isMembershipExpired) {
            return haveAssistance ? RoadAssistState.LIST : RoadAssistState.MEMBERSHIP_EXPIRED;
        }
        if (ownCar && isOwnershipExpired) {
            return haveAssistance ? RoadAssistState.LIST : RoadAssistState.PROVE_OF_OWNERSHIP;
        }
        if (isConnectingToDevice) {
            return haveAssistance ? RoadAssistState.LIST : RoadAssistState.CONNECTING;
        }
        boolean hasPosition = isVehicleConnected ? !isTrackingLocationDisabled : isLocationEnabled;
        if (!hasPosition) {
            return RoadAssistState.LIST;
        }
        return haveAssistance ? RoadAssistState.MAP_LIST : RoadAssistState.MAP;
    }
}
