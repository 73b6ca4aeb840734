/*
 * Turns threeten dates, times and lock durations into display strings in the device's default
 * locale, and converts between UTC and the device zone. Most formatters build a DateTimeFormatter
 * and pass it through convertToString. The formatter is one of three kinds: the localized medium
 * date, a day-and-month pattern cut from that date, or a time pattern chosen by the device's
 * 12/24-hour setting. convertToString applies the locale, switches Arabic locales to Arabic-Indic
 * digits and turns ".," into ",". The locale and the hour setting are read on every call, so
 * results follow setting changes.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.DecimalStyle;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.WeekFields;

import timber.log.Timber;

public class DateFormatUtils {
    private static final String MONTH_YEAR_PATTERN = "LLL yyyy";
    private static final String TIME_PATTERN_24 = "HH:mm";
    private static final String TIME_PATTERN_24_FULL = "HH:mm:ss";
    private static final String TIME_PATTERN_12 = "hh:mm a";
    private static final String TIME_PATTERN_12_FULL = "hh:mm:ss a";
    private static final String DAY_WEEK_FULL_PATTERN = "EEEE";
    private static final String MONTH_FULL_PATTERN = "LLLL";
    private static final String TIME_MINUTES_PATTERN = "mm:ss";
    /**
     * Has no locale of its own; convertToString applies the current default each time it is used.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
    /**
     * Durations in seconds, used only by formatLockTime.
     */
    private static final int ONE_DAY = 24 * 60 * 60;
    private static final int ONE_HOUR = 60 * 60;
    private static final int ONE_MINUTE = 60;

    public static String getOffset(ZoneOffset offset) {
        // Hours are computed as a fraction, so +05:30 (19800 s) keeps its half hour in the
        // fraction digit. The point is always '.', as callers read the text back with
        // Double.valueOf.
        return NumberUtils.getDecimalByLocal(offset.getTotalSeconds() / 3600f, 0, 1, Locale.ENGLISH);
    }

    public static String getDate(TemporalAccessor date) {
        return convertToString(date, DATE_FORMATTER);
    }

    public static String getDateWithoutYear(TemporalAccessor date) {
        String pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, null, IsoChronology.INSTANCE,
                Locale.getDefault());
        // Removes a y run together with the non-day/month characters around it, or with a
        // preceding ' de ' literal; e.g. "MMM d, y" becomes "MMM d".
        pattern = pattern.replaceAll("((' de ')|[^dM]*)y[^dM]*", "");

        DateTimeFormatter format = new DateTimeFormatterBuilder().appendPattern(pattern).toFormatter(Locale.getDefault());
        return convertToString(date, format);
    }

    /**
     * Standalone abbreviated month name followed by the year.
     */
    public static String getMonthAndYear(TemporalAccessor date) {
        return convertToString(date, DateTimeFormatter.ofPattern(MONTH_YEAR_PATTERN, Locale.getDefault()));
    }

    /**
     * isFullTime adds seconds; the date and the time are joined by ", ".
     */
    public static String getDateTime(TemporalAccessor date, boolean isFullTime) {
        return convertToString(date, getFormatterWithTime(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM), isFullTime));
    }

    public static String getDateTime(TemporalAccessor date) {
        return convertToString(date, getFormatterWithTime(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));
    }

    public static String getDateTimeWithUtcDiff(ZonedDateTime date) {
        // date is printed in the device's zone, with that zone's offset on date as the suffix.
        ZonedDateTime localDate = date.withZoneSameInstant(ZoneId.systemDefault());
        ZoneOffset offset = localDate.getOffset();

        String utcOffset = "";
        // A zero offset gives an empty suffix, so the result ends with a trailing space.
        if (offset.getTotalSeconds() != 0) {
            // Only a whole ":00" and one leading zero are removed: "+05:30" becomes "UTC+5:30",
            // "-08:00" becomes "UTC-8" and "+10:00" becomes "UTC+10".
            utcOffset = String.format("UTC%s", offset.getId()
                    .replaceAll(":00", "")
                    .replaceFirst("\\+0", "+")
                    .replaceFirst("-0", "-"));
        }

        // The date-time here always includes seconds.
        return String.format("%s %s", getDateTime(localDate.toLocalDateTime(), true), utcOffset);
    }

    public static String getDateTimeWithoutYear(TemporalAccessor date) {
        return convertToString(date, getFormatterWithTime(getFormatterWithoutYear()));
    }

    /**
     * Time only, without seconds, in 12- or 24-hour form following the device setting.
     */
    public static String getTime(TemporalAccessor time) {
        return convertToString(time, getFormatterWithTime());
    }

    /**
     * Full standalone month name. The formatter is applied directly, so the ".," cleanup in
     * convertToString does not happen.
     */
    public static String getMonth(TemporalAccessor date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(MONTH_FULL_PATTERN, Locale.getDefault());
        // Locale.toString() begins with the language code, so this matches any Arabic locale such
        // as ar_EG. The zero digit '٠' makes all ten digits Arabic-Indic.
        if (Locale.getDefault().toString().startsWith("ar")) {
            try {
                formatter = formatter.withDecimalStyle(
                        DecimalStyle.of(Locale.getDefault())
                                .withZeroDigit('٠')
                );
            } catch (UnsupportedOperationException e) {
                Timber.e(e);
            }
        }
        return formatter.format(date);
    }

    /**
     * Day and month without the year. It uses the same Arabic digit handling as getMonth and also
     * skips the ".," cleanup.
     */
    public static String getDayWithMonth(TemporalAccessor date) {
        DateTimeFormatter dateFormatter = getFormatterWithoutYear();
        if (Locale.getDefault().toString().startsWith("ar")) {
            try {
                dateFormatter = dateFormatter.withDecimalStyle(
                        DecimalStyle.of(Locale.getDefault())
                                .withZeroDigit('٠')
                );
            } catch (UnsupportedOperationException e) {
                Timber.e(e);
            }
        }
        return dateFormatter.format(date);
    }

    private static DateTimeFormatter getFormatterWithoutYear() {
        List<Character> includedChars = new ArrayList<>();
        //Only day and month fields (with the literals that follow them) are kept
        //from the localized medium date pattern.
        includedChars.add('d');
        includedChars.add('M');
        includedChars.add('L');

        String dateTimePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, null,
                IsoChronology.INSTANCE, Locale.getDefault());

        String formatterDayMonthPattern = "";

        boolean isInQuotes = false;
        // Starting true keeps any characters that come before the first letter.
        boolean gotUnknownLetter = true;
        // A kept letter (d, M, L) turns keeping on and any other unquoted letter turns it off.
        // Non-letters and quoted text follow the current state. For "MMM d, y" the scan gives "MMM
        // d, ".
        for (char currentChar : dateTimePattern.toCharArray()) {
            // The quote flips the state before the letter test, so letters inside a quoted literal
            // never change gotUnknownLetter.
            if (currentChar == '\'') {
                isInQuotes = !isInQuotes;
            }

            if (!isInQuotes && Character.isAlphabetic(currentChar)) {
                gotUnknownLetter = includedChars.contains(currentChar);
            }

            if (gotUnknownLetter) {
                formatterDayMonthPattern += currentChar;
            }
        }
        // Trims from the end until the pattern ends in d, M or L, turning "MMM d, " into "MMM d".
        // If the scan kept nothing, charAt throws StringIndexOutOfBoundsException.
        char lastChar = formatterDayMonthPattern.charAt(formatterDayMonthPattern.length() - 1);
        while (!includedChars.contains(lastChar)) {
            // For "d MMM 'x'" the closing quote is cut, then everything from the opening quote,
            // leaving "d MMM "; the next pass removes the space.
            if (lastChar == '\'') {
                formatterDayMonthPattern = formatterDayMonthPattern.substring(0, formatterDayMonthPattern.length() - 1);
                //Drop the trailing quoted literal up to its opening quote
                formatterDayMonthPattern = formatterDayMonthPattern.substring(0, formatterDayMonthPattern.lastIndexOf('\''));
            } else {
                formatterDayMonthPattern = formatterDayMonthPattern.substring(0, formatterDayMonthPattern.length() - 1);
            }
            lastChar = formatterDayMonthPattern.charAt(formatterDayMonthPattern.length() - 1);
        }

        return DateTimeFormatter.ofPattern(formatterDayMonthPattern, Locale.getDefault());
    }

    private static String convertToString(TemporalAccessor time, DateTimeFormatter timeFormatter,
                                          Locale locale) {
        // A null locale falls back to the default. The Arabic digit style is set first and is kept
        // by the later withLocale.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        if (locale.toString().startsWith("ar")) {
            try {
                timeFormatter = timeFormatter.withDecimalStyle(DecimalStyle.of(locale)
                        .withZeroDigit('٠')
                );
            } catch (UnsupportedOperationException e) {
                Timber.e(e);
            }
        }

        // Turns ".," into ",", e.g. when an abbreviated month ending in a dot is followed by the
        // ", " date-time separator.
        return timeFormatter.withLocale(locale).format(time).replace(".,", ",");
    }

    private static String convertToString(TemporalAccessor time, DateTimeFormatter timeFormatter) {
        return convertToString(time, timeFormatter, Locale.getDefault());
    }

    /**
     * utcDiff is in whole hours, so half-hour offsets cannot be given. The zone gets an ID such as
     * "UTC+05:00", and ofHours throws DateTimeException outside -18..18.
     */
    public static ZonedDateTime convertToZonedDateTimeWithUtcDiff(ZonedDateTime dateTime, int utcDiff) {
        return dateTime.withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.ofHours(utcDiff)));
    }

    /**
     * The input is read as UTC wall time and moved to the device zone; e.g. 12:00 becomes 14:00 in
     * a UTC+2 zone.
     */
    public static ZonedDateTime convertToZonedDateTime(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault());
    }

    public static ZonedDateTime convertToZonedDateTime(Instant instant) {
        return instant.atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault());
    }

    public static DayOfWeek getFirstWeekDay() {
        TemporalField dayOfWeek = WeekFields.of(Locale.getDefault()).dayOfWeek();
        // Setting the locale's day-of-week field to 1 on today's date lands on the locale's first
        // weekday, e.g. SUNDAY for en_US and MONDAY for de_DE.
        return LocalDate.now().with(dayOfWeek, 1).getDayOfWeek();
    }

    public static boolean is24HourFormat() {
        // Reads the system 12/24-hour setting through the context from DmApplication.getApp(), so
        // every time formatter depends on it.
        return DateFormat.is24HourFormat(DmApplication.getApp());
    }

    private static String getTimePattern(boolean isFullTime) {
        boolean is24 = is24HourFormat();
        if (is24) {
            return isFullTime ? TIME_PATTERN_24_FULL : TIME_PATTERN_24;
        } else {
            return isFullTime ? TIME_PATTERN_12_FULL : TIME_PATTERN_12;
        }
    }

    private static String getTimePattern() {
        return getTimePattern(false);
    }

    private static DateTimeFormatter getFormatterWithTime() {
        return DateTimeFormatter.ofPattern(getTimePattern());
    }

    private static DateTimeFormatter getFormatterWithTime(DateTimeFormatter dateFormatter, boolean isFullTime) {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        // With a null dateFormatter the result formats only the time, with no ", " separator.
        if (dateFormatter != null) {
            builder.append(dateFormatter).appendLiteral(", ");
        }
        return builder.appendPattern(getTimePattern(isFullTime)).toFormatter();
    }

    private static DateTimeFormatter getFormatterWithTime(DateTimeFormatter dateFormatter) {
        return getFormatterWithTime(dateFormatter, false);
    }

    /**
     * totalTime is in seconds. A unit is written only when the remainder strictly exceeds it, so
     * 90061 gives 1 day, 1 hour, 1 min and 1 sec, while exactly 3600 gives 60 mins. Zero or
     * negative input gives "". The result ends with a space when the seconds part is missing.
     */
    public static String formatLockTime(Context context, int totalTime) {
        StringBuilder sb = new StringBuilder();
        if (totalTime > ONE_DAY) {
            sb.append(context.getString(R.string.lock_time_days, totalTime / ONE_DAY));
            sb.append(" ");
            totalTime = totalTime % ONE_DAY;
        }
        if (totalTime > ONE_HOUR) {
            sb.append(context.getString(R.string.lock_time_hours, totalTime / ONE_HOUR));
            sb.append(" ");
            totalTime = totalTime % ONE_HOUR;
        }
        if (totalTime > ONE_MINUTE) {
            sb.append(context.getString(R.string.lock_time_mins, totalTime / ONE_MINUTE));
            sb.append(" ");
            totalTime = totalTime % ONE_MINUTE;
        }
        if (totalTime > 0) {
            sb.append(context.getString(R.string.lock_time_secs, totalTime));
        }
        return sb.toString();
    }

    /**
     * With a null end, the start is shown alone in full medium form. When both dates fall in the
     * same year, the start drops its year and the end keeps it. LocalDate.from requires both
     * values to carry a date.
     */
    public static String range(Context context, TemporalAccessor start, TemporalAccessor end) {
        boolean sameYear = false;
        String endTime = null;

        if (end != null) {
            sameYear = LocalDate.from(start).getYear() == LocalDate.from(end).getYear();
            endTime = DateFormatUtils.getDate(end);
        }

        String startTime = sameYear
                ? DateFormatUtils.getDayWithMonth(start)
                : DateFormatUtils.getDate(start);

        return !TextUtils.isEmpty(endTime)
                ? context.getString(R.string.period, startTime, endTime)
                : startTime;
    }
}
