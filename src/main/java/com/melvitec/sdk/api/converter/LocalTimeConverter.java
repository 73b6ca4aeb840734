/*
 * Converts LocalTime values to and from JSON strings for Gson using ISO local time text, with one
 * shared formatter for both directions.
 */
package com.melvitec.sdk.api.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public class LocalTimeConverter implements JsonSerializer<LocalTime>,
        JsonDeserializer<LocalTime> {
    /**
     * Formatting writes seconds even when they are zero, so 10:30 becomes "10:30:00", and adds a
     * fraction only when nanoseconds are non-zero; parsing also accepts "10:30" without seconds.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_LOCAL_TIME;

    @Override
    public JsonElement serialize(LocalTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(FORMATTER.format(src));
    }

    @Override
    public LocalTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // The query builds a LocalTime from the parsed fields; malformed text raises
        // DateTimeParseException rather than JsonParseException.
        return FORMATTER.parse(json.getAsString(), new TemporalQuery<LocalTime>() {
            @Override
            public LocalTime queryFrom(TemporalAccessor temporal) {
                return LocalTime.from(temporal);
            }
        });
    }
}
