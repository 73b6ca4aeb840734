package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * News, contacts
 */
public class SearchInfoResponse implements Serializable {

    /**
     * The JSON key "contacts" holds a DealerSearchResponse, so use "contacts", not "dealers", when
     * reading the payload. Each part is null when its key is missing from the JSON.
     */
    @SerializedName("contacts")
    private DealerSearchResponse contacts;

    @SerializedName("employees")
    private EmployeeResponse employees;

    @SerializedName("news")
    private NewsFeedResponse news;

    public SearchInfoResponse() {
    }

    /**
     * Argument order is contacts, employees, news, matching field order.
     */
    public SearchInfoResponse(DealerSearchResponse contacts, EmployeeResponse employees, NewsFeedResponse news) {
        this.contacts = contacts;
        this.employees = employees;
        this.news = news;
    }

    /**
     * Gets contacts
     *
     * @return value of property {@link #contacts}
     */
    public DealerSearchResponse getContacts() {
        return contacts;
    }

    /**
     * Sets contacts
     *
     * @param contacts value to set
     */
    public void setContacts(DealerSearchResponse contacts) {
        this.contacts = contacts;
    }

    /**
     * Gets employees
     *
     * @return value of property {@link #employees}
     */
    public EmployeeResponse getEmployees() {
        return employees;
    }

    /**
     * Sets employees
     *
     * @param employees value to set
     */
    public void setEmployees(EmployeeResponse employees) {
        this.employees = employees;
    }

    /**
     * Gets news
     *
     * @return value of property {@link #news}
     */
    public NewsFeedResponse getNews() {
        return news;
    }

    /**
     * Sets news
     *
     * @param news value to set
     */
    public void setNews(NewsFeedResponse news) {
        this.news = news;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchInfoResponse {")
                .append("contacts='").append(getContacts()).append('\'')
                .append(", employees='").append(getEmployees()).append('\'')
                .append(", news='").append(getNews()).append('\'')
                .append('}');
        return sb.toString();
    }
}
