package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.MeasurementSystem;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

/**
 * Turns raw numbers into display strings using the user's measurement system. Null input usually
 * gives the "not available" string. formatRange, formatTimeslots and formatRpm return null
 * instead, and formatPhone returns an empty string.
 */
public class ValuesFormatter {

    /**
     * These fields are package-private so ValuesFormatter$$MemberInjector can set them after
     * construction. None of them are set inside the constructor.
     */
    @Inject
    Context context;
    @Inject
    ValuesConverter valuesConverter;
    @Inject
    UserConfigRepository userConfigRepository;

    /**
     * Get temperature unit resource in dependency of measurement system
     * @return temperature unit resource
     */
    public int getTemperatureUnitRes() {
        switch (userConfigRepository.getMeasurementSystem()) {
            // default shares the Metric branch, so any system other than Imperial gets metric
            // units; the other unit getters below follow the same rule.
            default:
            case Metric:
                return R.string.unit_temperature_metric;
            case Imperial:
                return R.string.unit_temperature_imperial;
        }
    }

    /**
     * Get fuel unit resource in dependency of measurement system
     * @return fuel unit resource
     */
    public int getFuelUnitRes() {
        switch (userConfigRepository.getMeasurementSystem()) {
            default:
            case Metric:
                return R.string.unit_volume_metric;
            case Imperial:
                return R.string.unit_volume_imperial;
        }
    }

    /**
     * Get speed unit resource in dependency of measurement system
     * @return speed unit resource
     */
    public int getSpeedUnitRes() {
        switch (userConfigRepository.getMeasurementSystem()) {
            default:
            case Metric:
                return R.string.unit_speed_metric;
            case Imperial:
                return R.string.unit_speed_imperial;
        }
    }

    /**
     * Get distance unit resource in dependency of measurement system
     * @return distance unit resource
     */
    public int getDistanceUnitRes() {
        switch (userConfigRepository.getMeasurementSystem()) {
            default:
            case Metric:
                return R.string.unit_distance_km;
            case Imperial:
                return R.string.unit_distance_mi;
        }
    }

    /**
     * Get distance unit resource full in dependency of measurement system
     *
     * @return distance unit resource full string
     */
    public int getDistanceUnitResFull() {
        switch (userConfigRepository.getMeasurementSystem()) {
            default:
            case Metric:
                return R.string.units_distance_km_full;
            case Imperial:
                return R.string.units_distance_miles_full;

        }
    }


    /**
     * formatFuelConsumption
     * @param fuelValue - the value for formatting
     * @return formatted value with measurement system stipulation
     */
    public String formatFuelConsumption(Number fuelValue) {
        MeasurementSystem system = userConfigRepository.getMeasurementSystem();

        if (fuelValue != null) {
            double value = fuelValue.doubleValue();
            double convertedValue;
            switch (system) {
                default:
                case Metric:
                    convertedValue = value;
                    // Metric shows the input unchanged, with one fraction digit.
                    return String.format(context.getString(R.string.fuel_consumption_metric), NumberUtils.getNumber(convertedValue, 1));
                case Imperial:
                    // Imperial inverts consumption per 100 km into distance per volume: the
                    // converted 100 km is divided by the converted litre value, so higher
                    // consumption gives a smaller figure.
                    convertedValue = valuesConverter.fromKm(100).doubleValue()/valuesConverter.fromLitres(value).doubleValue();
                    return String.format(context.getString(R.string.fuel_consumption_imperial), NumberUtils.getNumber(convertedValue, 1));
            }
        } else {
            return getEmptyString(context);
        }
    }

    /**
     * formatDistanceInKm
     * @param meters - distance in kilometres for formatting
     * @return formatted distance
     */
    public String formatDistanceInKm(Number meters) {
        Number num = valuesConverter.fromKm(meters);
        // The fraction is kept before scaling, so a converted 12.7 becomes 12700.0.
        Double metersDouble = (num != null) ? num.doubleValue() * 1000.0 : null;
        return formatOnlyDistanceInMeters(metersDouble);
    }

