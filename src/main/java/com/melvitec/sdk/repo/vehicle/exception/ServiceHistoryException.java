package com.melvitec.sdk.repo.vehicle.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

/**
 * HTTP 409 from the service history: the history could not be obtained.
 */
public class ServiceHistoryException extends RemotoApiException {
	public ServiceHistoryException() { super(); }
	public ServiceHistoryException(String message) { super(message); }
	public ServiceHistoryException(RemotoHttpException cause) { super(cause); }
}
