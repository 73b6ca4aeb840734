/*
 * A separately catchable RemotoApiException subtype. It offers a no-argument constructor, a
 * message constructor, and one that carries the RemotoHttpException that caused it.
 */
package com.melvitec.sdk.repo.uservehicles.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

public class GuestUserHasCarWithTelematicException extends RemotoApiException {
	public GuestUserHasCarWithTelematicException() { super(); }
	public GuestUserHasCarWithTelematicException(String message) { super(message); }
	public GuestUserHasCarWithTelematicException(RemotoHttpException cause) { super(cause); }
}
