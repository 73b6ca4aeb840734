package com.ralvadex.dm.lib.features.proofownership.data.exceptions;

/**
 * The proof of ownership of the current vehicle has expired, so its telematics data is locked.
 */
public class ProofOfOwnershipExpiredException extends Exception {

    public ProofOfOwnershipExpiredException() {
        super("Proof of ownership expired");
    }
}
