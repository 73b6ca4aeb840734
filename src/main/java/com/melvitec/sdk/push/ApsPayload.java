/*
 * Holds the alert text, badge number and sound name parsed from a push message's "aps" JSON.
 * PushConverter puts "" for a missing alert or sound and -1 for a missing badge.
 */
package com.melvitec.sdk.push;

import java.io.Serializable;

public class ApsPayload implements Serializable {

    private final String alert;
    private final int badge;
    private final String sound;

    public ApsPayload(String alert, int badge, String sound) {
        this.alert = alert;
        this.badge = badge;
        this.sound = sound;
    }

    public String getAlert() {
        return alert;
    }

    public int getBadge() {
        return badge;
    }

    public String getSound() {
        return sound;
    }

    @Override
    public String toString() {
        return "ApsPayload { alert=" + alert + ", badge=" + badge + ", sound=" + sound + " }";
    }
}
