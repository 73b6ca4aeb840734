/*
 * Reactive counterpart of AccessoriesRepository with the same parameters; each method returns an
 * RxJava Single that emits one result or an error instead of declaring checked exceptions.
 */
package com.melvitec.sdk.repo.accessories;

import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.BrandResponse;

import io.reactivex.Single;

public interface AccessoriesRepositoryRx {

	Single<AccessorySearchResponse> searchAccessory(String regionId, String dealerId, String brandId, String categoryId,
													String term, Integer pageNumber, Integer pageSize, Boolean popular, String modelId);

	Single<AccessoryFull> getAccessoryInfo(String accessoryId);

	Single<BrandResponse> getAccessoryBrands();

	Single<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(String brand);

	/**
	 * Mirrors searchAccessory's filters without modelId and adds the form argument.
	 */
	Single<AccessorySearchForm> getAccessoriesSearchForm(String regionId, String dealerId, String brand, String categoryId,
														String term, Integer pageNumber, Integer pageSize, Boolean popular, AccessoryUpdateField form);

}
