/*
 * Groups the four dealer sections read from JSON, namely news, services, contacts and shop, each
 * bound by its SerializedName key to one nested object. Of these, Contacts carries its own enabled
 * flag and a further level of sections. Absent keys leave null fields.
 */
package com.ralvadex.dm.lib.appconfig.model.features.dealers;

import com.ralvadex.dm.lib.appconfig.model.features.dealers.contacts.Contacts;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.news.News;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.Services;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.shop.Shop;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dealers sections model class
 */

public class DealersSections implements Serializable {

    @SerializedName("news")
    private News news;

    @SerializedName("services")
    private Services services;

    @SerializedName("contacts")
    private Contacts contacts;

    @SerializedName("shop")
    private Shop shop;

    public DealersSections() {
    }

    /**
     * Parameters follow the field order: news, services, contacts, shop. The constructor stores
     * the references without checks, so null arguments stay as null fields.
     */
    public DealersSections(
            News news,
            Services services,
            Contacts contacts,
            Shop shop) {
        this.news = news;
        this.services = services;
        this.contacts = contacts;
        this.shop = shop;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public Services getServices() {
        return services;
    }

    public void setServices(Services services) {
        this.services = services;
    }

    public Contacts getContacts() {
        return contacts;
    }

    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }
}
