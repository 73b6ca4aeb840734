/*
 * Holds one RoadSideAssistanceState read from the JSON state property, and its equality and hash
 * depend on that state alone.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Road Side assistance.
 */
public class RoadSideAssistance {

    @SerializedName("state")
    private RoadSideAssistanceState state;

    public RoadSideAssistance() {
    }

    public RoadSideAssistance(RoadSideAssistanceState state) {
        this.state = state;
    }

    public RoadSideAssistanceState getState() {
        return state;
    }

    public void setState(RoadSideAssistanceState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() check means a subclass instance never equals a base instance, even when
        // both hold the same state.
        if (o == null || getClass() != o.getClass()) return false;
        RoadSideAssistance that = (RoadSideAssistance) o;
        // Objects.equals treats two null states as equal.
        return Objects.equals(state, that.state);
    }

    @Override
    public int hashCode() {
        // A null state still gives a fixed hash, which keeps hashing consistent with equals.
        return Objects.hash(state);
    }

    @Override
    public String toString() {
        // For example, an AVAILABLE state prints as DashboardV1{state=AVAILABLE}.
        return "DashboardV1{" +
                "state=" + state +
                '}';
    }
}
