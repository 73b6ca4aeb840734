/*
 * Signals a lock reported in a server error, carrying that error's lock type and time plus the
 * exception it came from.
 */
package com.melvitec.sdk.repo.auth;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.LockType;

public class UserLockedException extends RemotoApiException {

    /**
     * Kept so getCause can return the narrower RemotoApiException type; it must be non-null
     * because the constructor reads its message.
     */
    private final RemotoApiException cause;
    private final LockType lockType;
    /**
     * Boxed, so it is null whenever the source error's getLockTime returned null.
     */
    private final Integer lockTime;

    public UserLockedException(final RemotoApiException cause, final LockType lockType, final Integer lockTime) {
        super(cause.getMessage());
        this.cause = cause;
        this.lockType = lockType;
        this.lockTime = lockTime;
    }

    @Override
    public RemotoApiException getCause() {
        return cause;
    }

    public LockType getLockType() {
        return lockType;
    }

    public Integer getLockTime() {
        return lockTime;
    }


}
