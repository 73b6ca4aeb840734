/*
 * Converts DayOfWeek both ways for Gson bodies and, through the nested Retrofit factory, for
 * string parameters; toName is the single writer of names in both places.
 */
package com.melvitec.sdk.api.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * DayOfWeek as the server's day names, "Monday" to "Sunday" (the same names as WeekDay). Reading
 * ignores case; an unknown name is a JsonParseException.
 */
public class DayOfWeekConverter implements JsonSerializer<DayOfWeek>, JsonDeserializer<DayOfWeek> {

    /**
     * Locale.ENGLISH keeps the names fixed whatever the device locale, e.g. MONDAY gives "Monday".
     */
    static String toName(DayOfWeek day) {
        return day.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    @Override
    public JsonElement serialize(DayOfWeek src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(toName(src));
    }

    @Override
    public DayOfWeek deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // "monday" or "Monday" becomes "MONDAY" and so DayOfWeek.MONDAY; the English locale
            // avoids locale-specific case rules such as the Turkish dotted i.
            return DayOfWeek.valueOf(json.getAsString().toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            // The message carries the raw element, and the cause keeps the original exception.
            throw new JsonParseException("unknown day of week: " + json, e);
        }
    }

    /**
     * Returns null for every type but DayOfWeek, so Retrofit moves on to its next factory.
     */
    public static class Factory extends Converter.Factory {

        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == DayOfWeek.class) {
                // The cast gives the method reference Converter's single method as its target.
                return (Converter<DayOfWeek, String>) DayOfWeekConverter::toName;
            }
            return null;
        }
    }
}
