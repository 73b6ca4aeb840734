package com.melvitec.sdk.api.adapter;

import com.melvitec.sdk.api.exception.RemotoHttpException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return the body type itself: the call runs on the calling thread, a
 * non-2xx response throws RemotoHttpException, and an I/O failure is rethrown unchecked with the
 * IOException as its cause. Methods declared to return Call are left to Retrofit's default.
 */
public final class SynchronousCallAdapterFactory extends CallAdapter.Factory {

    public static SynchronousCallAdapterFactory create() {
        return new SynchronousCallAdapterFactory();
    }

    private SynchronousCallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) == Call.class) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return returnType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                final Response<Object> response;
                try {
                    response = call.execute();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                if (!response.isSuccessful()) {
                    throw new RemotoHttpException(response);
                }
                return response.body();
            }
        };
    }
}
