/*
 * Holds two flags saying whether calling and emailing are offered;
 * EmployeeCommunicationTypeViewRenderer reads them to show or hide its call and email buttons, and
 * both start false.
 */
package com.ralvadex.dm.lib.features.employees.data.local;

public class EmployeeCommunicationsType {

    private boolean isCallEnabled;
    private boolean isEmailEnabled;

    public boolean isCallEnabled() {
        return isCallEnabled;
    }

    public void setCallEnabled(boolean callEnabled) {
        isCallEnabled = callEnabled;
    }

    public boolean isEmailEnabled() {
        return isEmailEnabled;
    }

    public void setEmailEnabled(boolean emailEnabled) {
        isEmailEnabled = emailEnabled;
    }
}
