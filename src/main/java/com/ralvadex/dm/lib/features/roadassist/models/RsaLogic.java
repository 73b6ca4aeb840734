/*
 * Decides whether roadside assistance is offered for the current user and vehicle, using values
 * captured at construction. isAvailable checks in order: first the guest-without-tracking block,
 * then call services, then the assistance provider, which is limited to telematics roles.
 */
package com.ralvadex.dm.lib.features.roadassist.models;

import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.features.access.UserRole;

public class RsaLogic {

    private final UserRole userRole;
    private final VehicleAccessType accessType;
    private final ProofOfOwnershipUserStatus ownershipUserStatus;
    private final boolean locationTrackingEnabled;
    private final boolean rsaProviderEnabled;
    private final boolean callServicesEnabled;

    public RsaLogic(UserRole userRole, VehicleAccessType accessType,
                    ProofOfOwnershipUserStatus ownershipUserStatus,
                    boolean locationTrackingEnabled,
                    boolean rsaProviderEnabled,
                    boolean callServicesEnabled) {

        this.userRole = userRole;
        this.accessType = accessType;
        this.ownershipUserStatus = ownershipUserStatus;
        this.locationTrackingEnabled = locationTrackingEnabled;
        this.rsaProviderEnabled = rsaProviderEnabled;
        this.callServicesEnabled = callServicesEnabled;
    }

    /**
     * The order of checks matters. A guest with tracking off gets false even when call services
     * are on, and call services give true for any role before the role check is reached.
     */
    public boolean isAvailable(){
        // User is Guest & location tracking is disabled
        if(accessType == VehicleAccessType.GUEST && !locationTrackingEnabled){
            return false;
            // Call services are enabled
        }else if(callServicesEnabled){
            return true;
        }else if(rsaProviderEnabled){
            // Only telematics users may use the RSA provider
            return userRole == UserRole.TELEMATICS_USER || userRole == UserRole.TELEMATICS_RCC_USER;
        }
        // Reached when neither call services nor the provider is enabled.
        return false;
    }
}
