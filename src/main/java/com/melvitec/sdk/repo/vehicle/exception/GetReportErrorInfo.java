package com.melvitec.sdk.repo.vehicle.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;

/**
 * HTTP 410: the health report can no longer be produced or fetched.
 */
public class GetReportErrorInfo extends RemotoApiException {
	public GetReportErrorInfo() { super(); }
	public GetReportErrorInfo(String message) { super(message); }
	public GetReportErrorInfo(RemotoHttpException cause) { super(cause); }
}
