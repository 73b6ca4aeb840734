/*
 * Groups the two recipient sets of a personal deal, users and vehicles, as nested JSON objects
 * under the keys users and vehicles. Either part may be left null, and nothing here requires at
 * least one of them to be set.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalDealCreateRecipients implements Serializable {
    @SerializedName("users")
    private PersonalDealCreateRecipientUsers users;
    @SerializedName("vehicles")
    private PersonalDealCreateRecipientVehicles vehicles;

    public PersonalDealCreateRecipients() {}

    public PersonalDealCreateRecipients(PersonalDealCreateRecipientUsers users,
                                        PersonalDealCreateRecipientVehicles vehicles) {
        this.users = users;
        this.vehicles = vehicles;
    }

    public PersonalDealCreateRecipientUsers getUsers() {
        return users;
    }

    public void setUsers(PersonalDealCreateRecipientUsers users) {
        this.users = users;
    }

    public PersonalDealCreateRecipientVehicles getVehicles() {
        return vehicles;
    }

    public void setVehicles(PersonalDealCreateRecipientVehicles vehicles) {
        this.vehicles = vehicles;
    }

    @Override
    public String toString() {
        // Embeds the nested objects' own toString output, so vehicles shows as a full
        // PersonalDealCreateRecipientVehicles string inside quotes.
        return "PersonalDealCreateRecipients " +
               "{users='" + getUsers() + '\'' +
               ", vehicles='" + getVehicles() + '\'' +
               '}';
    }
}
