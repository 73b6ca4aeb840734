/*
 * Collects the fields for a new vehicle through setters and then turns them into the
 * VehicleUpdateInfo payload that the repository in this package sends to the remote API. During
 * conversion, referenced objects such as model, dealer and image are reduced to their ids, and
 * plain values pass through unchanged. The class has no getters, so the package-private conversion
 * is how the repository reads the form.
 */
package com.melvitec.sdk.repo.uservehicles;

import com.melvitec.sdk.model.DealerShort;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.VehicleUpdateInfo;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class CreateVehicleForm implements Serializable {
    private Model model;
    private TransmissionType transmissionType;
    private EngineType engineType;
    private DealerShort dealer;
    private ImageInfo image;
    private String deviceNumber;
    private Integer mileage;
    private Integer year;
    private ZonedDateTime dateSold;
    private String licenseNumber;
    private String vin;
    private String regCertNumber;

    public void setModel(Model model) {
        this.model = model;
    }

    public void setTransmissionType(TransmissionType transmissionType) {
        this.transmissionType = transmissionType;
    }

    public void setEngineType(EngineType engineType) {
        this.engineType = engineType;
    }

    public void setDealer(DealerShort dealer) {
        this.dealer = dealer;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setDateSold(ZonedDateTime dateSold) {
        this.dateSold = dateSold;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setRegCertNumber(String regCertNumber) {
        this.regCertNumber = regCertNumber;
    }

    /**
     * Package-private, so only code in this package can build the payload. Every field is
     * optional, and a null reference object gives a null id rather than a NullPointerException.
     * For example, a form where only setModel was called produces an info whose modelId is that
     * model's id and whose other fields are all null.
     */
    VehicleUpdateInfo toVehicleUpdateInfo() {
        VehicleUpdateInfo updateInfo = new VehicleUpdateInfo();
        updateInfo.setModelId(model != null ? model.getId() : null);
        updateInfo.setTransmissionTypeId(transmissionType != null ? transmissionType.getId() : null);
        updateInfo.setEngineTypeId(engineType != null ? engineType.getId() : null);
        updateInfo.setDealerId(dealer != null ? dealer.getId() : null);
        // The image goes out by its id through setImage, whereas the other references use the *Id
        // setters.
        updateInfo.setImage(image != null ? image.getId() : null);
        updateInfo.setDeviceNumber(deviceNumber);
        updateInfo.setMileage(mileage);
        updateInfo.setYear(year);
        updateInfo.setDateSold(dateSold);
        updateInfo.setLicenseNumber(licenseNumber);
        updateInfo.setVin(vin);
        updateInfo.setRegCertNumber(regCertNumber);
        return updateInfo;
    }
}
