/*
 * Supplies the selected national sales company id; AccessManagerImpl reads it from local storage.
 */
package com.ralvadex.dm.lib.features.access;

public interface NscIdProvider {
    String getNationalSalesCompanyId();
}