    /**
     * formatDistanceInMeters
     * @param meters - meters for formatting
     * @return formatted meters number
     */
    public String formatDistanceInMeters(Number meters) {
        // Rounds to the nearest 10 m: 1234 becomes 1230, and 1235 becomes 1240 because 123.5
        // rounds half up.
        Integer metersInt = (meters != null) ?
                Math.round(meters.floatValue() / 10f) * 10 : null;
        // The rounded meter count goes to fromKm as is; the Imperial branch below then divides it
        // by 1000.
        Number num = valuesConverter.fromKm(metersInt);
        return formatOnlyDistanceInMeters(num);
    }

    /**
     * formatOnlyDistanceInMeters
     * @param metersNumber - meters for formatting
     * @return formatted meters number
     */
    private String formatOnlyDistanceInMeters(Number metersNumber) {
        MeasurementSystem system = userConfigRepository.getMeasurementSystem();
        String meters;
        if (metersNumber != null) {
            switch (system) {
                default:
                case Metric:
                    double value = metersNumber.doubleValue();
                    // Compares the rounded value, so 999.6 takes the kilometre branch as 1.0 km
                    // and "1000 m" is never shown.
                    if (Math.round(value) < 1000) {
                        meters = String.format(context.getString(R.string.distance_m), NumberUtils.getRoundDecimal(value));
                    } else {
                        meters = String.format(context.getString(R.string.distance_km), NumberUtils.getNumber(value / 1000.0, 1));
                    }
                    break;
                case Imperial:
                    // Imperial has no small-distance branch: every value is divided by 1000 and
                    // shown with one fraction digit.
                    meters = String.format(context.getString(R.string.distance_mi), NumberUtils.getNumber(metersNumber.doubleValue() / 1000.0, 1));
                    break;
            }
        } else {
            meters = getEmptyString(context);
        }
        return meters;
    }

    /**
     * formatVolume
     * @param volumeValue - volume for formatting
     * @return formatted volume
     */
    public String formatVolume(Number volumeValue) {
        MeasurementSystem system = userConfigRepository.getMeasurementSystem();
        String resultVolume;
        if (volumeValue != null) {
            // Preset to the metric format so that a system without its own case still gets a
            // format.
            String stringFormat = context.getString(R.string.volume_metric);
            switch (system) {
                case Metric:
                    stringFormat = context.getString(R.string.volume_metric);
                    break;
                case Imperial:
                    stringFormat = context.getString(R.string.volume_imperial);
                    break;
            }
            // Conversion runs for every system; the format chosen above only supplies the unit
            // label.
            double value = valuesConverter.fromLitres(volumeValue).doubleValue();
            resultVolume = String.format(stringFormat, NumberUtils.getNumber(value, 1));
        } else {
            resultVolume = getEmptyString(context);
        }
        return resultVolume;
    }

    /**
     * formatSpeedShort
     * @param speed - speed for formatting
     * @return formatted speed
     */
    public String formatSpeedShort(Number speed) {
        String speedStr;
        if (speed != null) {
            // Returns the number only, with no unit. The unit comes from the converter, not from
            // this method.
            double value = valuesConverter.fromKmH(speed).doubleValue();
            speedStr = NumberUtils.getRoundDecimal(value);
        } else {
            speedStr = getEmptyString(context);
        }
        return speedStr;
    }

    /**
     * formatSpeedFull
     * @param speedValue - speed for formatting
     * @return formatted speed
     */
    public String formatSpeedFull(Number speedValue) {
        String resultSpeed;
        MeasurementSystem system = userConfigRepository.getMeasurementSystem();
        if (speedValue != null) {
            String speedFormat;
            switch (system) {
                case Metric:
                    speedFormat = context.getString(R.string.speed_metric);
                    break;
                case Imperial:
                    speedFormat = context.getString(R.string.speed_imperial);
                    break;
                default:
                    speedFormat = context.getString(R.string.speed_metric);
                    break;
            }
            double value = valuesConverter.fromKmH(speedValue).doubleValue();
            resultSpeed = String.format(speedFormat, NumberUtils.getRoundDecimal(value));
        } else {
            resultSpeed = getEmptyString(context);
        }
        return resultSpeed;
    }

