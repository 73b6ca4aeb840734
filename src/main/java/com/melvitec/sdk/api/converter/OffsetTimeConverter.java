/*
 * Converts OffsetTime values to and from ISO offset time strings, both as JSON for Gson and as
 * plain strings for Retrofit request parameters through the nested factory. Both directions share
 * one formatter, so JSON bodies and parameters carry the same text, such as "10:30:00+02:00".
 * Deserialization drops one leading minus before parsing.
 */
package com.melvitec.sdk.api.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.threeten.bp.OffsetTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class OffsetTimeConverter implements JsonSerializer<OffsetTime>,
        JsonDeserializer<OffsetTime> {
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_OFFSET_TIME;

    @Override
    public JsonElement serialize(OffsetTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(FORMATTER.format(src));
    }

    @Override
    public OffsetTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        String time = json.getAsString();
        // A leading "-" cannot be read as an hour, so "-10:30+02:00" is parsed as "10:30+02:00";
        // replaceFirst removes only that first character and leaves the offset's own sign alone.
        if (time.startsWith("-")) {
            time = time.replaceFirst("-", "");
        }

        return FORMATTER.parse(time, new TemporalQuery<OffsetTime>() {
            @Override
            public OffsetTime queryFrom(TemporalAccessor temporal) {
                return OffsetTime.from(temporal);
            }
        });
    }


    public static class Factory extends Converter.Factory {

        @Override public Converter<?, String> stringConverter(Type type, Annotation[] annotations,Retrofit retrofit) {

                // Retrofit asks each registered factory in turn, so this one answers only for
                // OffsetTime.class.
                if (type == OffsetTime.class) {

                    return new Converter<OffsetTime, String>() {
                        @Override
                        public String convert(OffsetTime value) throws IOException {
                            return FORMATTER .format(value);
                        }
                    };
                }

            // Null tells Retrofit this factory does not handle the type, letting later factories
            // try.
            return null;
        }
    }

}
