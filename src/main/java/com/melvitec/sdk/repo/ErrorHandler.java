/*
 * Turns a failed HTTP call into a RemotoApiException. A 401 always becomes UnauthorizedException.
 * A status registered through the Builder has its JSON error body parsed by Gson into the
 * registered class. Every other case wraps the HTTP exception in a plain RemotoApiException.
 */
package com.melvitec.sdk.repo;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ErrorHandler {

	private final Gson gson;
	/**
	 * Maps each status code to an exception class; it is empty when the handler is built with the
	 * public constructor, so only 401 is then special-cased.
	 */
	private final Map<Integer, Class<? extends RemotoApiException>> mapping;

	public ErrorHandler(Gson gson) {
		this.gson = gson;
		this.mapping = Collections.emptyMap();
	}

	private ErrorHandler(Builder builder) {
		this.gson = builder.gson;
		// The builder's map is taken as is, not copied, so the handler and its builder share it.
		this.mapping = builder.mapping;
	}

	public RemotoApiException handleError(RemotoHttpException httpException) {
		if (httpException.code() == 401) {
			return new UnauthorizedException();
		}

		if (mapping.isEmpty()) {
			return new RemotoApiException(httpException);
		}

		// Example with 404 mapped to NotFoundException: a 404 with a JSON body returns a
		// NotFoundException parsed from that body, while a 404 with no body, or a 500, falls
		// through to the plain wrapper.
		try {
			for (Integer code : mapping.keySet()) {
				if (httpException.code() == code) {
					ResponseBody errorBody = httpException.response().errorBody();

					if (errorBody != null) {
						RemotoApiException exception = gson.fromJson(errorBody.string(), mapping.get(code));
						// An empty error body deserializes to null
						if (exception != null) {
							exception.setBaseException(httpException);
							return exception;
						}
					}
					break;
				}
			}
		} catch (IOException | JsonParseException e) {
			// An unreadable or malformed body yields the plain wrapper instead of a parse error.
			return new RemotoApiException(httpException);
		}
		return new RemotoApiException(httpException);
	}

	public RemotoApiException handleError(HttpException httpException) {
		return handleError(new RemotoHttpException(httpException));
	}

	public static class Builder {

		private final Gson gson;
		private final Map<Integer, Class<? extends RemotoApiException>> mapping = new HashMap<>();

		public Builder(Gson gson) {
			this.gson = gson;
		}

		public Builder error(int code, Class<? extends RemotoApiException> exception) {
			// A repeated code replaces the class registered earlier.
			mapping.put(code, exception);
			return this;
		}

		public ErrorHandler build() {
			return new ErrorHandler(this);
		}
	}
}
