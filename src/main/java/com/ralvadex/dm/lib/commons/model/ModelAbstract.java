/*
 * Empty deprecated base class with no members; Period still extends it.
 */
package com.ralvadex.dm.lib.commons.model;

@Deprecated
public abstract class ModelAbstract {
}
