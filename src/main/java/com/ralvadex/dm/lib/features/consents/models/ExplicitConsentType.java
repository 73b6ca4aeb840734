/*
 * Kinds of consent list item: USER for plain items and DEVICE for device-linked ones.
 */
package com.ralvadex.dm.lib.features.consents.models;

public enum ExplicitConsentType {
    USER,
    DEVICE,
}
