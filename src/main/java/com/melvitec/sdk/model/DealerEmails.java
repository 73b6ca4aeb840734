/*
 * Groups three dealer email addresses (common, service and repair) that Gson reads or writes under
 * those same keys. Each may be null independently, and nothing checks the address format.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerEmails implements Serializable {
    /**
     * Common type of email
     */
    @SerializedName("common")
    private String common;

    /**
     * Service email
     */
    @SerializedName("service")
    private String service;

    /**
     * Repair email
     */
    @SerializedName("repair")
    private String repair;

    public DealerEmails() {
    }

    /**
     * The three addresses are positional and all String, so passing service and repair in the
     * wrong order compiles and silently mixes them up.
     */
    public DealerEmails(String common,
                        String service,
                        String repair) {
        this.common = common;
        this.service = service;
        this.repair = repair;
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getRepair() {
        return repair;
    }

    public void setRepair(String repair) {
        this.repair = repair;
    }

    /**
     * Every value is quoted, so an unset address prints as repair='null'.
     */
    @Override
    public String toString() {
        return "DealerEmails {" +
                "common='" + getCommon() + '\'' +
                ", service='" + getService() + '\'' +
                ", repair='" + getRepair() + '\'' +
                '}';
    }
}
