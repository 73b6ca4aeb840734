/*
 * A distinct RemotoApiException subtype for this one case. It can be created with no arguments,
 * with a message, or around a RemotoHttpException.
 */
package com.melvitec.sdk.repo.uservehicles.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

public class GuestCantUpdateCarException extends RemotoApiException {
	public GuestCantUpdateCarException() { super(); }
	public GuestCantUpdateCarException(String message) { super(message); }
	public GuestCantUpdateCarException(RemotoHttpException cause) { super(cause); }
}
