/*
 * A Serializable list item wrapping an SDK ExplicitConsent with a type tag. The tag is USER by
 * default, and subclasses overwrite the protected type field to mark other kinds.
 */
package com.ralvadex.dm.lib.features.consents.models;

import com.melvitec.sdk.model.ExplicitConsent;

import java.io.Serializable;

public class ExplicitConsentItem implements Serializable{
    /**
     * Protected so that subclasses can change the tag in their constructors after this constructor
     * sets USER.
     */
    protected ExplicitConsentType type;
    /**
     * For Java serialization of an item to succeed, the ExplicitConsent it holds must itself be
     * serializable.
     */
    private ExplicitConsent consent;

    public ExplicitConsentItem() {
        type = ExplicitConsentType.USER;
    }

    /**
     * Runs the no-argument constructor first, so the type is USER before the consent is stored.
     */
    public ExplicitConsentItem(ExplicitConsent consent) {
        this();
        setConsent(consent);
    }

    public ExplicitConsentType getType() {
        return type;
    }

    public ExplicitConsent getConsent() {
        return consent;
    }

    public void setConsent(ExplicitConsent consent) {
        this.consent = consent;
    }
}
