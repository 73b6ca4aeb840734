/*
 * Request body that asks to move a request to a new RequestChangeState and records when the action
 * actually happened. The class enforces neither field, so either may be null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class ChangeRequestStateRequest implements Serializable {
    @SerializedName("state")
    private RequestChangeState state;

    /**
     * Set by the caller to the time the action took place, so it can be earlier than the moment
     * the body is sent; being a ZonedDateTime, it keeps its zone or offset.
     */
    @SerializedName("requestTime")
    private ZonedDateTime requestTime;

    public ChangeRequestStateRequest() {
    }

    public ChangeRequestStateRequest(RequestChangeState state, ZonedDateTime requestTime) {
        this.state = state;
        this.requestTime = requestTime;
    }

    /**
     * Новое состояние запроса
     * @return state
     */
    public RequestChangeState getState() {
        return state;
    }
    public void setState(RequestChangeState state) {
        this.state = state;
    }

    /**
     * Фактическое время выполнения действия
     * @return requestTime
     */
    public ZonedDateTime getRequestTime() {
        return requestTime;
    }
    public void setRequestTime(ZonedDateTime requestTime) {
        this.requestTime = requestTime;
    }


    @Override
    public String toString() {
        return "ChangeRequestStateRequest {" +
                "state='" +  getState() +
                "', requestTime='" +  getRequestTime() +
                "'}";
    }

}
