package com.melvitec.sdk.repo.vehicle.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

/**
 * HTTP 403: the user may not read this vehicle's data.
 */
public class AccessForbiddenException extends RemotoApiException {
	public AccessForbiddenException() { super(); }
	public AccessForbiddenException(String message) { super(message); }
	public AccessForbiddenException(RemotoHttpException cause) { super(cause); }
}
