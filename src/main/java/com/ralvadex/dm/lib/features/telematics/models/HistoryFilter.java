/*
 * Describes a history filter: an int bitmask of item types and flags, an optional date range and
 * an array of item categories, with Gson names for each field. The is*Empty checks define what
 * counts as no filtering: a zero mask, no dates, and categories either unset or exactly the
 * default pair. equals and hashCode cover all four fields, comparing categories element by element
 * and in order.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;

import org.threeten.bp.LocalDate;

public class HistoryFilter {
    /**
     * Key names and a format pattern for storing the filter; the pattern zero-pads month and day
     * to two digits.
     */
    public static final String HISTORY_FILTER_PARAMS = "historyFilterParams";
    public static final String HISTORY_FILTER_FROM_DATE = "historyFilterFromDate";
    public static final String HISTORY_FILTER_TILL_DATE = "historyFilterTillDate";
    public static final String HISTORY_FILTER_PREFS_DATE_PATTERN = "%d-%02d-%02d";

    /**
     * Single-bit flags combined into type with bitwise OR, and each constant uses a different bit;
     * for example ROUTES | TOWING is 1 | 4 = 5.
     */
    public static final int ROUTES = 0b0000_0000_0000_0001;
    public static final int PARKING = 0b0000_0000_0000_0010;
    public static final int TOWING = 0b0000_0000_0000_0100;

    public static final int PERSONAL = 0b0000_0000_0000_1000;
    public static final int BUSINESS = 0b0000_0000_0001_0000;

    public static final int HIT = 0b0000_0000_0100_0000;
    public static final int OVERSPEED = 0b0000_0000_0010_0000;
    public static final int OUT_OF_ZONE = 0b0000_0001_0000_0000;
    public static final int SERVICE_MODE = 0b0000_0000_1000_0000;

    /**
     * Order matters here: isCategoryEmpty uses Arrays.equals, so BUSINESS followed by PRIVATE does
     * not match this default.
     */
    public static final HistoryItemCategory[] CATEGORIES_DEFAULT = new HistoryItemCategory[]{
            HistoryItemCategory.PRIVATE,
            HistoryItemCategory.BUSINESS
    };

    @SerializedName("type")
    private int type;
    @SerializedName("dateFrom")
    private LocalDate dateFrom;
    @SerializedName("dateTill")
    private LocalDate dateTill;
    @SerializedName("categories")
    private HistoryItemCategory[] categories;

    public HistoryFilter() {
    }

    /**
     * Shallow copy: the LocalDate values are immutable, but the categories array is the same
     * instance, so changing its elements changes both filters.
     */
    public HistoryFilter(HistoryFilter filter) {
        type = filter.getType();
        dateFrom = filter.getDateFrom();
        dateTill = filter.getDateTill();
        categories = filter.getCategories();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoryFilter that = (HistoryFilter) o;
        return type == that.type &&
                Objects.equals(dateFrom, that.dateFrom) &&
                Objects.equals(dateTill, that.dateTill) &&
                Arrays.equals(categories, that.categories);
    }

    @Override
    public int hashCode() {
        // Mixes the hash of the scalar fields with the content hash of the array, so filters that
        // are equal under equals also hash alike.
        return 31 * Objects.hash(type, dateFrom, dateTill) + Arrays.hashCode(categories);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LocalDate getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(LocalDate dateFrom) {
        this.dateFrom = dateFrom;
    }

    public LocalDate getDateTill() {
        return dateTill;
    }

    public void setDateTill(LocalDate dateTill) {
        this.dateTill = dateTill;
    }

    public HistoryItemCategory[] getCategories() {
        return categories;
    }

    public void setCategories(HistoryItemCategory[] categories) {
        this.categories = categories;
    }

    /**
     * True only when all three parts are empty; a filter with just a start date, or with type
     * PARKING (2), is not empty.
     */
    public boolean isFilterEmpty() {
        return isTypeEmpty() && isPeriodEmpty() && isCategoryEmpty();
    }

    public boolean isTypeEmpty() {
        return type == 0;
    }

    public boolean isPeriodEmpty() {
        return dateFrom == null && dateTill == null;
    }

    public boolean isCategoryEmpty() {
        // A null array and the default pair both count as empty, but an empty array does not,
        // because it differs from the default.
        return categories == null || Arrays.equals(categories, CATEGORIES_DEFAULT);
    }

    public boolean isPeriodEquals(HistoryFilter filter) {
        // Null-safe on the argument and on each date, so two filters that both have no dates count
        // as having the same period.
        return filter != null && Objects.equals(dateFrom, filter.dateFrom) && Objects.equals(dateTill, filter.dateTill);
    }

    /**
     * Same comparison as above, but against loose dates; passing two nulls matches a filter that
     * has no period.
     */
    public boolean isPeriodEquals(LocalDate dateFrom, LocalDate dateTill) {
        return Objects.equals(this.dateFrom, dateFrom) && Objects.equals(this.dateTill, dateTill);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the category values rather than the array reference.
        return "HistoryFilter{" +
                "type=" + type +
                ", dateFrom=" + dateFrom +
                ", dateTill=" + dateTill +
                ", categories=" + Arrays.toString(categories) +
                '}';
    }
}
