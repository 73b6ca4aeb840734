/*
 * Implements VehicleConnectRepository by checking arguments through Utils, forwarding each call to
 * RemotoApiSync, and converting any RemotoHttpException into a typed exception. Every catch block
 * builds a fresh ErrorHandler from the shared Gson and throws whatever handleError returns. Most
 * methods register 404 as NotFoundException and 409 as that method's own error-response type. Any
 * other status is left to ErrorHandler's default handling. Both fields are final and set only in
 * the constructor, so calls share no mutable state.
 */
package com.melvitec.sdk.repo.vehicle;

import java.net.HttpURLConnection;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.ConfigurationErrorResponse;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationRequestV2;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.PreliminaryErrorResponseV1;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipPullErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipStartRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

/**
 * Synchronous repository backed by RemotoApiSync. HTTP errors are mapped to typed exceptions
 * through ErrorHandler.
 */
public class VehicleConnectRepositoryImpl implements VehicleConnectRepository {

	/**
	 * Performs the actual requests; its failures arrive as RemotoHttpException and are caught in
	 * each method.
	 */
	private final RemotoApiSync remotoApiSync;
	/**
	 * Used only to build each ErrorHandler.
	 */
	private final Gson gson;

	public VehicleConnectRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
		this.remotoApiSync = remotoApiSync;
		this.gson = gson;
	}

	@Override
	public ConfigurationResponse getConfigurationsForSelfConfiguration(String modelId, Integer year, Integer page, Integer pageSize)
		throws UnauthorizedException, RemotoApiException {
		// The check runs before the try block, so a bad modelId fails without any request being
		// sent.
		Utils.requiresNullOrValid(modelId, "modelId is invalid, modelId = " + modelId);

		try {
			// The third argument is always true; year, page and pageSize are forwarded without
			// checks, nulls included.
			return remotoApiSync.getSearchConfigurations(modelId, year, true, page, pageSize);
		} catch (RemotoHttpException e) {
			// No status mappings are registered here, so every HTTP failure is decided by
			// ErrorHandler's defaults.
			throw new ErrorHandler
				.Builder(gson)
				.build()
				.handleError(e);
		}
	}

	@Override
	public DevicePreliminaryFull getDevicePreliminary(String deviceHash, String dealerId, String vehicleId)
		throws UnauthorizedException, NotFoundException, PreliminaryErrorResponseV1, RemotoApiException {
		// Only vehicleId is checked; deviceHash and dealerId reach the API unchecked, even when
		// null.
		Utils.requiresNullOrValid(vehicleId, "vehicleId is invalid, vehicleId = " + vehicleId);

		try {
			return remotoApiSync.getVinAndStatusByDeviceHash(deviceHash, dealerId, vehicleId);
		} catch (RemotoHttpException e) {
			// A 404 response becomes NotFoundException, and a 409 becomes
			// PreliminaryErrorResponseV1.
			throw new ErrorHandler
				.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.error(HttpURLConnection.HTTP_CONFLICT, PreliminaryErrorResponseV1.class)
				.build()
				.handleError(e);
		}
	}

	@Override
	public void configureDevice(String deviceNumber, String dealerId, String configurationId, Integer year, String vin)
		throws UnauthorizedException, NotFoundException, ConfigurationErrorResponse, RemotoApiException {
		// These checks run in order, so the first bad argument sets the message, and no request
		// goes out with any of them missing.
		Utils.requiresNotNull(deviceNumber, "deviceNumber is null");
		Utils.requiresNotNullAndValid(dealerId, "dealerId is invalid, dealerId = " + dealerId);
		Utils.requiresNotNullAndValid(configurationId, "configurationId is invalid, configurationId = " + configurationId);
		Utils.requiresNotNull(year, "year is null");
		Utils.requiresNotNull(vin, "vin is null");

		try {
			// deviceNumber is sent apart from the body, while the other four values are packed
			// into one DeviceConfigurationRequestV2.
			remotoApiSync.postStartConfigurationProcess(deviceNumber, new DeviceConfigurationRequestV2(dealerId, configurationId, year, vin));
		} catch (RemotoHttpException e) {
			throw new ErrorHandler
				.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.error(HttpURLConnection.HTTP_CONFLICT, ConfigurationErrorResponse.class)
				.build()
				.handleError(e);
		}
	}

	@Override
	public DeviceConfigurationState getDeviceConfigurationState(String deviceNumber)
		throws UnauthorizedException, NotFoundException, ConfigurationErrorResponse, RemotoApiException {
		Utils.requiresNotNull(deviceNumber, "deviceNumber is null");

		try {
			// Only the configuration state is returned from the tracking response; the rest of it
			// is discarded.
			return remotoApiSync.getTrackConfigurationProcess(deviceNumber).getConfigurationState();
		} catch (RemotoHttpException e) {
			// The mapping matches configureDevice, so a 409 raises ConfigurationErrorResponse here
			// too.
			throw new ErrorHandler
				.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.error(HttpURLConnection.HTTP_CONFLICT, ConfigurationErrorResponse.class)
				.build()
				.handleError(e);
		}
	}

	@Override
	public void startProofOfOwnershipProcess(String deviceNumber, String vehicleId)
		throws UnauthorizedException, NotFoundException, ProofOfOwnershipStartErrorResponse, RemotoApiException {
		Utils.requiresNotNull(deviceNumber, "deviceNumber is null");
		// Unlike getDevicePreliminary, a null vehicleId is rejected here.
		Utils.requiresNotNullAndValid(vehicleId, "vehicleId is invalid, vehicleId = " + vehicleId);

		try {
			// vehicleId goes in the request body, and deviceNumber is passed as its own argument.
			remotoApiSync.postStartProofOfOwnershipProcedure(deviceNumber, new ProofOfOwnershipStartRequest(vehicleId));
		} catch (RemotoHttpException e) {
			throw new ErrorHandler
				.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.error(HttpURLConnection.HTTP_CONFLICT, ProofOfOwnershipStartErrorResponse.class)
				.build()
				.handleError(e);
		}
	}

	@Override
	public ProofOfOwnershipInfo getProofOfOwnershipProcessInfo(String deviceNumber)
		throws UnauthorizedException, NotFoundException, ProofOfOwnershipPullErrorResponse, RemotoApiException {
		Utils.requiresNotNull(deviceNumber, "deviceNumber is null");

		try {
			return remotoApiSync.getProofOfOwnershipProcessInfo(deviceNumber);
		} catch (RemotoHttpException e) {
			// A 409 while pulling the process info becomes ProofOfOwnershipPullErrorResponse.
			throw new ErrorHandler
				.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.error(HttpURLConnection.HTTP_CONFLICT, ProofOfOwnershipPullErrorResponse.class)
				.build()
				.handleError(e);
		}
	}

	@Override
	public ProofOfOwnershipDeviceReadinessInfo getProofOfOwnershipReadinessInfo(String deviceNumber)
		throws UnauthorizedException, NotFoundException, ProofOfOwnershipReadinessErrorResponse, RemotoApiException {
		Utils.requiresNotNull(deviceNumber, "deviceNumber is null");

		try {
			// The readiness result is returned unchanged.
			return remotoApiSync.getCheckDeviceStateForRunningProofOfOwnershipProcedure(deviceNumber);
		} catch (RemotoHttpException e) {
			// A 409 here becomes ProofOfOwnershipReadinessErrorResponse, and a 404 becomes
			// NotFoundException.
			throw new ErrorHandler
				.Builder(gson)
				.error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
				.error(HttpURLConnection.HTTP_CONFLICT, ProofOfOwnershipReadinessErrorResponse.class)
				.build()
				.handleError(e);
		}
	}
}
