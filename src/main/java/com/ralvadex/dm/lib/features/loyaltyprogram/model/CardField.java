/*
 * Holds one loyalty-card form field with the text entered for it, and copies that text into the
 * matching setter of a BonusCardItemRequest.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.model;

import android.text.TextUtils;

import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.LoyaltyProgramCardParams;

import timber.log.Timber;

public class CardField {

    public LoyaltyProgramCardParams field;
    public String value;

    public CardField(LoyaltyProgramCardParams field) {
        this.field = field;
    }

    /**
     * Valid only means some non-empty text was entered; the text is not checked against the kind
     * of field.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(value);
    }

    public void apply(BonusCardItemRequest request) {
        // field must be non-null, since switching on a null enum throws NullPointerException; a
        // constant without a case is only logged through Timber.wtf and leaves the request
        // unchanged.
        switch (field) {
            case PIN:
                request.setPin(value);
                break;

            case NUMBER:
                request.setNumber(value);
                break;

            case OWNER_FIRST_NAME:
                request.setOwnerFirstName(value);
                break;

            case OWNER_MIDDLE_NAME:
                request.setOwnerMiddleName(value);
                break;

            case OWNER_SURNAME:
                request.setOwnerSurname(value);
                break;
            default:
                Timber.wtf("Unknown field %s; nothing to write to request", field);
        }
    }
}
