/*
 * Read-only inbox message data: ids for the message, the user, the event and the correlation, plus
 * an event type, a title, text and an image. All are filled from the matching JSON keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor or setter assigns these fields, so instances get their values only through
 * reflective deserialization.
 */
public class PushInboxMessageBase implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("userId")
    private String userId;

    @SerializedName("eventType")
    private PushInboxEventType eventType;

    @SerializedName("eventId")
    private String eventId;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("image")
    private ImageInfo image;

    /**
     * Carried as an opaque string; nothing in this class interprets it.
     */
    @SerializedName("correlationId")
    private String correlationId;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public PushInboxEventType getEventType() {
        return eventType;
    }

    public String getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public ImageInfo getImage() {
        return image;
    }

    public String getCorrelationId() {
        return correlationId;
    }
}
