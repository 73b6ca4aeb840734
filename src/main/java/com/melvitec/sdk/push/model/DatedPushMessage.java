/*
 * Base for messages carrying a start and end time. It extends Push directly, registers date and
 * dateEnd as required keys, and exposes both as ZonedDateTime values read through
 * getZonedDateTime.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.util.Set;

import org.threeten.bp.ZonedDateTime;

public class DatedPushMessage extends Push {

    public DatedPushMessage(Push push) {
        super(push);
    }

    public DatedPushMessage(DatedPushMessage datedPushMessage) {
        super(datedPushMessage);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        // Calling super first keeps whatever keys Push requires before the two date keys are
        // added.
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("date");
        requiredFields.add("dateEnd");
    }

    public ZonedDateTime getDateEnd() {
        return getZonedDateTime("dateEnd");
    }

    public ZonedDateTime getDate() {
        return getZonedDateTime("date");
    }

}
