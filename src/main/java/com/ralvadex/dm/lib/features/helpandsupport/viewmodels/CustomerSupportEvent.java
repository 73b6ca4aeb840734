/*
 * Serializable carrier that pairs the support team's working week with a formatted time-zone
 * offset string. HelpAndSupportViewModel builds one from the app settings and emits it on its
 * customer-support stream.
 */
package com.ralvadex.dm.lib.features.helpandsupport.viewmodels;

import com.melvitec.sdk.model.WorkDay;

import java.io.Serializable;
import java.util.List;

public class CustomerSupportEvent implements Serializable {

    private List<WorkDay> workingDays;
    private String offset;

    public CustomerSupportEvent(List<WorkDay> workingDays, String offset) {
        this.workingDays = workingDays;
        this.offset = offset;
    }

    public List<WorkDay> getWorkingDays() {
        return workingDays;
    }

    public String getOffset() {
        return offset;
    }
}
