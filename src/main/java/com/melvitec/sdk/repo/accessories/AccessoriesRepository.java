/*
 * Declares blocking accessory queries: search, single accessory details, the brand list, the
 * categories of a brand and the search-form drop-down data, with failures signalled as checked
 * exceptions.
 */
package com.melvitec.sdk.repo.accessories;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.BrandResponse;

public interface AccessoriesRepository {

	/**
	 * Paging and filter values are boxed types, so callers may pass null for them.
	 */
	AccessorySearchResponse searchAccessory(String regionId, String dealerId, String brandId, String categoryId,
											String term, Integer pageNumber, Integer pageSize, Boolean popular, String modelId)
			throws NotFoundException, RemotoApiException;

	AccessoryFull getAccessoryInfo(String accessoryId) throws NotFoundException, RemotoApiException;

	/**
	 * Declares no NotFoundException, unlike the other lookups.
	 */
	BrandResponse getAccessoryBrands() throws RemotoApiException;

	AccessoryCategoryResponse getAccessoryCategoriesByBrand(String brand) throws NotFoundException, RemotoApiException;

	/**
	 * Takes the same filters as searchAccessory except modelId, plus an AccessoryUpdateField form.
	 */
	AccessorySearchForm getAccessoriesSearchForm(String regionId, String dealerId, String brand, String categoryId,
												 String term, Integer pageNumber, Integer pageSize, Boolean popular, AccessoryUpdateField form)
		throws NotFoundException, RemotoApiException;

}
