/*
 * Asynchronous lookup of the country list, either filtered by a search query in a given locale or
 * looked up by country code.
 */
package com.ralvadex.dm.lib.features.countries.data;

import com.ralvadex.dm.lib.features.countries.data.model.AuthCountry;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

public interface CountriesRepository {
    Single<List<AuthCountry>> getAuthCountries(Locale locale, String query);
    Single<AuthCountry> getAuthCountryByCode(String code);
}
