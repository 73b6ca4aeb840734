package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.ConfigurationErrorResponse;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.PreliminaryErrorResponseV1;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipPullErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorResponse;

/**
 * Interface declaring a synchronous set of methods for configuring devices and running
 * the proof of ownership process.
 */
public interface VehicleConnectRepository {

	/**
	 * Get configurations for self configuration with a specific modelId and year.
	 *
	 * @param modelId model id, may be null.
	 * @param year model year.
	 * @param page
	 * @param pageSize
	 * @return ConfigurationResponse
	 * @throws UnauthorizedException
	 * @throws RemotoApiException
	 */
	ConfigurationResponse getConfigurationsForSelfConfiguration(String modelId, Integer year, Integer page, Integer pageSize) throws UnauthorizedException, RemotoApiException;

	/**
	 * Get the vin and status for a device hash
	 * @param deviceHash
	 * @param dealerId
	 * @param vehicleId
	 * @return DevicePreliminaryFull
	 * @throws UnauthorizedException
	 * @throws NotFoundException
	 * @throws PreliminaryErrorResponseV1
	 * @throws RemotoApiException
	 */
	DevicePreliminaryFull getDevicePreliminary(
		String deviceHash,
		String dealerId,
		String vehicleId
 	) throws UnauthorizedException, NotFoundException, PreliminaryErrorResponseV1, RemotoApiException;

	/**
	 * Start configuration process
	 * @param deviceNumber
	 * @param dealerId
	 * @param configurationId
	 * @param year
	 * @param vin
	 * @throws UnauthorizedException
	 * @throws NotFoundException
	 * @throws ConfigurationErrorResponse
	 * @throws RemotoApiException
	 */
	void configureDevice(
		String deviceNumber,
		String dealerId,
		String configurationId,
		Integer year,
		String vin
	) throws UnauthorizedException, NotFoundException, ConfigurationErrorResponse, RemotoApiException;

	/**
	 * Pull configuration state for a device number
	 * @param deviceNumber
	 * @return DeviceConfigurationState
	 * @throws UnauthorizedException
	 * @throws NotFoundException
	 * @throws ConfigurationErrorResponse
	 * @throws RemotoApiException
	 */
	DeviceConfigurationState getDeviceConfigurationState(String deviceNumber) throws UnauthorizedException, NotFoundException, ConfigurationErrorResponse, RemotoApiException;

	/**
	 * Start proof of ownership process
	 * @param deviceNumber
	 * @param vehicleId
	 * @throws UnauthorizedException
	 * @throws NotFoundException
	 * @throws ProofOfOwnershipStartErrorResponse
	 * @throws RemotoApiException
	 */
	void startProofOfOwnershipProcess(String deviceNumber, String vehicleId) throws UnauthorizedException, NotFoundException, ProofOfOwnershipStartErrorResponse, RemotoApiException;

	/**
	 * Pull current proof of ownership info for a given device number
	 * @param deviceNumber
	 * @return ProofOfOwnershipInfo
	 * @throws UnauthorizedException
	 * @throws NotFoundException
	 * @throws ProofOfOwnershipPullErrorResponse
	 * @throws RemotoApiException
	 */
	ProofOfOwnershipInfo getProofOfOwnershipProcessInfo(String deviceNumber) throws UnauthorizedException, NotFoundException, ProofOfOwnershipPullErrorResponse, RemotoApiException;

	/**
	 * Pull device readiness info
	 * @param deviceNumber
	 * @return ProofOfOwnershipDeviceReadinessInfo
	 * @throws UnauthorizedException
	 * @throws NotFoundException
	 * @throws ProofOfOwnershipReadinessErrorResponse
	 * @throws RemotoApiException
	 */
	ProofOfOwnershipDeviceReadinessInfo getProofOfOwnershipReadinessInfo(String deviceNumber) throws UnauthorizedException, NotFoundException, ProofOfOwnershipReadinessErrorResponse, RemotoApiException;
}
