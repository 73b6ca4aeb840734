/*
 * Chooses imperial or metric from the device's default locale country, and checks a given locale
 * for the USA. Both work by comparing lowercased country codes with fixed constants.
 */
package com.ralvadex.dm.lib.commons.repositories;

import com.ralvadex.dm.lib.commons.model.MeasurementSystem;

import java.util.Locale;

import javax.inject.Inject;

public class UserConfigRepositoryImpl implements UserConfigRepository {

    private static final String LIBERIA = "lr";
    private static final String MYANMAR = "mm";
    private static final String USA = "us";
    private static final String UK = "uk";
    private static final String UK_GB = "gb";

    @Inject
    public UserConfigRepositoryImpl() {
    }

    @Override
    public MeasurementSystem getMeasurementSystem() {
        // The default locale is read on each call, so a locale change takes effect on the next
        // call. For example, en-US gives "us" and Imperial, while de-DE gives "de" and falls to
        // Metric.
        switch (Locale.getDefault().getCountry().toLowerCase()) {
            case MYANMAR:
            case LIBERIA:
            case USA:
            case UK:
            case UK_GB:
                return MeasurementSystem.Imperial;
            default:
                return MeasurementSystem.Metric;
        }
    }

    @Override
    public boolean isUSALocale(Locale locale) {
        // Lowercasing lets "US" match the constant. Any other country, "gb" included, returns
        // false.
        final String country = locale.getCountry().toLowerCase();
        return USA.equals(country);
    }
}
