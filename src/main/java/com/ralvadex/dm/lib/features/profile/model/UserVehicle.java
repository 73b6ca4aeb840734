/*
 * Wraps an SDK Vehicle so profile screens can read and edit it through one object, with nearly
 * every getter and setter delegating straight to the wrapped instance. On top of that it derives
 * display values: an image that falls back to the model's image, a "Brand Model" name, and a
 * connection state combining device, ownership-proof and membership data. It also converts to a
 * creation form, makes copies and compares by the wrapped Vehicle. The shared NULL instance stands
 * in for "no vehicle" and is recognised by identity.
 */
package com.ralvadex.dm.lib.features.profile.model;

import com.melvitec.sdk.model.DealerShort;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Membership;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.Modification;
import com.melvitec.sdk.model.ProofOfOwnershipSystemStatus;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class UserVehicle implements Serializable {

	/**
	 * Sentinel for "no vehicle", wrapping a fresh empty Vehicle. It is one shared static instance,
	 * so any setter called on it changes the Vehicle that every holder of NULL sees.
	 */
	public static final UserVehicle NULL = new UserVehicle(new Vehicle());
	private final Vehicle vehicle;

	public UserVehicle(Vehicle vehicle) {
		this.vehicle = vehicle;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

	/**
	 * Checks identity only, so a separately built UserVehicle around an empty Vehicle is not null
	 * here, even if equals() reports it equal to NULL.
	 */
	public boolean isNull() {
		return this == NULL;
	}

	public boolean isNotNull() {
		return !isNull();
	}

	public String getId() {
		return vehicle.getId();
	}

	public void setId(String id) {
		vehicle.setId(id);
	}

	public Boolean isVinModerationStatus() {
		return vehicle.isVinModerationStatus();
	}

	public void setVinModerationStatus(Boolean vinModerationStatus) {
		vehicle.setVinModerationStatus(vinModerationStatus);
	}

	public String getOwnerManualUrl() {
		return vehicle.getOwnerManualUrl();
	}

	public void setOwnerManualUrl(String ownerManualUrl) {
		vehicle.setOwnerManualUrl(ownerManualUrl);
	}

	public Model getModel() {
		return vehicle.getModel();
	}

	public void setModel(Model model) {
		vehicle.setModel(model);
	}

	public Modification getStrongModification() {
		return vehicle.getStrongModification();
	}

	public void setStrongModification(Modification strongModification) {
		vehicle.setStrongModification(strongModification);
	}

	public TransmissionType getTransmissionType() {
		return vehicle.getTransmissionType();
	}

	public void setTransmissionType(TransmissionType transmissionType) {
		vehicle.setTransmissionType(transmissionType);
	}

	public EngineType getEngineType() {
		return vehicle.getEngineType();
	}

	public void setEngineType(EngineType engineType) {
		vehicle.setEngineType(engineType);
	}

	public Boolean isMileageEditable() {
		return vehicle.isMileageEditable();
	}

	public void setIsMileageEditable(Boolean isMileageEditable) {
		vehicle.setIsMileageEditable(isMileageEditable);
	}

	public String getDeviceNumber() {
		return vehicle.getDeviceNumber();
	}

	public void setDeviceNumber(String deviceNumber) {
		vehicle.setDeviceNumber(deviceNumber);
	}

	public VehicleAccessType getAccessType() {
		return vehicle.getAccessType();
	}

	public void setAccessType(VehicleAccessType accessType) {
		vehicle.setAccessType(accessType);
	}

	/**
	 * Prefers the vehicle's own image; if that is null it falls back to the model's image, and
	 * returns null only when both are missing.
	 */
	public ImageInfo getImage() {
		if (vehicle.getImage() != null)
			return vehicle.getImage();
		else if (vehicle.getModel() != null)
			return vehicle.getModel().getImage();
		else
			return null;
	}

	public void setImage(ImageInfo image) {
		vehicle.setImage(image);
	}

	/**
	 * Looks only at the vehicle's own image, so this is true even when the model has no image
	 * either and getImage() returns null.
	 */
	public boolean isImageFromModel() {
		return vehicle.getImage() == null;
	}

	public boolean isImageFromCar() {
		return vehicle.getImage() != null;
	}

	public ZonedDateTime getLastDealerVisitDate() {
		return vehicle.getLastDealerVisitDate();
	}

	public void setLastDealerVisitDate(ZonedDateTime lastDealerVisitDate) {
		vehicle.setLastDealerVisitDate(lastDealerVisitDate);
	}

	public String getLastVisitedDealerId() {
		return vehicle.getLastVisitedDealerId();
	}

	public void setLastVisitedDealerId(String lastVisitedDealerId) {
		vehicle.setLastVisitedDealerId(lastVisitedDealerId);
	}

	public String getDealerId() {
		return vehicle.getDealerId();
	}

	public void setDealerId(String dealerId) {
		vehicle.setDealerId(dealerId);
	}

	public DealerShort getDealer() {
		return vehicle.getDealer();
	}

	public void setDealer(DealerShort dealer) {
		vehicle.setDealer(dealer);
	}

	public ZonedDateTime getCreated() {
		return vehicle.getCreated();
	}

	public void setCreated(ZonedDateTime created) {
		vehicle.setCreated(created);
	}

	public ProofOfOwnershipUserStatus getProofOfOwnershipStatus() {
		return vehicle.getProofOfOwnershipStatus();
	}

	public void setProofOfOwnershipStatus(
			ProofOfOwnershipUserStatus proofOfOwnershipStatus) {
		vehicle.setProofOfOwnershipStatus(proofOfOwnershipStatus);
	}

	public ZonedDateTime getProofExpiry() {
		return vehicle.getProofExpiry();
	}

	public void setProofExpiry(ZonedDateTime proofExpiry) {
		vehicle.setProofExpiry(proofExpiry);
	}

	public ZonedDateTime getProofRequested() {
		return vehicle.getProofRequested();
	}

	public void setProofRequested(ZonedDateTime proofRequested) {
		vehicle.setProofRequested(proofRequested);
	}

	public ZonedDateTime getProofConfirmed() {
		return vehicle.getProofConfirmed();
	}

	public void setProofConfirmed(ZonedDateTime proofConfirmed) {
		vehicle.setProofConfirmed(proofConfirmed);
	}

	public Integer getProofTriesCount() {
		return vehicle.getProofTriesCount();
	}

	public void setProofTriesCount(Integer proofTriesCount) {
		vehicle.setProofTriesCount(proofTriesCount);
	}

	public ProofOfOwnershipSystemStatus getProofSystemStatus() {
		return vehicle.getProofSystemStatus();
	}

	public void setProofSystemStatus(
			ProofOfOwnershipSystemStatus proofSystemStatus) {
		vehicle.setProofSystemStatus(proofSystemStatus);
	}

	public Membership getMembership() {
		return vehicle.getMembership();
	}

	public void setMembership(Membership membership) {
		vehicle.setMembership(membership);
	}

	public Integer getMileage() {
		return vehicle.getMileage();
	}

	public void setMileage(Integer mileage) {
		vehicle.setMileage(mileage);
	}

	public Integer getYear() {
		return vehicle.getYear();
	}

	public void setYear(Integer year) {
		vehicle.setYear(year);
	}

	public ZonedDateTime getDateSold() {
		return vehicle.getDateSold();
	}

	public void setDateSold(ZonedDateTime dateSold) {
		vehicle.setDateSold(dateSold);
	}

	public String getLicenseNumber() {
		return vehicle.getLicenseNumber();
	}

	public void setLicenseNumber(String licenseNumber) {
		vehicle.setLicenseNumber(licenseNumber);
	}

	public String getVin() {
		return vehicle.getVin();
	}

	public void setVin(String vin) {
		vehicle.setVin(vin);
	}

	public String getRegCertNumber() {
		return vehicle.getRegCertNumber();
	}

	public void setRegCertNumber(String regCertNumber) {
		vehicle.setRegCertNumber(regCertNumber);
	}

	/**
	 * Maps a null or false flag to false, so callers get a primitive boolean.
	 */
	public boolean isRccAvailable() {
		return Boolean.TRUE.equals(vehicle.isRccAvailable());
	}

	/**
	 * A vehicle counts as connected only when it has a device number; an empty string still
	 * counts.
	 */
	public boolean isConnected() {
		return getDeviceNumber() != null;
	}

	/**
	 * Order matters: an expired ownership proof wins over a lapsed membership. For example,
	 * connected with proof EXPIRED and membership ABSENT gives UNPROVEN, not BLOCKED.
	 */
	public UserVehicleState getUserVehicleState() {
		if (isConnected()) {
			if (getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) return UserVehicleState.UNPROVEN;
			else if (getMemershipState() != null && (getMemershipState() == MembershipState.ABSENT ||
					getMemershipState() == MembershipState.EXPIRED))
				return UserVehicleState.BLOCKED;
			else return UserVehicleState.CONNECTED;
		} else return UserVehicleState.NOT_CONNECTED;
	}

	/**
	 * Builds "Brand Model", e.g. brand "Lada" and name "Vesta" give "Lada Vesta". A brand with no
	 * model name leaves a trailing space, and a null model gives "".
	 */
	public String getVehicleName() {
		if (getModel() == null) return "";
		StringBuilder builder = new StringBuilder();
		if (getModel().getBrand() != null) {
			builder.append(getModel().getBrand().getName());
			builder.append(" ");
		}
		if (getModel().getName() != null) builder.append(getModel().getName());
		return builder.toString();
	}

	/**
	 * Returns null when there is no membership, so callers cannot tell that apart from a
	 * membership whose state is itself null.
	 */
	public MembershipState getMemershipState() {
		if (vehicle.getMembership() != null) return vehicle.getMembership().getState();
		return null;
	}

	/**
	 * Copies only the descriptive fields: id, proof, membership and dealer-visit data are left
	 * out. The image is the vehicle's own image without the model fallback, and dateSold is always
	 * sent as null.
	 */
	public CreateVehicleForm toVehicleCreateForm() {
		CreateVehicleForm form = new CreateVehicleForm();
		form.setDateSold(null);
		form.setDealer(vehicle.getDealer());
		form.setDeviceNumber(vehicle.getDeviceNumber());
		form.setEngineType(vehicle.getEngineType());
		form.setImage(vehicle.getImage());
		form.setLicenseNumber(vehicle.getLicenseNumber());
		form.setMileage(vehicle.getMileage());
		form.setModel(vehicle.getModel());
		form.setRegCertNumber(vehicle.getRegCertNumber());
		form.setTransmissionType(vehicle.getTransmissionType());
		form.setVin(vehicle.getVin());
		form.setYear(vehicle.getYear());
		return form;
	}

	@Override
	public String toString() {
		// String.valueOf turns a null wrapped vehicle into "null" instead of throwing.
		return String.valueOf(vehicle);
	}

	/**
	 * The copy's depth depends on Vehicle.copy(). A null vehicle yields a wrapper around null, and
	 * copying NULL gives an object for which isNull() is false.
	 */
	public UserVehicle getDeepCopy() {
		Vehicle clipped = null;
		if (getVehicle() != null) {
			clipped = getVehicle().copy();
		}
		return new UserVehicle(clipped);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// getClass() comparison means instances of a subclass never equal a plain UserVehicle.
		if (o == null || getClass() != o.getClass()) return false;
		UserVehicle vehicle1 = (UserVehicle) o;
		return Objects.equals(vehicle, vehicle1.vehicle);
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals() compares, so equal objects share a hash code.
		return Objects.hash(vehicle);
	}

}
