/*
 * Static string helpers for phone numbers and float parsing. The phone methods strip text,
 * validate it with a supplied libphonenumber PhoneNumberUtil or a plain pattern, or reformat it
 * digit by digit; toFloat wraps parsing in Optional.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;
import java.util.regex.Pattern;

public class TextUtils {

    public static String clearPhoneNumber(String phone) {
        // Keeps only digits and plus signs: "+1 (555) 010-2" becomes "+15550102", and a plus can
        // survive mid-string.
        return phone.replaceAll("[^0-9\\+]", "");
    }

    public static boolean isValidPhoneNumber(PhoneNumberUtil phoneUtil, String phone, String country) {

        try {
            // country is the region assumed when the number has no leading plus; a parse error
            // returns false.
            return phoneUtil.isValidNumber(phoneUtil.parse(phone, country));
        } catch (NumberParseException e) {
            return false;
        }
    }

    public static boolean isValidPhoneNumber(String phone) {
        // Needs a leading plus, a nonzero first digit and 2 to 17 digits in total: "+12" passes,
        // "+0123" fails.
        return Pattern.compile("^\\+[1-9]\\d{1,16}$").matcher(phone).matches();
    }

    public static String formatPhone(PhoneNumberUtil phoneUtil, String phone) {

        // Formats for the default locale's country. Each char goes through inputDigit and only the
        // last result is kept, so empty input returns "".
        AsYouTypeFormatter phoneFormatter = phoneUtil.getAsYouTypeFormatter(Locale.getDefault().getCountry());
        phoneFormatter.clear();
        String formattedNumber = "";
        for (int i = 0; i < phone.length(); i++) {
            formattedNumber = phoneFormatter.inputDigit(phone.charAt(i));
        }

        return formattedNumber;
    }


    public static @NonNull Optional<Float> toFloat(@Nullable CharSequence s){
        return toFloat(s != null ? s.toString() : null);
    }

    public static @NonNull Optional<Float> toFloat(@Nullable String s){
        try {
            // Null, empty and unparsable input all give an empty Optional.
            if (s == null || s.isEmpty()) {
                return Optional.empty();
            }
            return Optional.of(Float.parseFloat(s));
        }catch (NumberFormatException e){
            return Optional.empty();
        }
    }
}
