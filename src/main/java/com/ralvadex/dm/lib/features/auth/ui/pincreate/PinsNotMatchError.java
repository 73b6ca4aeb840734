/*
 * Empty marker emitted on the mismatch stream; create() returns a new one each time.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

class PinsNotMatchError {

    public static PinsNotMatchError create() {
        return new PinsNotMatchError();
    }
}
