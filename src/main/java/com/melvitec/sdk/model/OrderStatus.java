/*
 * Serializable type with no fields or methods; instances hold no state.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class OrderStatus implements Serializable {
}
