/*
 * Access levels declared from UNKNOWN to TELEMATICS_RCC_USER. Each one records whether it counts
 * as registered, which init(true) uses to decide whether to skip recomputing the role.
 */
package com.ralvadex.dm.lib.features.access;

public enum UserRole {
    UNKNOWN(false),

    NO_USER(false), ANY_USER(false), POTENTIAL_USER(false),

    VERIFIED_USER(true), COMPETED_USER(true), TELEMATICS_USER(true), TELEMATICS_RCC_USER(true);

    private boolean isRegisteredUser;

    UserRole(boolean isRegisteredUser) {
        this.isRegisteredUser = isRegisteredUser;
    }

    public boolean isRegisteredUser() {
        return isRegisteredUser;
    }
}