    /**
     * formatTemperature
     * @param temperatureValue - temperature for formatting
     * @return formatted temperature
     */
    public String formatTemperature(Number temperatureValue) {
        String resultTemperature;
        MeasurementSystem system = userConfigRepository.getMeasurementSystem();
        if (temperatureValue != null) {
            String temperatureFormat;
            switch (system) {
                case Metric:
                    temperatureFormat = context.getString(R.string.temperature_metric);
                    break;
                case Imperial:
                    temperatureFormat = context.getString(R.string.temperature_imperial);
                    break;
                default:
                    temperatureFormat = context.getString(R.string.temperature_metric);
                    break;
            }
            int value = valuesConverter.fromCelsius(temperatureValue).intValue();
            resultTemperature = String.format(temperatureFormat, NumberUtils.getRoundDecimal(value));
        } else {
            resultTemperature = getEmptyString(context);
        }
        return resultTemperature;
    }

    /**
     * formatVoltage
     * @param voltage - voltage for formatting
     * @return formatted voltage
     */
    public String formatVoltage(Number voltage) {
        return formatVoltage(voltage, true);
    }

    /**
     * formatVoltage
     * @param voltage - volt for formatting
     * @param isDecimal - whether to show up to one fraction digit instead of the whole number
     * @return formatted volt's
     */
    public String formatVoltage(Number voltage, boolean isDecimal) {
        String resultVoltage;
        if (voltage != null) {
            // With isDecimal the default locale is used, with up to one fraction digit. Without
            // it, intValue drops the fraction, so 12.9 shows as 12.
            resultVoltage = isDecimal ? NumberUtils.getDecimalByLocal(Float.valueOf(voltage.floatValue()), 0, 1, Locale.getDefault()) : String.valueOf(voltage.intValue());
            resultVoltage = context.getString(R.string.voltage, resultVoltage);
        } else
            resultVoltage = getEmptyString(context);
        return resultVoltage;
    }

    /**
     * formatPressure
     * @param pressureValue - pressure for formatting
     * @return formatted pressure
     */
    public String formatPressure(Number pressureValue) {
        String resultPressure;
        if (pressureValue != null) {
            // The pressure unit follows the device locale, not the measurement system used
            // elsewhere in this class.
            boolean isLocDefaultUSA = userConfigRepository.isUSALocale(Locale.getDefault());
            if (isLocDefaultUSA) {
                // Scales by 14.504 for the psi string, so 2.2 becomes about 31.9.
                resultPressure = NumberUtils.getDecimal(pressureValue.floatValue() * 14.504, 1);
                resultPressure = context.getString(R.string.pressure_psi, resultPressure);
            } else {
                resultPressure = NumberUtils.getDecimal(pressureValue.floatValue(), 1);
                resultPressure = context.getString(R.string.pressure, resultPressure);
            }
        } else {
            resultPressure = getEmptyString(context);
        }
        return resultPressure;
    }

    /**
     * formatCapacity
     * @param capacity - capacity for formatting
     * @return formatted capacity
     */
    public String formatCapacity(Number capacity) {
        String resultCapacity;
        if (capacity != null)
            resultCapacity = context.getString(R.string.units_battery_capacity, String.valueOf(capacity.intValue()));
        else resultCapacity = getEmptyString(context);

        return resultCapacity;
    }

    /**
     * formatPercents
     * @param percent - percent for formatting
     * @return formatted percent
     */
    public String formatPercents(Number percent) {
        String resultPercent;
        if (percent != null)
            resultPercent = String.valueOf(percent.intValue()) + "%";
        else
            resultPercent = getEmptyString(context);

        return resultPercent;
    }

    /**
     * getEmptyString
     * @param context - getContext()
     * @return "not available" placeholder string
     */
    private static String getEmptyString(Context context){
        return context.getString(R.string.not_available);
    }

