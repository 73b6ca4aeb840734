package com.ralvadex.dm.lib.commons.sys.utils.formatter;

import android.content.Context;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class PriceFormatter {

    private final Context context;
    private final ValuesFormatter formatter;

    @Inject
    public PriceFormatter(Context context, ValuesFormatter formatter) {
        this.context = context;
        this.formatter = formatter;
    }

    /**
     * Method convert double price value to readable fancy string for display price of entity
     *
     * @param price    cost value, represents service\ event cost.
     * @param currency currency of the price
     * @return readable fancy string for display price of entity
     */
    public String format(Double price, String currency) {
        return price == null ?
                context.getString(R.string.no_cost) :
                NumberUtils.getDecimal(price, 0) + " " + currency;
    }

    public String format(Integer price, String currency) {
        return price == null ?
                context.getString(R.string.price_not_available) :
                format(price.doubleValue(), currency);
    }

    public String format(String pattern, String currencyCode) {
        String currencySymbol = Currency.getInstance(currencyCode).getSymbol();
        return String.format(pattern, currencySymbol);
    }

    public String formatRange(Float priceFrom, Float priceTo, String currency) {
        if (priceFrom == null && priceTo == null) {
            return context.getString(R.string.no_cost);
        } else {
            return formatter.formatRange(priceFrom, priceTo, currency);
        }
    }

    public String formatRange(Integer priceFrom, Integer priceTo, String currency) {
        if (priceFrom == null && priceTo == null) {
            return context.getString(R.string.no_cost);
        } else {
            return formatter.formatRange(priceFrom, priceTo, currency);
        }
    }


    /**
     * Formats a {@code price} which is a number representing a sum of money to the corresponding currency.
     * Default {@link Locale} is used for format
     *
     * @param price        price to format
     * @param currencyCode - can be null if no currency should be used
     * @return formatted price
     */
    public String formatPrice(Number price, String currencyCode) {
        return formatPrice(price, currencyCode, R.string.price_not_available);
    }

    /**
     * Formats a {@code price} which is a number representing a sum of money to the corresponding currency.
     * Default {@link Locale} is used for format
     *
     * @param price        price to format
     * @param currencyCode - can be null if no currency should be used
     * @param stringId     - message to show if price is null
     * @return formatted price
     */
    public String formatPrice(Number price, String currencyCode, int stringId) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        if (currencyCode != null) {
            format.setCurrency(Currency.getInstance(currencyCode));
        }
        if (price != null) {
            double value = price.doubleValue();
            if (value % 1 < 0.01) {
                format.setMaximumFractionDigits(0);
            }
            return format.format(price);
        } else {
            return context.getString(stringId);
        }
    }

    /**
     * Formats a {@code price} range which is a number representing a sum of money to the corresponding currency.
     * Default {@link Locale} is used for format. If any of the given values is null it won't be present in formatted result.
     * If both given values are null the result is the no-cost message. If both given values are equal result will
     * contain only one price value.
     *
     * @param from price range from
     * @param to   price range to
     * @return formatted price range
     */
    public String formatPriceRange(Number from, Number to) {
        if (from == null && to == null) {
            return context.getString(R.string.no_cost);
        } else {
            Locale locale = Locale.getDefault();
            String currencyCode = Currency.getInstance(locale).getCurrencyCode();
            if (Objects.equals(from, to)) {
                return removeCurrencyCode(formatPrice(from, currencyCode), currencyCode);
            } else if (from == null) {
                return removeCurrencyCode(formatPrice(to, currencyCode), currencyCode);
            } else if (to == null) {
                return removeCurrencyCode(formatPrice(from, currencyCode), currencyCode);
            } else {
                return String.format(locale, "%s - %s", removeCurrencyCode(formatPrice(from, currencyCode), currencyCode),
                        removeCurrencyCode(formatPrice(to, currencyCode), currencyCode));
            }
        }
    }

    private String removeCurrencyCode(String formattedPrice, String currencyCode) {
        Currency currency = Currency.getInstance(currencyCode);
        String currencySymbol = currency.getSymbol(Locale.getDefault());
        return formattedPrice.replace(currencySymbol, "").trim();
    }
}
