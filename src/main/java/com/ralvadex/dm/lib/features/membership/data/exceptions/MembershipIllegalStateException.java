package com.ralvadex.dm.lib.features.membership.data.exceptions;

/**
 * The membership is in a state that allows no purchase.
 */
public class MembershipIllegalStateException extends Exception {

    public MembershipIllegalStateException() {
        super("Membership state does not allow this operation");
    }
}
