package com.ralvadex.dm.lib.features.membership.data.exceptions;

/**
 * A membership payment is already in progress.
 */
public class MembershipPaymentInProgressException extends Exception {

    public MembershipPaymentInProgressException() {
        super("Membership payment in progress");
    }
}
