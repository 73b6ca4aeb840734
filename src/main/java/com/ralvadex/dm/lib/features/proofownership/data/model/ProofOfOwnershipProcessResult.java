/*
 * Pairs a proof-of-ownership status from the server with the user vehicle. The interactor fills in
 * the vehicle only once the procedure is confirmed and passes null for every earlier poll.
 */
package com.ralvadex.dm.lib.features.proofownership.data.model;

import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class ProofOfOwnershipProcessResult {

    private final ProofOfOwnershipInfo info;
    private final UserVehicle userVehicle;

    public ProofOfOwnershipProcessResult(ProofOfOwnershipInfo info, UserVehicle userVehicle) {
        this.info = info;
        this.userVehicle = userVehicle;
    }

    public ProofOfOwnershipInfo getInfo() {
        return info;
    }

    public UserVehicle getUserVehicle() {
        return userVehicle;
    }
}
