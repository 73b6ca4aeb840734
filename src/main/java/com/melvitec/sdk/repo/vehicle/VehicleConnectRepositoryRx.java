package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Interface declaring an asynchronous set of methods for configuring devices and running
 * the proof of ownership process.
 */
public interface VehicleConnectRepositoryRx {

	/**
	 * Get configurations for self configuration with a specific modelId and year
	 * @param modelId
	 * @param year
	 * @param page
	 * @param pageSize
	 * @return Single<ConfigurationResponse>
	 */
	Single<ConfigurationResponse> getConfigurationsForSelfConfiguration(String modelId, Integer year, Integer page, Integer pageSize);

	/**
	 * Get the vin and status for a device hash
	 * @param deviceHash
	 * @param dealerId
	 * @param vehicleId
	 * @return Single<DevicePreliminaryFull>
	 */
	Single<DevicePreliminaryFull> getDevicePreliminary(
		String deviceHash,
		String dealerId,
		String vehicleId
	);

	/**
	 * Start configuration process
	 * @param deviceNumber
	 * @return Completable
	 */
	Completable configureDevice(
		String deviceNumber,
		String dealerId,
		String configurationId,
		Integer year,
		String vin
	);

	/**
	 * Pull configuration state for a device number
	 * @param deviceNumber
	 * @return Single<DeviceConfigurationState>
	 */
	Single<DeviceConfigurationState> getDeviceConfigurationState(String deviceNumber);

	/**
	 * Start proof of ownership process
	 * @param deviceNumber
	 * @param vehicleId
	 * @return Completable
	 */
	Completable startProofOfOwnershipProcess(String deviceNumber, String vehicleId);

	/**
	 * Pull current proof of ownership info for a given device number
	 * @param deviceNumber
	 * @return Single<ProofOfOwnershipInfo>
	 */
	Single<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(String deviceNumber);

	/**
	 * Pull device readiness info
	 * @param deviceNumber
	 * @return Single<ProofOfOwnershipDeviceReadinessInfo>
	 */
	Single<ProofOfOwnershipDeviceReadinessInfo> getProofOfOwnershipReadinessInfo(String deviceNumber);
}
