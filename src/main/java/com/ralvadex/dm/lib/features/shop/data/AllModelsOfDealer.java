/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvadex.dm.lib.features.shop.data;

public class AllModelsOfDealer {
}
