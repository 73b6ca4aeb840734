/*
 * Loads per-language country lists from JSON files on the class path, and looks up single entries
 * and fixed phone-code strings by two-letter code. getCountries picks a language folder through
 * getJsonDirectory, which falls back to English unless a matching subfolder is found. It then
 * reads countryCodes.json from that folder with Gson and keeps the result in a static map.
 * getCountryInfo builds on getCountries and turns a failed load or an unknown code into
 * NotFoundException. getPhoneCode needs no loaded data and answers from a hard-coded chain of
 * comparisons. The static cache is shared by all callers and holds one language at a time, since
 * every cache miss replaces it.
 */
package com.melvitec.sdk.repo.dictionaries.model;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * All members are static and share the one cashCountries map, so a list loaded for one caller is
 * seen by every later caller within the same class loader.
 */
public class CounryUtils {

    /**
     * The class path resource folder of the per-language files, named after this package, so the
     * files are found from a packaged jar and from any working directory.
     */
    private static final String ROOT_PATH_JSON = "com/melvitec/sdk/repo/dictionaries/json/";
    /**
     * Reflective type handed to Gson for each element of the countries array; for this non-generic
     * class it decodes the same way CountryInfo.class would.
     */
    private static final Type COUNTRY_INFO_TYPE = new TypeToken<CountryInfo>() {}.getType();
    /**
     * Fallback language code, "en" for Locale.ENGLISH. It is used both for a null locale and when
     * no folder matches the requested language, so an en folder under ROOT_PATH_JSON is needed for
     * those cases to load anything.
     */
    private static final String DEFAULT_LANGUANGE = Locale.ENGLISH.getLanguage();

    /**
     * Cache keyed by the resolved folder name, not by the locale, so two locales that both fall
     * back share the "en" entry. It stays null until the first miss in getCountries and never
     * holds more than one key after that, because each miss replaces the whole map.
     */
    private static HashMap<String, List<CountryInfo>> cashCountries;

