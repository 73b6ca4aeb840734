package com.ralvadex.dm.lib.commons.network;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes query and path values the way the API reads them: a ZonedDateTime as a UTC instant
 * ("2020-01-31T10:00:00Z") and an enum by its SerializedName. Other types are left to the
 * following factories.
 */
public class CustomTypesConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ZonedDateTime.class) {
            return (Converter<ZonedDateTime, String>) DateTimeFormatter.ISO_INSTANT::format;
        }
        if (type instanceof Class && ((Class<?>) type).isEnum()) {
            return (Converter<Enum<?>, String>) CustomTypesConverterFactory::enumName;
        }
        return null;
    }

    static String enumName(Enum<?> value) {
        try {
            SerializedName name = value.getDeclaringClass().getField(value.name()).getAnnotation(SerializedName.class);
            return name != null ? name.value() : value.name();
        } catch (NoSuchFieldException e) {
            return value.name();
        }
    }
}
