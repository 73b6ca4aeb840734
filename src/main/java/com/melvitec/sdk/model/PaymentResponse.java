/*
 * Serializable type with no fields or methods, so it carries no data.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class PaymentResponse implements Serializable {
}
