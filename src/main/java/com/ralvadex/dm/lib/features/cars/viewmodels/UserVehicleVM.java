/*
 * Flattens a UserVehicle into display-ready strings and flags for the UI. Missing nested parts
 * become null fields rather than causing exceptions. Thumbnail, mileage and access type can be
 * replaced after construction through their setters. A static helper loads an image sized from a
 * width value.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.widget.ImageView;

import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import java.io.File;

public class UserVehicleVM {

    private String mileage;
    private String year;
    private String plateNumber;
    private String registrationNumber;
    private String vin;
    private String thumbnail;
    private String modelName;
    private String brandName;
    private String brandUrl;
    private String engineType;
    private String transmissionType;
    private File imageFile;
    private String id;
    private VehicleAccessType accessType;
    private boolean isEditable;
    private boolean isProofOfOwnershipExpired;

    /**
     * Every optional source value is null-checked and a missing value stays null. Numbers become
     * text; for example, a mileage of 12000 becomes "12000" and a null year stays null.
     */
    public UserVehicleVM(UserVehicle userVehicle, boolean isEditable) {
        this.id = userVehicle.getId();
        this.mileage = userVehicle.getMileage() != null ? String.valueOf(userVehicle.getMileage()) : null;
        this.year = userVehicle.getYear() != null ? String.valueOf(userVehicle.getYear()) : null;
        this.plateNumber = userVehicle.getLicenseNumber();
        this.registrationNumber = userVehicle.getRegCertNumber();
        this.vin = userVehicle.getVin();
        this.thumbnail = userVehicle.getImage() != null ? userVehicle.getImage().getUrl() : null;

        // Brand name and URL are read only when the model exists. brandUrl is set only when the
        // brand also has an image, so it can be null even when brandName is set.
        if (userVehicle.getModel() != null) {
            this.modelName = userVehicle.getModel().getName();

            if (userVehicle.getModel().getBrand() != null) {
                this.brandName = userVehicle.getModel().getBrand().getName();

                if (BrandExt.getBrandImage(userVehicle.getModel().getBrand()) != null) {
                    this.brandUrl = BrandExt.getBrandImageUrl(userVehicle.getModel().getBrand());
                }
            }
        }

        this.engineType = userVehicle.getEngineType() != null ? userVehicle.getEngineType().getName() : null;
        this.transmissionType = userVehicle.getTransmissionType() != null ? userVehicle.getTransmissionType().getName() : null;
        this.accessType = userVehicle.getAccessType();
        // Supplied by the caller rather than derived from the vehicle; it is only exposed through
        // getIsEditable.
        this.isEditable = isEditable;
        // True only for the REQUESTED status; every other status, including null, gives false.
        this.isProofOfOwnershipExpired = userVehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.REQUESTED;
    }

    public String getId() {
        return id;
    }

    public String getMileage() {
        return mileage;
    }

    public String getYear() {
        return year;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getVin() {
        return vin;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Replaces the thumbnail URL, which also changes the result of getHasSomeImage.
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getModelName() {
        return modelName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public String getEngineType() {
        return engineType;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public boolean getIsEditable() {
        return isEditable;
    }

    /**
     * True when either a local image file or a thumbnail URL is present; it is false only when
     * both are null.
     */
    public boolean getHasSomeImage() {
        return imageFile != null || thumbnail != null;
    }

    public VehicleAccessType getAccessType() {
        return accessType;
    }

    public void setAccessType(VehicleAccessType accessType) {
        this.accessType = accessType;
    }

    public boolean isOwner() {
        // Only MASTER counts as owner; GUEST, any other type and a null access type all give
        // false.
        return accessType == VehicleAccessType.MASTER;
    }

    public boolean isProofOfOwnershipExpired() {
        return isProofOfOwnershipExpired;
    }

    /**
     * The load size is computed by ImageUtils from the given width and the view's context, and the
     * image is then loaded into the view at that size.
     */
    public static void setResizedUrl(ImageView imageView, String url, double width) {
        ImageDownloadHelper.loadImage(imageView, url, ImageUtils.getImageSizeByFullWidth(imageView.getContext(), width));
    }
}
