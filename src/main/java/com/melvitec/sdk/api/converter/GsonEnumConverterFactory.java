package com.melvitec.sdk.api.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes enum query and path parameters the way Gson writes them in bodies, so the
 * {@code @SerializedName} value ("All", "Route", ...) is sent instead of the constant name.
 * Returns null for every other type.
 */
public class GsonEnumConverterFactory extends Converter.Factory {

    private final Gson gson;

    public GsonEnumConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !((Class<?>) type).isEnum()) {
            return null;
        }
        return (Converter<Enum<?>, String>) value -> {
            JsonElement element = gson.toJsonTree(value);
            return element.isJsonPrimitive() ? element.getAsString() : value.name();
        };
    }
}
