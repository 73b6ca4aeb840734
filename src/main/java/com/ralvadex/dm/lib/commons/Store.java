/*
 * Abstract base type with no members; it cannot be instantiated directly.
 */
package com.ralvadex.dm.lib.commons;

public abstract class Store {
}
