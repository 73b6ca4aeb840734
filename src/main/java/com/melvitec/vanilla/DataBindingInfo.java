/*
 * Declares an empty public class with no fields or methods.
 */
package com.melvitec.vanilla;

public class DataBindingInfo {
}
