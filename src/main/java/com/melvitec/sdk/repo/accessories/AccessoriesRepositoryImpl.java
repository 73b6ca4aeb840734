/*
 * Implements the blocking repository by validating id arguments, delegating to RemotoApiSync and
 * catching retrofit2.HttpException so that a fresh ErrorHandler can turn it into a thrown
 * RemotoApiException subtype. Four methods register 404 as NotFoundException, and
 * getAccessoryBrands registers nothing. The Gson instance is used only to parse error bodies.
 */
package com.melvitec.sdk.repo.accessories;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.BrandResponse;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

public class AccessoriesRepositoryImpl implements AccessoriesRepository {

	private final RemotoApiSync remotoApiSync;
	private final Gson gson;

	public AccessoriesRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
		this.remotoApiSync = remotoApiSync;
		this.gson = gson;
	}

	@Override
	public AccessorySearchResponse searchAccessory(String regionId, String dealerId, String brandId, String categoryId, String term, Integer pageNumber, Integer pageSize, Boolean popular, String modelId) throws NotFoundException, RemotoApiException {
		// Only retrofit2.HttpException is caught; any other exception from the checks or the call
		// reaches the caller as is.
		try {
			// The id checks here are null-tolerant, and term, paging and the popular flag go
			// through unchecked.
			Utils.requiresNullOrValid(regionId, "regionId is not valid");
			Utils.requiresNullOrValid(dealerId, "dealerId is not valid");
			Utils.requiresNullOrValid(brandId, "brandId is not valid");
			Utils.requiresNullOrValid(categoryId, "categoryId is not valid");
			Utils.requiresNullOrValid(modelId, "modelId is not valid");

			return remotoApiSync.getSearchAccessory(regionId, dealerId, brandId, categoryId, term, pageNumber, pageSize, popular, modelId);
		} catch (retrofit2.HttpException ex) {
			// handleError returns the exception and it is thrown here: a 401 yields
			// UnauthorizedException, a 404 with a parseable body yields NotFoundException, and
			// anything else yields a plain RemotoApiException.
			throw new ErrorHandler.Builder(gson)
				.error(404, NotFoundException.class)
				.build().handleError(ex);
		}
	}

	@Override
	public AccessoryFull getAccessoryInfo(String accessoryId) throws NotFoundException, RemotoApiException {
		try {
			// A non-null check is used here instead of the null-tolerant one applied to the search
			// filters.
			Utils.requiresNotNullAndValid(accessoryId, "accessoryId is null or not valid");

			return remotoApiSync.getOneAccessoryInfo(accessoryId);
		} catch (retrofit2.HttpException ex) {
			throw new ErrorHandler.Builder(gson)
				.error(404, NotFoundException.class)
				.build().handleError(ex);
		}
	}

	@Override
	public BrandResponse getAccessoryBrands() throws RemotoApiException {
		try {
			// HttpException is translated here, with no 404 mapping, unlike the other methods.
			return remotoApiSync.getAccessoryBrands();
		} catch (retrofit2.HttpException ex) {
			// With no registered codes, a 401 still yields UnauthorizedException, and every other
			// status, 404 included, yields a plain RemotoApiException.
			throw new ErrorHandler.Builder(gson)
				.build().handleError(ex);
		}
	}

	@Override
	public AccessoryCategoryResponse getAccessoryCategoriesByBrand(String brand) throws NotFoundException, RemotoApiException {
		try {
			Utils.requiresNotNullAndValid(brand, "brandId is null or not valid");

			return remotoApiSync.getAccessoryCategoriesByBrand(brand);
		} catch (retrofit2.HttpException ex) {
			throw new ErrorHandler.Builder(gson)
				.error(404, NotFoundException.class)
				.build().handleError(ex);
		}
	}

	@Override
	public AccessorySearchForm getAccessoriesSearchForm(String regionId, String dealerId, String brand, String categoryId, String term, Integer pageNumber, Integer pageSize, Boolean popular,
		AccessoryUpdateField form) throws NotFoundException, RemotoApiException {
		try {
			// These are the same null-tolerant checks as searchAccessory, minus modelId, which
			// this call does not take; form is passed through unchecked.
			Utils.requiresNullOrValid(regionId, "regionId is not valid");
			Utils.requiresNullOrValid(dealerId, "dealerId is not valid");
			Utils.requiresNullOrValid(brand, "brandId is not valid");
			Utils.requiresNullOrValid(categoryId, "categoryId is not valid");

			return remotoApiSync.getDropDownCollectionsForAccessorySearch(regionId, dealerId, brand, categoryId, term,pageNumber,pageSize, popular, form);
		} catch (retrofit2.HttpException ex) {
			throw new ErrorHandler.Builder(gson)
				.error(404, NotFoundException.class)
				.build().handleError(ex);
		}
	}
}
