/*
 * Adds Gson type adapters to the caller's builder and returns that same builder, so registerAll
 * can be chained before create(). LocalDate and LocalDateTime use their ISO toString and parse.
 * Duration is only read, from a number of seconds.
 */
package com.ralvadex.dm.lib.commons.network.converters;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.melvitec.sdk.api.converter.DayOfWeekConverter;
import com.melvitec.sdk.api.converter.LocalTimeConverter;
import com.melvitec.sdk.api.converter.OffsetTimeConverter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetTime;

/**
 * Base Gson adapters of the date types without a zone, in ISO-8601 ("2020-01-31",
 * "2020-01-31T10:00:00"), and the SDK's own of the times of day ("09:00:00", "08:00:00+00:00")
 * and of the days of the week ("Monday").
 */
public final class Converters {

    private Converters() {
    }

    public static GsonBuilder registerAll(GsonBuilder builder) {
        // Both date types write a null value as JSON null and read JSON null back as null. A
        // string that is not ISO, such as "31.01.2020", makes parse throw DateTimeParseException,
        // which passes out of Gson. For Duration, getAsLong cuts a fraction, so 420.9 becomes 420
        // seconds.
        return builder
                .registerTypeAdapter(LocalDate.class, (JsonSerializer<LocalDate>) (src, type, context) ->
                        src == null ? JsonNull.INSTANCE : new JsonPrimitive(src.toString()))
                .registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (json, type, context) ->
                        json.isJsonNull() ? null : LocalDate.parse(json.getAsString()))
                .registerTypeAdapter(LocalDateTime.class, (JsonSerializer<LocalDateTime>) (src, type, context) ->
                        src == null ? JsonNull.INSTANCE : new JsonPrimitive(src.toString()))
                .registerTypeAdapter(LocalDateTime.class, (JsonDeserializer<LocalDateTime>) (json, type, context) ->
                        json.isJsonNull() ? null : LocalDateTime.parse(json.getAsString()))
                .registerTypeAdapter(LocalTime.class, new LocalTimeConverter())
                .registerTypeAdapter(OffsetTime.class, new OffsetTimeConverter())
                .registerTypeAdapter(DayOfWeek.class, new DayOfWeekConverter())
                // durations come as a number of seconds ("drivingTimeSeconds": 420)
                .registerTypeAdapter(Duration.class, (JsonDeserializer<Duration>) (json, type, context) ->
                        json.isJsonNull() ? null : Duration.ofSeconds(json.getAsLong()));
    }
}
