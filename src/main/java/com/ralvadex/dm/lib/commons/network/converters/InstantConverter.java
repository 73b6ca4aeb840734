/*
 * Reads and writes Instant through its ISO-8601 text, and turns unparsable text into Gson's
 * JsonParseException.
 */
package com.ralvadex.dm.lib.commons.network.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeParseException;

import java.lang.reflect.Type;

/**
 * Gson adapter for Instant as an ISO-8601 UTC string, for example "2020-01-31T10:00:00Z".
 */
public class InstantConverter implements JsonSerializer<Instant>, JsonDeserializer<Instant> {

    @Override
    public JsonElement serialize(Instant src, Type typeOfSrc, JsonSerializationContext context) {
        // Instant.toString leaves out a zero fraction and prints nanos in groups of three digits,
        // for example "2020-01-31T10:00:00.500Z".
        return new JsonPrimitive(src.toString());
    }

    @Override
    public Instant deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Maps JSON null to a null field instead of failing in getAsString.
        if (json.isJsonNull()) {
            return null;
        }
        try {
            // A date-only string such as "2020-01-31" has no time and fails here.
            return Instant.parse(json.getAsString());
        } catch (DateTimeParseException e) {
            // Keeps the parse error as the cause, so Gson's callers only have to catch
            // JsonParseException.
            throw new JsonParseException(e);
        }
    }
}
