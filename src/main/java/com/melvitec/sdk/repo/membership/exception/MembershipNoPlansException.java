/*
 * A distinct RemotoApiException subtype that callers can catch on its own; it can be created
 * empty, with a message, or wrapping a RemotoHttpException.
 */
package com.melvitec.sdk.repo.membership.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

public class MembershipNoPlansException extends RemotoApiException {

  public MembershipNoPlansException() {
  }

  public MembershipNoPlansException(String message) {
    super(message);
  }

  public MembershipNoPlansException(RemotoHttpException cause) {
    super(cause);
  }
}
