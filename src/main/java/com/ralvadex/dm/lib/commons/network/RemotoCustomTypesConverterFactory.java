package com.ralvadex.dm.lib.commons.network;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Query and path values of the telematics endpoints: a ZonedDateTime as its minute-precision
 * local stamp ("20200131T1000"), an enum by its SerializedName.
 */
public class RemotoCustomTypesConverterFactory extends Converter.Factory {
    private static final DateTimeFormatter REMOTO_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmm");

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ZonedDateTime.class) {
            return (Converter<ZonedDateTime, String>) REMOTO_FORMATTER::format;
        }
        if (type instanceof Class && ((Class<?>) type).isEnum()) {
            return (Converter<Enum<?>, String>) CustomTypesConverterFactory::enumName;
        }
        return null;
    }
}
