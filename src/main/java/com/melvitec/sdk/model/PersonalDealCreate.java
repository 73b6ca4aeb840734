/*
 * Holds the fields of a personal deal to be created and sent out. Gson maps each field to the JSON
 * key in its SerializedName annotation. A caller fills it through the full constructor or the
 * setters. The recipients object and the dealer network nest inside it, so serializing it yields
 * one JSON object with those two as nested objects. Nothing here checks the values, so any field
 * may be null or left unset.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Serializable is implemented here and by both recipient classes nested below.
 */
public class PersonalDealCreate implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * The send window is stored as two independent values, and nothing here requires the start to
     * fall before the end.
     */
    @SerializedName("sendStartTime")
    private ZonedDateTime sendStartTime;
    @SerializedName("sendEndTime")
    private ZonedDateTime sendEndTime;
    @SerializedName("callContact")
    private String callContact;
    @SerializedName("recipients")
    private PersonalDealCreateRecipients recipients;
    @SerializedName("dealerNetwork")
    private DealerNetworkBase dealerNetwork;
    @SerializedName("subscriptionId")
    private String subscriptionId;

    /**
     * Empty constructor for Gson and for callers that fill the object through setters.
     */
    public PersonalDealCreate() {}

    /**
     * Assigns each argument as given, without copying or validation. Order matters: swapping title
     * and content, or start and end, still compiles because the types match.
     */
    public PersonalDealCreate(String title,
                              String content,
                              ZonedDateTime sendStartTime,
                              ZonedDateTime sendEndTime,
                              String callContact,
                              PersonalDealCreateRecipients recipients,
                              DealerNetworkBase dealerNetwork,
                              String subscriptionId) {
        this.title = title;
        this.content = content;
        this.sendStartTime = sendStartTime;
        this.sendEndTime = sendEndTime;
        this.callContact = callContact;
        this.recipients = recipients;
        this.dealerNetwork = dealerNetwork;
        this.subscriptionId = subscriptionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ZonedDateTime getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(ZonedDateTime sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public ZonedDateTime getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(ZonedDateTime sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public String getCallContact() {
        return callContact;
    }

    public void setCallContact(String callContact) {
        this.callContact = callContact;
    }

    public PersonalDealCreateRecipients getRecipients() {
        return recipients;
    }

    public void setRecipients(PersonalDealCreateRecipients recipients) {
        this.recipients = recipients;
    }

    public DealerNetworkBase getDealerNetwork() {
        return dealerNetwork;
    }

    public void setDealerNetwork(DealerNetworkBase dealerNetwork) {
        this.dealerNetwork = dealerNetwork;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public String toString() {
        // Every value, nested objects included, is wrapped in single quotes. An unset field prints
        // as null inside the quotes, e.g. title='null'.
        return "PersonalDealCreate " +
               "{title='" + getTitle() + '\'' +
               ", content='" + getContent() + '\'' +
               ", sendStartTime='" + getSendStartTime() + '\'' +
               ", sendEndTime='" + getSendEndTime() + '\'' +
               ", callContact='" + getCallContact() + '\'' +
               ", recipients='" + getRecipients() + '\'' +
               ", dealerNetwork='" + getDealerNetwork() + '\'' +
               ", subscriptionId='" + getSubscriptionId() + '\'' +
               '}';
    }
}