    /**
     * formatRange
     * @param from - lower bound
     * @param to - upper bound
     * @param units - optional unit suffix
     * @return formatted range with units
     */
    public String formatRange(Float from, Float to, String units) {
        // When both bounds are missing the result is null, not the "not available" string, so
        // callers must handle null.
        if ((from == null) && (to == null)) return null;
        String typeSuffix = "";
        if (units != null) {
            typeSuffix = " " + units;
        }
        // At least one bound is set here, so equal bounds are both non-null. A single value is
        // shown instead of "5 - 5".
        if (Objects.equals(from, to)) return NumberUtils.getDecimal(from.floatValue(), 0) + typeSuffix;
        if (from == null) return NumberUtils.getDecimal(to.floatValue(), 0) + typeSuffix;
        if (to == null) return NumberUtils.getDecimal(from.floatValue(), 0) + typeSuffix;
        // With from 2, to 5 and units "km", the two numbers are shown without fraction digits and
        // joined as "2 - 5 km".
        return NumberUtils.getDecimal(from.floatValue(), 0) + " - " + NumberUtils.getDecimal(to.floatValue(), 0) + typeSuffix;
    }

    /**
     * formatRange
     * @param from - lower bound
     * @param to - upper bound
     * @param units - optional unit suffix
     * @return formatted range with units
     */
    public String formatRange(Integer from, Integer to, String units) {
        if ((from == null) && (to == null)) return null;
        String typeSuffix = "";
        if (units != null) {
            typeSuffix = " " + units;
        }
        // Same rules as the Float overload, with integers formatted by NumberUtils.getInteger.
        if (Objects.equals(from, to)) return NumberUtils.getInteger(from) + typeSuffix;
        if (from == null) return NumberUtils.getInteger(to) + typeSuffix;
        if (to == null) return NumberUtils.getInteger(from) + typeSuffix;
        return NumberUtils.getInteger(from) + " - " + NumberUtils.getInteger(to) + typeSuffix;
    }

    /**
     * formatTimeslots
     * @param timeFrom - time from
     * @param timeTo - time to
     * @param showType: single, interval or else
     * @return form time slot formatted
     */
    public String formatTimeslots(LocalTime timeFrom, LocalTime timeTo, TimeSlotsShowType showType) {
        if ((timeFrom != null) && (timeTo != null)) {
            // Only INTERVAL and SINGLE_DAY show start and end joined by an em dash. Other types,
            // or a missing end, show the start alone; a missing start yields null.
            if ((showType == TimeSlotsShowType.INTERVAL) || (showType == TimeSlotsShowType.SINGLE_DAY)) {
                return DateFormatUtils.getTime(timeFrom) + " \u2014 " + DateFormatUtils.getTime(timeTo);
            } else return DateFormatUtils.getTime(timeFrom);
        } else if (timeFrom != null) return DateFormatUtils.getTime(timeFrom);
        return null;
    }

    /**
     * formatTimeslots
     * @param timeFrom - OffsetDateTime time from
     * @param timeTo - OffsetDateTime time to
     * @param showType: single, interval or else
     * @return form time slot formatted
     */
    public String formatTimeslots(OffsetDateTime timeFrom, OffsetDateTime timeTo, TimeSlotsShowType showType) {
        if ((timeFrom != null) && (timeTo != null)) {
            if ((showType == TimeSlotsShowType.INTERVAL) || (showType == TimeSlotsShowType.SINGLE_DAY)) {
                // The start shows date and time and the end shows only the time, so the pair reads
                // as one span.
                return DateFormatUtils.getDateTime(timeFrom) + " \u2014 " + DateFormatUtils.getTime(timeTo);
            } else return DateFormatUtils.getDateTime(timeFrom);
        } else if (timeFrom != null) return DateFormatUtils.getDateTime(timeFrom);
        return null;

    }

    /**
     * Formats revolutions per minute value into human readable RPM string:
     * the integer value followed by the localized rpm unit.
     *
     * @param rpm - rpm number
     * @return formatted rpm string for UI display
     */
    public String formatRpm(Number rpm) {
        // Returns null here rather than the "not available" string.
        if (rpm == null) {
            return null;
        }
        return String.format(Locale.getDefault(), "%s %s", NumberUtils.getInteger(rpm.intValue()), context.getString(R.string.rcc_indication_rpm));
    }

    public String formatPhone(String phoneNumber){
        if (Utils.isNotNullAndEmpty(phoneNumber)){
            Locale locale = Locale.getDefault();
            String country = locale.getCountry();
            // The default locale's country code is passed as the region for formatting. Empty or
            // null input returns "" without this call.
            return PhoneNumberUtils.formatNumber(phoneNumber, country);
        } else return "";
    }
}