    /**
     * Returns the list for the locale's resolved folder, from the cache when present, otherwise by
     * parsing that folder's countryCodes.json. Returns null when the file is missing or reading
     * fails, and an empty list when the array is empty. Otherwise it returns the same list object
     * that was cached, so changes a caller makes to it are seen by later calls.
     */
    public static List<CountryInfo> getCountries(Locale locale) {
        // Resolved first because the cache key is the folder name: a locale of "de" with folders
        // en and de yields "de", but with folders en and fr yields "en".
        final String languageDirName = getJsonDirectory(locale);
        if (cashCountries != null && cashCountries.containsKey(languageDirName)) {
            return cashCountries.get(languageDirName);
        }
        // A miss drops every cached language before loading, so alternating between two languages
        // rereads the file on each call. The map is replaced before the load is known to succeed,
        // so a failed load also leaves the cache empty.
        cashCountries = new HashMap<>();
        // ROOT_PATH_JSON already ends in a slash, so for "en" this gives
        // com/melvitec/sdk/repo/dictionaries/json/en, and the file name is appended after one more
        // slash.
        final String languageDir = ROOT_PATH_JSON + languageDirName;
        System.out.println(languageDir);

        try {
            final Gson gson = new Gson();
            final String countryCodesFile = languageDir + "/" +"countryCodes.json";
            // A missing file gives a null stream and throws FileNotFoundException, which is an
            // IOException, so it ends in the null return below.
            final InputStream countryCodesStream = CounryUtils.class.getClassLoader().getResourceAsStream(countryCodesFile);
            if (countryCodesStream == null) throw new FileNotFoundException(countryCodesFile);
            // No charset is passed to InputStreamReader, so the file is decoded with the platform
            // default charset.
            final JsonReader reader = new JsonReader(new InputStreamReader(countryCodesStream));
            final List<CountryInfo> countries = new ArrayList<>();

            // The file must hold a top-level object whose "countries" member is an array of
            // objects, each decoded into one CountryInfo and added in file order. Only IOException
            // is caught, so Gson's runtime parse exceptions, or a missing "countries" member,
            // reach the caller as exceptions instead of producing null.
            final JsonObject countriesJsonArray = gson.fromJson(reader, JsonObject.class);
            for (final JsonElement countryJson : countriesJsonArray.getAsJsonArray("countries")) {
                final CountryInfo countryInfo = gson.fromJson(countryJson, COUNTRY_INFO_TYPE);
                countries.add(countryInfo);
                System.out.println(countryInfo.getName());
            }

            // An empty result is returned but not cached, so the next call for that language reads
            // the file again.
            if (!countries.isEmpty()) {
                cashCountries.put(languageDirName, countries);
            }
            return countries;

        } catch (IOException e) {
            // Read failures are only printed here; the method then returns null, which
            // getCountryInfo turns into NotFoundException.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Finds the entry whose ISO code matches isoCode, ignoring case, within the list for locale. A
     * failed load and an absent code both raise NotFoundException, with different messages. A null
     * isoCode throws NullPointerException at the comparison once the list has entries; with an
     * empty list it ends in NotFoundException instead.
     */
    public static CountryInfo getCountryInfo(Locale locale, String isoCode) throws NotFoundException {
        CountryInfo needed = null;

        final List<CountryInfo> countries = getCountries(locale);
        if (countries == null) {
            throw new NotFoundException("countries could not be loaded, isoCode = " + isoCode);
        }
        for (CountryInfo countryInfo : countries) {
            // Case-insensitive comparison of ISO codes
            if (countryInfo.getIsoCode().toUpperCase().equals(isoCode.toUpperCase())) {
                // The loop does not stop at a match, so if the file lists the same code twice, the
                // later entry is returned.
                needed = countryInfo;
            }
        }
        // Still null both for an empty list and for a code with no match, for example "xx" against
        // a list that lacks it.
        if (needed == null) {
            throw new NotFoundException("isoCode is invalid, isoCode = " + isoCode);
        } else {
            return needed;
        }
    }

    /**
     * Maps a two-letter code to a fixed string without file access or the cache. Matching is exact
     * and case-sensitive: "de" returns "+49", but "DE" falls through to NotFoundException, unlike
     * getCountryInfo. A null isoCode matches nothing, since each test calls equals on the literal,
     * and also ends in NotFoundException.
     */
    public static String getPhoneCode(String isoCode) throws NotFoundException {
        if ("af".equals(isoCode)) {
            return "+93";
        }
        if ("al".equals(isoCode)) {
            return "+355";
        }
        if ("dz".equals(isoCode)) {
            return "+213";
        }
        if ("ad".equals(isoCode)) {
            return "+376";
        }
        if ("ao".equals(isoCode)) {
            return "+244";
        }
        if ("ai".equals(isoCode)) {
            // Several codes share one result: "ai", "ag", "bs", "ca" and "us" all return "+1", so
            // a result cannot be mapped back to a single code.
            return "+1";
        }
        if ("aq".equals(isoCode)) {
            return "+672";
        }
        if ("ag".equals(isoCode)) {
            return "+1";
        }
        if ("ar".equals(isoCode)) {
            return "+54";
        }
        if ("am".equals(isoCode)) {
            return "+374";
        }
        if ("aw".equals(isoCode)) {
            return "+297";
        }
        if ("au".equals(isoCode)) {
            return "+61";
        }
        if ("at".equals(isoCode)) {
            return "+43";
        }
        if ("az".equals(isoCode)) {
            return "+994";
        }
        if ("bs".equals(isoCode)) {
            return "+1";
        }
        if ("bh".equals(isoCode)) {
            return "+973";
        }
        if ("bd".equals(isoCode)) {
            return "+880";
        }
        if ("bb".equals(isoCode)) {
            return "+1";
        }
        if ("by".equals(isoCode)) {
            return "+375";
        }
        if ("be".equals(isoCode)) {
            return "+32";
        }
        if ("bz".equals(isoCode)) {
            return "+501";
        }
        if ("bj".equals(isoCode)) {
            return "+229";
        }
        if ("bt".equals(isoCode)) {
            return "+975";
        }
        if ("bo".equals(isoCode)) {
            return "+591";
        }
        if ("ba".equals(isoCode)) {
            return "+387";
        }
        if ("bw".equals(isoCode)) {
            return "+267";
        }
        if ("br".equals(isoCode)) {
            return "+55";
        }
        if ("vg".equals(isoCode)) {
            return "+1";
        }
        if ("bn".equals(isoCode)) {
            return "+673";
        }
        if ("bg".equals(isoCode)) {
            return "+359";
        }
        if ("bf".equals(isoCode)) {
            return "+226";
        }
        if ("bi".equals(isoCode)) {
            return "+257";
        }
        if ("kh".equals(isoCode)) {
            return "+855";
        }
        if ("cm".equals(isoCode)) {
            return "+237";
        }
        if ("ca".equals(isoCode)) {
            return "+1";
        }
        if ("cv".equals(isoCode)) {
            return "+238";
        }
        if ("ky".equals(isoCode)) {
            return "+1";
        }
        if ("cf".equals(isoCode)) {
            return "+236";
        }
        if ("td".equals(isoCode)) {
            return "+235";
        }
        if ("cl".equals(isoCode)) {
            return "+56";
        }
        if ("cn".equals(isoCode)) {
            return "+86";
        }
        // "cx" and "cc" return the same "+61" as "au".
        if ("cx".equals(isoCode)) {
            return "+61";
        }
        if ("cc".equals(isoCode)) {
            return "+61";
        }
        if ("co".equals(isoCode)) {
            return "+57";
        }
        if ("km".equals(isoCode)) {
            return "+269";
        }
        if ("cg".equals(isoCode)) {
            return "+242";
        }
        if ("cd".equals(isoCode)) {
            return "+243";
        }
        if ("ck".equals(isoCode)) {
            return "+682";
        }
        if ("cr".equals(isoCode)) {
            return "+506";
        }
        if ("hr".equals(isoCode)) {
            return "+385";
        }
        if ("cu".equals(isoCode)) {
            return "+53";
        }
        if ("cy".equals(isoCode)) {
            return "+357";
        }
        if ("cz".equals(isoCode)) {
            return "+420";
        }
        if ("ci".equals(isoCode)) {
            return "+225";
        }
        if ("dk".equals(isoCode)) {
            return "+45";
        }
        if ("dj".equals(isoCode)) {
            return "+253";
        }
        if ("dm".equals(isoCode)) {
            return "+1";
        }
        if ("do".equals(isoCode)) {
            return "+1";
        }
        if ("ec".equals(isoCode)) {
            return "+593";
        }
        if ("eg".equals(isoCode)) {
            return "+20";
        }
        if ("sv".equals(isoCode)) {
            return "+503";
        }
        if ("gq".equals(isoCode)) {
            return "+240";
        }
        if ("er".equals(isoCode)) {
            return "+291";
        }
        if ("ee".equals(isoCode)) {
            return "+372";
        }
        if ("et".equals(isoCode)) {
            return "+251";
        }
        if ("fk".equals(isoCode)) {
            return "+500";
        }
        if ("fo".equals(isoCode)) {
            return "+298";
        }
        if ("fj".equals(isoCode)) {
            return "+679";
        }
        if ("fi".equals(isoCode)) {
            return "+358";
        }
        if ("fr".equals(isoCode)) {
            return "+33";
        }
        if ("gf".equals(isoCode)) {
            return "+594";
        }
        if ("pf".equals(isoCode)) {
            return "+689";
        }
        if ("ga".equals(isoCode)) {
            return "+241";
        }
        if ("gm".equals(isoCode)) {
            return "+220";
        }
        if ("ge".equals(isoCode)) {
            return "+995";
        }
        if ("de".equals(isoCode)) {
            return "+49";
        }
        if ("gh".equals(isoCode)) {
            return "+233";
        }
        if ("gi".equals(isoCode)) {
            return "+350";
        }
        if ("gr".equals(isoCode)) {
            return "+30";
        }
        if ("gl".equals(isoCode)) {
            return "+299";
        }
        if ("gd".equals(isoCode)) {
            return "+1";
        }
        if ("gt".equals(isoCode)) {
            return "+502";
        }
        if ("gn".equals(isoCode)) {
            return "+224";
        }
        if ("gw".equals(isoCode)) {
            return "+245";
        }
        if ("gy".equals(isoCode)) {
            return "+592";
        }
        if ("ht".equals(isoCode)) {
            return "+509";
        }
        if ("va".equals(isoCode)) {
            return "+379";
        }
        if ("hn".equals(isoCode)) {
            return "+504";
        }
        if ("hk".equals(isoCode)) {
            return "+852";
        }
        if ("hu".equals(isoCode)) {
            return "+36";
        }
        if ("in".equals(isoCode)) {
            return "+91";
        }
        if ("id".equals(isoCode)) {
            return "+62";
        }
        if ("ir".equals(isoCode)) {
            return "+98";
        }
        if ("iq".equals(isoCode)) {
            return "+964";
        }
        if ("ie".equals(isoCode)) {
            return "+353";
        }
        // "im" returns "+44", the same as "gb" further down.
        if ("im".equals(isoCode)) {
            return "+44";
        }
        if ("il".equals(isoCode)) {
            return "+972";
        }
        if ("it".equals(isoCode)) {
            return "+39";
        }
        if ("jm".equals(isoCode)) {
            return "+1";
        }
        if ("jp".equals(isoCode)) {
            return "+81";
        }
        if ("jo".equals(isoCode)) {
            return "+962";
        }
        // "kz" returns "+7", the same as "ru".
        if ("kz".equals(isoCode)) {
            return "+7";
        }
        if ("ke".equals(isoCode)) {
            return "+254";
        }
        if ("ki".equals(isoCode)) {
            return "+686";
        }
        if ("kw".equals(isoCode)) {
            return "+965";
        }
        if ("kg".equals(isoCode)) {
            return "+996";
        }
        if ("la".equals(isoCode)) {
            return "+856";
        }
        if ("lv".equals(isoCode)) {
            return "+371";
        }
        if ("lb".equals(isoCode)) {
            return "+961";
        }
        if ("ls".equals(isoCode)) {
            return "+266";
        }
        if ("lr".equals(isoCode)) {
            return "+231";
        }
        if ("ly".equals(isoCode)) {
            return "+218";
        }
        if ("li".equals(isoCode)) {
            return "+423";
        }
        if ("lt".equals(isoCode)) {
            return "+370";
        }
        if ("lu".equals(isoCode)) {
            return "+352";
        }
        if ("mo".equals(isoCode)) {
            return "+853";
        }
        if ("mk".equals(isoCode)) {
            return "+389";
        }
        if ("mg".equals(isoCode)) {
            return "+261";
        }
        if ("mw".equals(isoCode)) {
            return "+265";
        }
        if ("my".equals(isoCode)) {
            return "+60";
        }
        if ("mv".equals(isoCode)) {
            return "+960";
        }
        if ("ml".equals(isoCode)) {
            return "+223";
        }
        if ("mt".equals(isoCode)) {
            return "+356";
        }
        if ("mh".equals(isoCode)) {
            return "+692";
        }
        if ("mq".equals(isoCode)) {
            return "+596";
        }
        if ("mr".equals(isoCode)) {
            return "+222";
        }
        if ("mu".equals(isoCode)) {
            return "+230";
        }
        // "yt" returns "+262", the same as "re".
        if ("yt".equals(isoCode)) {
            return "+262";
        }
        if ("mx".equals(isoCode)) {
            return "+52";
        }
        if ("fm".equals(isoCode)) {
            return "+691";
        }
        if ("md".equals(isoCode)) {
            return "+373";
        }
        if ("mc".equals(isoCode)) {
            return "+377";
        }
        if ("mn".equals(isoCode)) {
            return "+976";
        }
        if ("me".equals(isoCode)) {
            return "+382";
        }
        if ("ms".equals(isoCode)) {
            return "+1";
        }
        if ("ma".equals(isoCode)) {
            return "+212";
        }
        if ("mz".equals(isoCode)) {
            return "+258";
        }
        if ("mm".equals(isoCode)) {
            return "+95";
        }
        if ("na".equals(isoCode)) {
            return "+264";
        }
        if ("nr".equals(isoCode)) {
            return "+674";
        }
        if ("np".equals(isoCode)) {
            return "+977";
        }
        if ("nl".equals(isoCode)) {
            return "+31";
        }
        if ("nc".equals(isoCode)) {
            return "+687";
        }
        if ("nz".equals(isoCode)) {
            return "+64";
        }
        if ("ni".equals(isoCode)) {
            return "+505";
        }
        if ("ne".equals(isoCode)) {
            return "+227";
        }
        if ("ng".equals(isoCode)) {
            return "+234";
        }
        if ("nu".equals(isoCode)) {
            return "+683";
        }
        if ("kp".equals(isoCode)) {
            return "+850";
        }
        if ("no".equals(isoCode)) {
            return "+47";
        }
        if ("om".equals(isoCode)) {
            return "+968";
        }
        if ("pk".equals(isoCode)) {
            return "+92";
        }
        if ("pw".equals(isoCode)) {
            return "+680";
        }
        if ("ps".equals(isoCode)) {
            return "+970";
        }
        if ("pa".equals(isoCode)) {
            return "+507";
        }
        if ("pg".equals(isoCode)) {
            return "+675";
        }
        if ("py".equals(isoCode)) {
            return "+595";
        }
        if ("pe".equals(isoCode)) {
            return "+51";
        }
        if ("ph".equals(isoCode)) {
            return "+63";
        }
        if ("pn".equals(isoCode)) {
            return "+870";
        }
        if ("pl".equals(isoCode)) {
            return "+48";
        }
        if ("pt".equals(isoCode)) {
            return "+351";
        }
        if ("pr".equals(isoCode)) {
            return "+1";
        }
        if ("qa".equals(isoCode)) {
            return "+974";
        }
        if ("ro".equals(isoCode)) {
            return "+40";
        }
        if ("ru".equals(isoCode)) {
            return "+7";
        }
        if ("rw".equals(isoCode)) {
            return "+250";
        }
        if ("re".equals(isoCode)) {
            return "+262";
        }
        if ("bl".equals(isoCode)) {
            return "+590";
        }
        if ("sh".equals(isoCode)) {
            return "+290";
        }
        if ("kn".equals(isoCode)) {
            return "+1";
        }
        if ("lc".equals(isoCode)) {
            return "+1";
        }
        if ("pm".equals(isoCode)) {
            return "+508";
        }
        if ("vc".equals(isoCode)) {
            return "+1";
        }
        if ("ws".equals(isoCode)) {
            return "+685";
        }
        if ("sm".equals(isoCode)) {
            return "+378";
        }
        if ("st".equals(isoCode)) {
            return "+239";
        }
        if ("sa".equals(isoCode)) {
            return "+966";
        }
        if ("sn".equals(isoCode)) {
            return "+221";
        }
        if ("rs".equals(isoCode)) {
            return "+381";
        }
        if ("sc".equals(isoCode)) {
            return "+248";
        }
        if ("sl".equals(isoCode)) {
            return "+232";
        }
        if ("sg".equals(isoCode)) {
            return "+65";
        }
        if ("sx".equals(isoCode)) {
            return "+1";
        }
        if ("sk".equals(isoCode)) {
            return "+421";
        }
        if ("si".equals(isoCode)) {
            return "+386";
        }
        if ("sb".equals(isoCode)) {
            return "+677";
        }
        if ("so".equals(isoCode)) {
            return "+252";
        }
        if ("za".equals(isoCode)) {
            return "+27";
        }
        if ("kr".equals(isoCode)) {
            return "+82";
        }
        if ("es".equals(isoCode)) {
            return "+34";
        }
        if ("lk".equals(isoCode)) {
            return "+94";
        }
        if ("sd".equals(isoCode)) {
            return "+249";
        }
        if ("sr".equals(isoCode)) {
            return "+597";
        }
        if ("sz".equals(isoCode)) {
            return "+268";
        }
        if ("se".equals(isoCode)) {
            return "+46";
        }
        if ("ch".equals(isoCode)) {
            return "+41";
        }
        if ("sy".equals(isoCode)) {
            return "+963";
        }
        if ("tw".equals(isoCode)) {
            return "+886";
        }
        if ("tj".equals(isoCode)) {
            return "+992";
        }
        if ("tz".equals(isoCode)) {
            return "+255";
        }
        if ("th".equals(isoCode)) {
            return "+66";
        }
        if ("tl".equals(isoCode)) {
            return "+670";
        }
        if ("tg".equals(isoCode)) {
            return "+228";
        }
        if ("tk".equals(isoCode)) {
            return "+690";
        }
        if ("to".equals(isoCode)) {
            return "+676";
        }
        if ("tt".equals(isoCode)) {
            return "+1";
        }
        if ("tn".equals(isoCode)) {
            return "+216";
        }
        if ("tr".equals(isoCode)) {
            return "+90";
        }
        if ("tm".equals(isoCode)) {
            return "+993";
        }
        if ("tc".equals(isoCode)) {
            return "+1";
        }
        if ("tv".equals(isoCode)) {
            return "+688";
        }
        if ("vi".equals(isoCode)) {
            return "+1";
        }
        if ("ug".equals(isoCode)) {
            return "+256";
        }
        if ("ua".equals(isoCode)) {
            return "+380";
        }
        if ("ae".equals(isoCode)) {
            return "+971";
        }
        if ("gb".equals(isoCode)) {
            return "+44";
        }
        if ("us".equals(isoCode)) {
            return "+1";
        }
        if ("uy".equals(isoCode)) {
            return "+598";
        }
        if ("uz".equals(isoCode)) {
            return "+998";
        }
        if ("vu".equals(isoCode)) {
            return "+678";
        }
        if ("ve".equals(isoCode)) {
            return "+58";
        }
        if ("vn".equals(isoCode)) {
            return "+84";
        }
        if ("wf".equals(isoCode)) {
            return "+681";
        }
        if ("ye".equals(isoCode)) {
            return "+967";
        }
        if ("zm".equals(isoCode)) {
            return "+260";
        }
        if ("zw".equals(isoCode)) {
            return "+263";
        }

        // Any code not listed above ends here, including uppercase forms, null and codes longer
        // than two letters.
        throw new NotFoundException("isoCode is invalid, isoCode = " + isoCode);
    }


    /**
     * A null locale gives "en"; otherwise Locale.getLanguage is returned as is, which Locale
     * reports in lowercase, for example "de" for Locale.GERMANY.
     */
    private static String getLanguage(Locale locale) {
        String result = DEFAULT_LANGUANGE;
        if (locale != null) {
            result = locale.getLanguage();
        }
        return result;
    }

    /**
     * Picks the subfolder name under ROOT_PATH_JSON to load: the locale's language when a
     * directory of that name is listed on disk, otherwise "en". Only directories count, so files
     * next to the language folders have no effect on the choice.
     */
    private static String getJsonDirectory(Locale locale) {
        final String language = getLanguage(locale);

        // When the class loader finds the resource folder, its URL path is used, so the check
        // follows wherever the classes were loaded from; otherwise the relative path is resolved
        // against the working directory.
        final URL root = CounryUtils.class.getClassLoader().getResource(ROOT_PATH_JSON);
        final File dir = new File(root != null ? root.getPath() : ROOT_PATH_JSON);

        String[] directories = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File current, String name) {
                // Keeps only subdirectories, so stray files in the json folder are never taken for
                // language names.
                return new File(current, name).isDirectory();
            }
        });

        boolean hasDirectory = false;
        // list returns null when the root does not exist, cannot be read or lies inside a jar, and
        // the default language is then used. The search also runs only when there are at least two
        // subdirectories. With a single subdirectory, the result is always the default language,
        // even if that directory matches.
        if (directories != null && directories.length > 1) {
            for (String dirName : directories) {
                // The match ignores case, so a folder named "DE" is accepted for "de", but the
                // name returned is the locale's own lowercase form, and that form is what goes
                // into the resource path.
                if (dirName.toLowerCase().equals(language.toLowerCase())) {
                    hasDirectory = true;
                    break;
                }
            }
        }

        // For language "fr", folders de, en and fr set hasDirectory and return "fr"; folders de
        // and en return "en"; a lone fr folder also returns "en" because of the two-folder
        // minimum.
        return hasDirectory ? language : DEFAULT_LANGUANGE;
    }


}
