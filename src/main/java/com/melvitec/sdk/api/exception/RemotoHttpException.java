package com.melvitec.sdk.api.exception;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Non-2xx response of a RemotoApiSync call. It is an HttpException, so code() and response() work
 * for callers that catch either type.
 */
public class RemotoHttpException extends HttpException {

    public RemotoHttpException(Response<?> response) {
        super(response);
    }

    public RemotoHttpException(HttpException httpException) {
        super(httpException.response());
    }
}
