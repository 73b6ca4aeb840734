/*
 * OkHttp interceptor that rebuilds each outgoing request with two fixed values from the
 * constructor and passes it down the chain.
 */
package com.melvitec.sdk.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the application's API key and the API version to every request.
 */
public class ApiHeadersInterceptor implements Interceptor {

    static final String HEADER_API_KEY = "X-Api-Key";
    static final String HEADER_API_VERSION = "X-Api-Version";

    private final String apiKey;
    private final String version;

    public ApiHeadersInterceptor(String apiKey, String version) {
        this.apiKey = apiKey;
        this.version = version;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under the same name instead of adding a second
        // one.
        return chain.proceed(chain.request().newBuilder()
                .header(HEADER_API_KEY, apiKey)
                .header(HEADER_API_VERSION, version)
                .build());
    }
}
