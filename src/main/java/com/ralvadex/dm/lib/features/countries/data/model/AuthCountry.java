/*
 * Serializable record of one country: its code, its dial code and one display name per supported
 * language. getTitle chooses the name for a Locale with the same mapping as
 * AuthCountryExt.getTitle. The repository's filtering and sorting use the AuthCountryExt version,
 * so both must change together.
 */
package com.ralvadex.dm.lib.features.countries.data.model;

import java.io.Serializable;
import java.util.Locale;

public class AuthCountry implements Serializable {
    /**
     * The repository looks countries up by this code, and AuthCountryExt uses it as the flag key.
     */
    public final String code;
    public final String dialCode;
    public final String nl;
    public final String en_US;
    public final String ar;
    public final String en_GB;
    public final String fr;
    public final String it;
    public final String ru;
    public final String es;
    public final String de;
    public final String uk;

    public AuthCountry(final String code, final String dialCode, final String nl, final String en_US, final String ar, final String en_GB, final String fr, final String it, final String ru, final String es, final String de, final String uk) {
        this.code = code;
        this.dialCode = dialCode;
        this.nl = nl;
        this.en_US = en_US;
        this.ar = ar;
        this.en_GB = en_GB;
        this.fr = fr;
        this.it = it;
        this.ru = ru;
        this.es = es;
        this.de = de;
        this.uk = uk;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }

    /**
     * The title is chosen by the locale's language code. For example, Locale("de", "AT") gives de.
     */
    public String getTitle(final Locale locale) {
        switch (locale.getLanguage()) {
            case "nl":
                return nl;
            case "en":
                // Only the US country code selects en_US. Any other English locale, such as en_AU,
                // gets en_GB.
                if (locale.getCountry().equals("US"))
                    return en_US;
                return en_GB;
            case "ar":
                return ar;
            case "fr":
                return fr;
            case "it":
                return it;
            case "ru":
                return ru;
            case "es":
                return es;
            case "de":
                return de;
            case "uk":
                return uk;
        }
        // Unlisted languages, such as "pt", fall back to the en_GB name.
        return en_GB;
    }
}
