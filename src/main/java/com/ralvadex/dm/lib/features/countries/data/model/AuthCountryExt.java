/*
 * Static helpers that turn an AuthCountry into display data: a localized title, from a Locale or
 * from a Context's current configuration, and a flag resource id looked up by country code.
 */
package com.ralvadex.dm.lib.features.countries.data.model;

import android.content.Context;

import com.ralvadex.dm.lib.features.countries.Flags;

import java.util.Locale;

public class AuthCountryExt {

    public static String getTitle(final AuthCountry country, final Context context) {
        // Uses the locale from the Context's current resource configuration, so the title follows
        // the app's active language.
        return getTitle(country, context.getResources().getConfiguration().locale);
    }

    /**
     * Same mapping as AuthCountry.getTitle. For example, "en" with "US" gives en_US, and "ja"
     * gives en_GB.
     */
    public static String getTitle(final AuthCountry country, final Locale locale) {
        switch (locale.getLanguage()) {
            case "nl":
                return country.nl;
            case "en":
                if (locale.getCountry().equals("US"))
                    return country.en_US;
                return country.en_GB;
            case "ar":
                return country.ar;
            case "fr":
                return country.fr;
            case "it":
                return country.it;
            case "ru":
                return country.ru;
            case "es":
                return country.es;
            case "de":
                return country.de;
            case "uk":
                return country.uk;
        }
        return country.en_GB;
    }

    public static int getFlagResId(final AuthCountry country) {
        // The flag resource is looked up from the country's code field.
        return Flags.getFlagResId(country.code);
    }
}
