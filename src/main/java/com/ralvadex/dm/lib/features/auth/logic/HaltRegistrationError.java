package com.ralvadex.dm.lib.features.auth.logic;

/**
 * The server asked to halt a sign-up after the OTP step; the user cannot register now.
 */
public class HaltRegistrationError extends Exception {

    public HaltRegistrationError() {
        super("Registration halted");
    }
}
