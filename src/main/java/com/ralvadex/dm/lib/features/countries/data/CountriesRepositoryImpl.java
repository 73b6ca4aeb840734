/*
 * Loads the country list once from a raw JSON resource and keeps it in memory. Both public methods
 * build on the private loader. One filters by a case-insensitive substring of the localized title
 * and sorts the result. The other finds a country by code. All work runs on the computation
 * scheduler when a subscriber arrives.
 */
package com.ralvadex.dm.lib.features.countries.data;

import android.content.Context;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountry;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountryExt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CountriesRepositoryImpl implements CountriesRepository {

    private final Context context;
    private final Gson gson;

    /**
     * An empty list marks "not loaded yet". A resource that parses to an empty list is therefore
     * read again on every call.
     */
    private List<AuthCountry> items = Collections.emptyList();

    @Inject
    public CountriesRepositoryImpl(@ApplicationContext final Context context,
                                   final Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    @Override
    public Single<List<AuthCountry>> getAuthCountries(final Locale locale, final String query) {
        // The query is lowercased when the method is called, not on subscription, so a null query
        // fails here.
        final String lowerQuery = query.toLowerCase();
        return getAuthCountries()
                .map((items) -> {
                    final List<AuthCountry> countries = new ArrayList<>();
                    for (final AuthCountry country : items) {
                        // Matching uses the same locale as the display title. For example, with
                        // Locale.US, the query "UNI" becomes "uni" and matches a title such as
                        // "United Kingdom".
                        final String title = AuthCountryExt.getTitle(country, locale).toLowerCase();
                        if (title.contains(lowerQuery))
                            countries.add(country);
                    }
                    return countries;
                })
                .map((items) -> {
                    // Sorts the new list built by the previous map, so the cached items keep their
                    // file order.
                    Collections.sort(items, (o1, o2) -> {
                        String title1 = AuthCountryExt.getTitle(o1, locale);
                        String title2 = AuthCountryExt.getTitle(o2, locale);
                        return title1.compareToIgnoreCase(title2);
                    });
                    return items;
                })
                .subscribeOn(Schedulers.computation());
    }

    @Override
    public Single<AuthCountry> getAuthCountryByCode(final String code) {
        return getAuthCountries()
                .map((items) -> {
                    // Only the input is uppercased, so a stored code matches only if it is written
                    // exactly in upper case.
                    final String upperCaseCode = code.toUpperCase();
                    for (final AuthCountry item : items) {
                        if (item.code.equals(upperCaseCode))
                            return item;
                    }
                    // If no code matches, the first country in file order is returned instead of
                    // an error.
                    return items.get(0);
                })
                .subscribeOn(Schedulers.computation());
    }

    private Single<List<AuthCountry>> getAuthCountries() {
        // fromCallable puts off the file read until subscription, and each subscription checks the
        // cache again.
        return Single.fromCallable(() -> {
            if (items.isEmpty()) {

                final InputStream inputStream = context.getResources().openRawResource(R.raw.countries);
                try {
                    final BufferedReader inputStreamReader = new BufferedReader(new InputStreamReader(inputStream));

                    String line;
                    StringBuilder text = new StringBuilder();
                    // readLine drops line breaks, so the JSON is joined into one line before
                    // parsing.
                    while (((line = inputStreamReader.readLine())) != null)
                        text.append(line);

                    final String json = text.toString();
                    // The anonymous TypeToken subclass keeps the generic List<AuthCountry> type,
                    // so Gson builds AuthCountry elements.
                    items = gson.fromJson(json, new TypeToken<List<AuthCountry>>() {
                    }.getType());
                } finally {
                    // Errors on close are ignored so they cannot replace the loaded result or an
                    // earlier parse exception.
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            return items;
        });
    }
}
