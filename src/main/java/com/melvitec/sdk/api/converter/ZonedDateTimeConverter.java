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

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson adapter for ZonedDateTime. Output is always a UTC instant ending in "Z", so the original
 * zone is not kept.
 */
public class ZonedDateTimeConverter implements JsonSerializer<ZonedDateTime>,
    JsonDeserializer<ZonedDateTime> {

  public static final String DATE_PATTERN = "yyyyMMdd'T'HHmm";

  private DateTimeFormatter formatter = DateTimeFormatter.ISO_INSTANT;

  @Override public JsonElement serialize(ZonedDateTime src, Type typeOfSrc,
      JsonSerializationContext context) {
    // A value at 12:00 +02:00 is written as 10:00:00Z, and seconds are always printed.
    return new JsonPrimitive(formatter.format(src));
  }

  @Override
  public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    // A JSON null maps to null rather than an exception.
    if (json.isJsonNull()) {
      return null;
    }

    // Values without a trailing "Z" keep their own offset if present, so their local date and
    // time stay as written; others are read at the system zone's offset on the parsed date and
    // returned in zone Z.
    if (json.getAsString().endsWith("Z")) {
      return DateTimeFormatter.ISO_DATE_TIME.parse(json.getAsString(), ZonedDateTime.FROM);
    }
    return DateTimeFormatter.ISO_DATE_TIME.parse(json.getAsString(), new TemporalQuery<ZonedDateTime>() {
      @Override public ZonedDateTime queryFrom(TemporalAccessor temporal) {
        if (temporal.query(TemporalQueries.offset()) != null) {
          return ZonedDateTime.from(temporal);
        }
        // With the system at +03:00, "…T10:00" becomes 07:00 in zone Z. The system offset is the
        // one in force on the parsed date.
        return LocalDateTime.from(temporal).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("Z"));
      }
    });
  }

  public static class Factory extends Converter.Factory {

    /**
     * Query and path strings use the same UTC instant form as JSON bodies.
     */
    public static final DateTimeFormatter COMMON_DATE_FORMATTER = DateTimeFormatter.ISO_INSTANT;

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations,
                                                                      Retrofit retrofit) {

      if (type == ZonedDateTime.class) {
        return new Converter<ZonedDateTime, String>() {
          @Override
          public String convert(ZonedDateTime value) throws IOException {
            return COMMON_DATE_FORMATTER.format(value);
          }
        };
      }
      return null;
    }
  }
}
