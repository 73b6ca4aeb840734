/*
 * Gives this case its own RemotoApiException type so it can be caught separately. It can be
 * constructed empty, with text, or from a RemotoHttpException.
 */
package com.melvitec.sdk.repo.uservehicles.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

public class GuestHasNotAccessException extends RemotoApiException {
	public GuestHasNotAccessException() { super(); }
	public GuestHasNotAccessException(String message) { super(message); }
	public GuestHasNotAccessException(RemotoHttpException cause) { super(cause); }
}
