/*
 * Extends the search-level stock vehicle with detail fields such as dealers, VIN, availability,
 * description, engine and body data and similar cars, each bound by Gson to the JSON key in its
 * annotation. Identity rests only on the inherited id: equals and hashCode ignore every other
 * field, while toString prints inherited and own fields together.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class StockVehicleFull extends StockVehicleSearch {
    
    public StockVehicleFull() { }
    
    /**
     * Stays null unless set or present in the JSON, since no constructor initializes it.
     */
    @SerializedName("dealers")
    private List<DealerStockAccessoryInfo> dealers;
    
    public List<DealerStockAccessoryInfo> getDealers() { return dealers; }
    public void setDealers(List<DealerStockAccessoryInfo> dealers) { this.dealers = dealers; }
    
    @SerializedName("vin")
    private String vin;
    public String getVin() { return vin; }
    public void setVin(String vin) { this.vin = vin; }
    
    @SerializedName("availability")
    private StockCarAvailability availability;
    public StockCarAvailability getAvailability() { return availability; }
    public void setAvailability(StockCarAvailability availability) { this.availability = availability; }
    
    @SerializedName("description")
    private String description;
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    
    @SerializedName("updated")
    private ZonedDateTime updated;
    public ZonedDateTime getUpdated() { return updated; }
    public void setUpdated(ZonedDateTime updated) { this.updated = updated; }
    
    @SerializedName("transmissionType")
    private String transmissionType;
    public String getTransmissionType() { return transmissionType; }
    public void setTransmissionType(String transmissionType) { this.transmissionType = transmissionType; }
    
    /**
     * Boxed, so a missing value stays null rather than becoming 0.
     */
    @SerializedName("engineForce")
    private Integer engineForce;
    public Integer getEngineForce() { return engineForce; }
    public void setEngineForce(Integer engineForce) { this.engineForce = engineForce; }
    
    @SerializedName("engineType")
    private String engineType;
    public String getEngineType() { return engineType; }
    public void setEngineType(String engineType) { this.engineType = engineType; }
    
    @SerializedName("bodyType")
    private String bodyType;
    public String getBodyType() { return bodyType; }
    public void setBodyType(String bodyType) { this.bodyType = bodyType; }
    
    @SerializedName("driveType")
    private String driveType;
    public String getDriveType() { return driveType; }
    public void setDriveType(String driveType) { this.driveType = driveType; }
    
    /**
     * Similar cars are held as the base search type, so each entry carries only search-level
     * fields, not the detail fields of this class.
     */
    @SerializedName("similarCars")
    private List<StockVehicleSearch> similarCars;
    public List<StockVehicleSearch> getSimilarCars() { return similarCars; }
    public void setSimilarCars(List<StockVehicleSearch> similarCars) { this.similarCars = similarCars; }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, not instanceof: a plain StockVehicleSearch or a subclass instance is
        // never equal to this one, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        StockVehicleFull that = (StockVehicleFull) o;
        // Only the id is compared; two objects whose ids are both null count as equal, because
        // Objects.equals treats two nulls as equal.
        return Objects.equals(getId(), that.getId());
    }
    
    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals; changing the id of an instance
        // already held in a hash-based set or map key leaves it stored under its old hash.
        return Objects.hash(getId());
    }
    
    @Override
    public String toString() {
        // Concatenates each getter's value, so lists and nested objects appear through their own
        // toString and null fields print as null.
        return "StockVehicleFull {id='" + getId() +
                "', modificationName='" + getModificationName() + '\'' +
                ", price='" + getPrice() + '\'' +
                ", currencySymbol='" + getCurrencySymbol() + '\'' +
                ", color='" + getColor() + '\'' +
                ", mileage='" + getMileage() + '\'' +
                ", prodYear='" + getProdYear() + '\'' +
                ", images='" + getImages() + '\'' +
                ", model='" + getModel() + '\'' +
                ", dealers='" + getDealers() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", availability='" + getAvailability() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", updated='" + getUpdated() + '\'' +
                ", transmissionType='" + getTransmissionType() + '\'' +
                ", engineForce='" + getEngineForce() + '\'' +
                ", engineType='" + getEngineType() + '\'' +
                ", bodyType='" + getBodyType() + '\'' +
                ", driveType='" + getDriveType() + '\'' +
                ", similarCars='" + getSimilarCars() + '\'' +
                '}';
    }
}
