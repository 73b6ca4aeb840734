/*
 * Adds a country, a currency, a deletion flag and a locale to the inherited id and name, all
 * mutable through setters. It also nests a Currency type that holds a code and a symbol.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NationalSalesCompanyWithCountry extends NationalSalesCompanyShort {
    @SerializedName("country")
    private Country country;

    @SerializedName("currency")
    private Currency currency;

    /**
     * Boxed Boolean, so isDeleted() can return null; unboxing it in a condition then throws
     * NullPointerException.
     */
    @SerializedName("isDeleted")
    private Boolean isDeleted;

    @SerializedName("locale")
    private String locale;

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }


    /**
     * Exposes no getters. Its copy returns a new instance holding the same code and symbol
     * strings.
     */
    public static class Currency implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("symbol")
        private String symbol;

        public Currency copy() {
            Currency currency = new Currency();
            currency.code = code;
            currency.symbol = symbol;
            return currency;
        }
    }
}
