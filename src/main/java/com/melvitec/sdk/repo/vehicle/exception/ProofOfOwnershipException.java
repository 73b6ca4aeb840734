package com.melvitec.sdk.repo.vehicle.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

/**
 * The server wants proof of ownership of the vehicle before it gives its data (a 409 whose code is
 * PROOF_OF_OWNERSHIP_REQUIRED).
 */
public class ProofOfOwnershipException extends RemotoApiException {
	public ProofOfOwnershipException() { super(); }
	public ProofOfOwnershipException(String message) { super(message); }
	public ProofOfOwnershipException(RemotoHttpException cause) { super(cause); }
}
