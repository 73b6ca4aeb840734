/*
 * Another RemotoApiException subtype with the same three constructors (none, a message, or a
 * causing RemotoHttpException), so callers can catch this condition apart from other API errors.
 */
package com.melvitec.sdk.repo.membership.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

public class MembershipPlanIllegalStateException extends RemotoApiException {

  public MembershipPlanIllegalStateException() {
  }

  public MembershipPlanIllegalStateException(String message) {
    super(message);
  }

  public MembershipPlanIllegalStateException(RemotoHttpException cause) {
    super(cause);
  }
}
