/*
 * Extends QuestionBase with the time of a chat message and whether the user sent it. Gson fills
 * both from the JSON keys "time" and "isFromUser".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class Question extends QuestionBase {

    @SerializedName("time")
    private ZonedDateTime time;

    @SerializedName("isFromUser")
    private Boolean isFromUser;

    public ZonedDateTime getTime() {
        return time;
    }

    public void setTime(ZonedDateTime time) {
        this.time = time;
    }

    /**
     * Returns the boxed value, which is null when the JSON lacked the key, so unboxing it without
     * a check would throw.
     */
    public Boolean isFromUser() {
        return isFromUser;
    }

    public void setIsFromUser(Boolean isFromUser) {
        this.isFromUser = isFromUser;
    }

    @Override
    @SuppressWarnings("StringBufferReplaceableByString")
    public String toString() {
        // Of the inherited state only getMessage() is printed, followed by the time and the sender
        // flag.
        final StringBuilder sb = new StringBuilder("Question {");
        sb.append("message='").append(getMessage()).append("\'");
        sb.append(", time='").append(getTime()).append("\'");
        sb.append(", isFromUser='").append(isFromUser()).append("\'");
        sb.append('}');
        return sb.toString();
    }
}
