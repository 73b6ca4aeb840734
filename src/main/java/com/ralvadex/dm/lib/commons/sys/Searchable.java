/*
 * Contract for items that answer whether they match a search keyword.
 */
package com.ralvadex.dm.lib.commons.sys;

public interface Searchable {
    boolean contains(String keyword);
}
