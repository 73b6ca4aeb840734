/*
 * Holds the four contact channels under a Contacts object: callback, employees, requests and chat,
 * each read by Gson from the key named in its SerializedName annotation. Fields absent from the
 * JSON remain null, and the getters return them unchanged. As a result, any step of a lookup
 * through Features, Dealers, DealersSections, Contacts and this type can meet null.
 */
package com.ralvadex.dm.lib.appconfig.model.features.dealers.contacts;

import com.ralvadex.dm.lib.appconfig.model.features.dealers.contacts.sections.Callback;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.contacts.sections.Chat;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.contacts.sections.Employees;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.contacts.sections.Requests;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contacts sections model class
 */

public class ContactsSections implements Serializable {

    @SerializedName("callback")
    private Callback callback;

    @SerializedName("employees")
    private Employees employees;

    @SerializedName("requests")
    private Requests requests;

    @SerializedName("chat")
    private Chat chat;

    /**
     * Gson creates instances through this constructor before it assigns fields.
     */
    public ContactsSections() {
    }

    /**
     * Stores the four references as given, without copies or null checks.
     */
    public ContactsSections(
            Callback callback, Employees employees, Requests requests, Chat chat) {
        this.callback = callback;
        this.employees = employees;
        this.requests = requests;
        this.chat = chat;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Employees getEmployees() {
        return employees;
    }

    public void setEmployees(Employees employees) {
        this.employees = employees;
    }

    public Requests getRequests() {
        return requests;
    }

    public void setRequests(Requests requests) {
        this.requests = requests;
    }

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
