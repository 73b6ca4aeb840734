/*
 * A RemotoApiException subtype that callers can catch on its own. It is built empty, from a
 * message, or wrapping a RemotoHttpException cause.
 */
package com.melvitec.sdk.repo.uservehicles.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

public class DevicehasTelematicsException extends RemotoApiException {
	public DevicehasTelematicsException() { super(); }
	public DevicehasTelematicsException(String message) { super(message); }
	public DevicehasTelematicsException(RemotoHttpException cause) { super(cause); }
}
