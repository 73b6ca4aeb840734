/*
 * Static, stateless helpers for the telematics history screens. They map a HistoryItem type to its
 * title string or card view model, turn picked local dates into UTC filter bounds, format a start
 * and end into date and time strings packed in the nested Duration holder, and style menu titles.
 * The constants group request codes, map drawing values and marker icons for callers.
 */
package com.ralvadex.dm.lib.features.telematics;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemParking;
import com.melvitec.sdk.model.HistoryItemRoute;
import com.melvitec.sdk.model.HistoryItemTowing;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryItemParkingCardViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.RouteCardViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.TowingCardViewModel;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings("WEAK_WARNING")
public class HistoryUtils {

    public static final int CHOOSE_PERIOD_REQUEST_CODE = 124;
    public static final int FILTER_REQUEST_CODE = 123;
    public static final int POLYLINE_COLOR = android.R.color.black;
    public static final int POLYLINE_WIDTH = 4;
    public static final int BOUNDS_PADDING = 56;

    public static final int PARKING_ICON = R.drawable.ic_pin_parking;
    public static final int START_ICON = R.drawable.ic_my_location_small;
    public static final int FINISH_ICON = R.drawable.ic_pin_finish;
    public static final int TOWING_ICON = R.drawable.ic_pin_towing;
    public static final int CAR_ICON = R.drawable.ic_car_on_map;

    public static String getTitle(Context context, HistoryItem item) {
        // Types other than the three listed yield an empty string. A null item or a null type
        // throws NullPointerException from the switch.
        switch (item.getType()) {
            case PARKING:
                return context.getString(R.string.timeline_parking);
            case ROUTE:
                return context.getString(R.string.timeline_route);
            case TOWING:
                return context.getString(R.string.timeline_towing);
            default:
                return "";
        }
    }

    public static HistoryCardViewModel getCardViewModel(BaseActivity activity, AccessManager accessManager,
                                                        ConnectedVehicleTelematicsRepository telematicsRepository,
                                                        GeocodingApi geocodingApi, ValuesFormatter valuesFormatter,
                                                        MainRouter mainRouter, HistoryItem item) {
        // TOWING and ROUTE get their own models, and every other type falls to the parking model.
        // An item reaching default must therefore be a HistoryItemParking, or the cast throws
        // ClassCastException.
        switch (item.getType()) {
            case TOWING:
                return new TowingCardViewModel(activity, accessManager, telematicsRepository, geocodingApi,
                        valuesFormatter, (HistoryItemTowing) item);
            case ROUTE:
                return new RouteCardViewModel(activity, accessManager, telematicsRepository, geocodingApi,
                        valuesFormatter, mainRouter, (HistoryItemRoute) item);
            default:
                return new HistoryItemParkingCardViewModel(activity, accessManager, telematicsRepository,
                        geocodingApi, valuesFormatter, (HistoryItemParking) item);
        }
    }

    public static ZonedDateTime getFilterDateFrom(LocalDate value) {
        if (value != null) {
            // Takes local midnight in the device zone and expresses the same instant in UTC. In a
            // UTC+3 zone, the start of day D becomes 21:00 UTC on the day before.
            ZonedDateTime out = value.atStartOfDay(ZoneId.systemDefault())
                    .withZoneSameInstant(ZoneId.of("UTC"));
            return out;
        }
        return null;
    }

    public static ZonedDateTime getFilterDateTill(LocalDate value) {
        if (value != null) {
            // Takes the start of the next local day minus one minute, expressed in UTC, so the
            // bound is 23:59 local time. In a UTC+3 zone, day D therefore ends at 20:59 UTC on D.
            ZonedDateTime out = value.plusDays(1).atStartOfDay(ZoneId.systemDefault())
                    .withZoneSameInstant(ZoneId.of("UTC"))
                    .minusMinutes(1);
            return out;
        }
        return null;
    }

    public static Duration getDuration(Context context, LocalDateTime fromDT, org.threeten.bp.Duration duration) {
        // Turns the length into an end time by adding its nanoseconds. Duration.toNanos throws
        // ArithmeticException for lengths beyond the long range, which is roughly 292 years.
        return getDuration(context, fromDT, fromDT.plusNanos(duration.toNanos()));
    }

    public static Duration getDuration(Context context, LocalDateTime fromDT, LocalDateTime endDT) {
        Duration out = new Duration();

        // A start and end on the same calendar day show a single date. Otherwise both dates are
        // passed to the period string.
        if (fromDT.toLocalDate().isEqual(endDT.toLocalDate())) {
            out.setDate(getDate(fromDT));
        } else {
            out.setDate(context.getString(R.string.period, getDate(fromDT), getDate(endDT)));
        }

        // The time line always pairs the start and end times and carries no date. A run from 23:00
        // to 01:00 relies on the date line above to show that two days are involved.
        out.setTime(context.getString(R.string.period, getTime(fromDT), getTime(endDT)));

        return out;
    }

    private static String getDate(LocalDateTime value) {
        return DateFormatUtils.getDate(value);
    }

    public static String getTime(LocalDateTime value) {
        return DateFormatUtils.getTime(value);
    }

    public static SpannableString setMenuItemTextStyle(Context context, String title, boolean enabled) {
        SpannableString spanString = new SpannableString(title);
        // Each span covers the whole title. The colour picks the enabled or disabled nav icon
        // colour. Size 14 is in dp because the second AbsoluteSizeSpan argument marks the size as
        // density-independent. The typeface is sans-serif-medium.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                enabled ? R.color.nav_icon : R.color.nav_icon_disabled)),
                0, spanString.length(), 0);
        spanString.setSpan(new AbsoluteSizeSpan(14, true), 0, spanString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new TypefaceSpan("sans-serif-medium"), 0, spanString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Plain holder filled by getDuration; both fields stay null until they are set.
     */
    public static class Duration {

        String date;
        String time;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
