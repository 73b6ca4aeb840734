/*
 * Handles ExplicitConsentType for Gson bodies and, through the nested factory, for Retrofit string
 * parameters; both directions go through one static plain Gson, so the enum's own annotations
 * decide the wire form.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.ExplicitConsentType;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads ExplicitConsentType leniently: a JSON null or an unknown name yields UNPARSED. Written
 * values, in bodies and in query or path parameters, use the annotated names such as
 * "PersonalOffer".
 */
public class ExplicitConsentTypeConverter implements JsonDeserializer<ExplicitConsentType> {

    /**
     * A Gson with no registered adapters, so reading here never calls back into this deserializer.
     */
    private static final Gson GSON = new Gson();

    @Override
    public ExplicitConsentType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json.isJsonNull()) {
            return ExplicitConsentType.UNPARSED;
        }
        // The fallback covers the null that Gson's default enum mapping gives for a name no
        // constant matches.
        ExplicitConsentType converted = GSON.fromJson(json, ExplicitConsentType.class);
        return converted != null ? converted : ExplicitConsentType.UNPARSED;
    }

    public static class Factory extends Converter.Factory {

        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == ExplicitConsentType.class) {
                // toJsonTree yields a JSON string primitive, and getAsString takes its text
                // without quotes, so the constant whose serialized name is "PersonalOffer" is sent
                // as PersonalOffer.
                return (Converter<ExplicitConsentType, String>) value -> GSON.toJsonTree(value).getAsString();
            }
            return null;
        }
    }
}
