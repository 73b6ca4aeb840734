/*
 * Serializable type with no fields or methods, so its instances hold no state.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class ItemIdentification implements Serializable {
}
