/*
 * Gson-mapped inbox message that adds a read flag, update and creation timestamps, a token and a
 * nullable count of days left to the fields it inherits from PushInboxMessageBase. Gson fills each
 * field from the JSON key in its annotation, and the accessors return and replace the stored
 * values unchanged. Equality and hashing use only the inherited id, so two instances with the same
 * id match even when their read state or dates differ.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Push inbox message extension, contains additional read status and expiration data
 */
public class PushInboxMessageFull extends PushInboxMessageBase {

    /**
     * Gets or sets the read flag of message
     */
    @SerializedName("read")
    private Boolean read;

    /**
     * Gets or sets the update date of message.
     */
    @SerializedName("updateDate")
    private ZonedDateTime updateDate;

    /**
     * Token sent with the message under the JSON key "token"; in this class only its accessors and
     * toString use it.
     */
    @SerializedName("token")
    private String token;

    /**
     * Creation date of message
     */
    @SerializedName("createDate")
    private ZonedDateTime createDate;

    /**
     * Expiration days left. Nullable value
     */
    @SerializedName("daysLeft")
    private Integer daysLeft;

    /**
     * Returns the boxed flag as stored, so it is null when the JSON had no "read" key, and
     * unboxing it into a boolean would then throw a NullPointerException.
     */
    public Boolean isRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public ZonedDateTime getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(ZonedDateTime updateDate) {
        this.updateDate = updateDate;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ZonedDateTime getCreateDate() {
        return createDate;
    }

    public void setCreateDate(ZonedDateTime createDate) {
        this.createDate = createDate;
    }

    public Integer getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(Integer daysLeft) {
        this.daysLeft = daysLeft;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass() rather than using instanceof keeps a subclass instance from
        // equalling this class, so equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PushInboxMessageFull messageFull = (PushInboxMessageFull) o;
        // Only the id counts: two messages with id "a" are equal even if one is read and the other
        // is not, and two messages whose ids are both null are also equal.
        return Objects.equals(getId(), messageFull.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the same single id that equals uses, so equal messages get equal hashes; changing
        // the id while the object sits in a HashSet would leave it under its old hash.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Lists the inherited fields first and then this class's own fields; null values print as
        // 'null'.
        return "PushInboxMessageFull {" +
                "eventId='" + getEventId() + "'" +
                ", eventType='" + getEventType() + "'" +
                ", userId='" + getUserId() + "'" +
                ", title='" + getTitle() + "'" +
                ", text='" + getText() + "'" +
                ", image='" + getImage() + "'" +
                ", correlationId='" + getCorrelationId() + "'" +
                ", id='" + getId() + "'" +
                ", read='" + isRead() + "'" +
                ", updateDate='" + getUpdateDate() + "'" +
                ", token='" + getToken() + "'" +
                ", daysLeft='" + getDaysLeft() + "'" +
                ", createDate='" + getCreateDate() + "'" +
                '}';
    }
}
