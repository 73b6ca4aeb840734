/*
 * Checks whether one contact, or any contact in a list, carries a dealer id. Null contacts are
 * skipped, and null or empty lists give false.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.CallContact;

import java.util.List;

public class CallContactExt {

    public static boolean hasDealerId(CallContact contact) {
        return contact != null && contact.getDealerId() != null;
    }

    public static boolean hasDealerIds(List<CallContact> contacts) {
        if (contacts != null && !contacts.isEmpty()) {
            for (CallContact contact : contacts) {
                if (hasDealerId(contact)) return true;
            }
        }
        return false;
    }
}
