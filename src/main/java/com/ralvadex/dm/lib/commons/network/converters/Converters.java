package com.ralvadex.dm.lib.commons.network.converters;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Base Gson adapters of the date types without a zone, in ISO-8601 ("2020-01-31",
 * "2020-01-31T10:00:00").
 */
public final class Converters {

    private Converters() {
    }

    public static GsonBuilder registerAll(GsonBuilder builder) {
        return builder
                .registerTypeAdapter(LocalDate.class, (JsonSerializer<LocalDate>) (src, type, context) ->
                        src == null ? JsonNull.INSTANCE : new JsonPrimitive(src.toString()))
                .registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (json, type, context) ->
                        json.isJsonNull() ? null : LocalDate.parse(json.getAsString()))
                .registerTypeAdapter(LocalDateTime.class, (JsonSerializer<LocalDateTime>) (src, type, context) ->
                        src == null ? JsonNull.INSTANCE : new JsonPrimitive(src.toString()))
                .registerTypeAdapter(LocalDateTime.class, (JsonDeserializer<LocalDateTime>) (json, type, context) ->
                        json.isJsonNull() ? null : LocalDateTime.parse(json.getAsString()))
                // durations come as a number of seconds ("drivingTimeSeconds": 420)
                .registerTypeAdapter(Duration.class, (JsonDeserializer<Duration>) (json, type, context) ->
                        json.isJsonNull() ? null : Duration.ofSeconds(json.getAsLong()));
    }
}
