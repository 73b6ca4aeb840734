/*
 * Locale-based user settings: measurement system and a USA-locale check.
 */
package com.ralvadex.dm.lib.commons.repositories;

import com.ralvadex.dm.lib.commons.model.MeasurementSystem;

import java.util.Locale;

public interface UserConfigRepository {
    MeasurementSystem getMeasurementSystem();

    boolean isUSALocale(Locale locale);
}
