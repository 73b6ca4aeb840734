/*
 * Kinds of item attribute; the attribute renderer picks each row's icon from this.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

public enum ServiceHistoryItemAttributeType {

    SERVICES, PARTS
}
