/*
 * Turns a RemotoZonedDateTime into compact text for a Retrofit request parameter. The nested
 * factory returns this converter only for that exact type.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.api.RemotoZonedDateTime;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class RemotoZonedDateTimeQueryConverter implements Converter<RemotoZonedDateTime, String> {
	/**
	 * The pattern keeps year, month, day, a literal T, hour and minute, so seconds and the zone
	 * are left out; the local fields are written as stored, with no zone conversion.
	 */
	private final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmm");

	@Override
	public String convert(RemotoZonedDateTime value) throws IOException {
		// A null wrapper or a null inner date-time yields null instead of throwing.
		if (value != null && value.getDateTime() != null) {
			return formatter.format(value.getDateTime());
		}
		return null;
	}

	public static class Factory extends Converter.Factory {

	    @Override
		public Converter<?, String> stringConverter(Type type, Annotation[] annotations,
                                                    Retrofit retrofit) {

	        if (type == RemotoZonedDateTime.class) {
	            return new RemotoZonedDateTimeQueryConverter(); 
	        }

			return null;
		}
	}
}
