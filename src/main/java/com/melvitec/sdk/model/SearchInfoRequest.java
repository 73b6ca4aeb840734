package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Information requested from the server (news, contacts)
 */
public class SearchInfoRequest implements Serializable {

    /**
     * types selects the sections by their SearchInfoType wire names. dealers, employees and news
     * carry the per-section conditions, and by default Gson omits a null one from the JSON.
     */
    @SerializedName("types")
    private List<SearchInfoType> types;

    @SerializedName("dealers")
    private SearchInfoDealers dealers;

    @SerializedName("employees")
    private SearchInfoEmployees employees;

    @SerializedName("news")
    private SearchInfoNews news;

    @SerializedName("text")
    private String text;

    @SerializedName("location")
    private GeoLocation location;

    /**
     * take is boxed so it can be left unset. By default a null take is left out of the JSON rather
     * than sent as 0.
     */
    @SerializedName("take")
    private Integer take;

    public SearchInfoRequest() {
    }

    /**
     * The seven arguments follow field order. dealers, employees and news have distinct types, so
     * the compiler catches a swap among them. text is the only String argument.
     */
    public SearchInfoRequest(List<SearchInfoType> types, SearchInfoDealers dealers, SearchInfoEmployees employees, SearchInfoNews news, String text, GeoLocation location, Integer take) {
        this.types = types;
        this.dealers = dealers;
        this.employees = employees;
        this.news = news;
        this.text = text;
        this.location = location;
        this.take = take;
    }

    /**
     * Gets types
     *
     * @return value of property {@link #types}
     */
    public List<SearchInfoType> getTypes() {
        return types;
    }

    /**
     * Sets types
     *
     * @param types value to set
     */
    public void setTypes(List<SearchInfoType> types) {
        this.types = types;
    }

    /**
     * Gets dealers
     *
     * @return value of property {@link #dealers}
     */
    public SearchInfoDealers getDealers() {
        return dealers;
    }

    /**
     * Sets dealers
     *
     * @param dealers value to set
     */
    public void setDealers(SearchInfoDealers dealers) {
        this.dealers = dealers;
    }

    /**
     * Gets employees
     *
     * @return value of property {@link #employees}
     */
    public SearchInfoEmployees getEmployees() {
        return employees;
    }

    /**
     * Sets employees
     *
     * @param employees value to set
     */
    public void setEmployees(SearchInfoEmployees employees) {
        this.employees = employees;
    }

    /**
     * Gets news
     *
     * @return value of property {@link #news}
     */
    public SearchInfoNews getNews() {
        return news;
    }

    /**
     * Sets news
     *
     * @param news value to set
     */
    public void setNews(SearchInfoNews news) {
        this.news = news;
    }

    /**
     * Gets text
     *
     * @return value of property {@link #text}
     */
    public String getText() {
        return text;
    }

    /**
     * Sets text
     *
     * @param text value to set
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Gets location
     *
     * @return value of property {@link #location}
     */
    public GeoLocation getLocation() {
        return location;
    }

    /**
     * Sets location
     *
     * @param location value to set
     */
    public void setLocation(GeoLocation location) {
        this.location = location;
    }

    /**
     * Gets take
     *
     * @return value of property {@link #take}
     */
    public Integer getTake() {
        return take;
    }

    /**
     * Sets take
     *
     * @param take value to set
     */
    public void setTake(Integer take) {
        this.take = take;
    }

    @Override
    public String toString() {
        // Nested conditions print through their own toString, giving nested output such as
        // dealers='SearchInfoDealers {brands='[...]', ...}'. A null part shows as 'null'.
        final StringBuilder sb = new StringBuilder("SearchInfoRequest {")
                .append("types='").append(getTypes()).append('\'')
                .append(", dealers='").append(getDealers()).append('\'')
                .append(", employees='").append(getEmployees()).append('\'')
                .append(", news='").append(getNews()).append('\'')
                .append(", text='").append(getText()).append('\'')
                .append(", location='").append(getLocation()).append('\'')
                .append(", take='").append(getTake()).append('\'')
                .append('}');
        return sb.toString();
    }
}
