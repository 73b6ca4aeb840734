/*
 * Carries the data for one catalog vehicle: source id, price, description, engine, model,
 * modification, the catalog uses it is available for, drive type, dealers and images. Gson maps
 * each field to the JSON key named in its annotation. An instance is built either all at once
 * through the ten-argument constructor or field by field through the setters. No field is
 * validated and any of them may be null. The list fields keep the exact list the caller passed, so
 * later changes to that list show through the getters and in the serialized form.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CatalogVehicleRequest implements Serializable {
    @SerializedName("sourceId")
    private String sourceId;

    /**
     * Boxed Double, so an unset price stays null rather than 0.0; as a binary floating-point value
     * it cannot hold every decimal amount exactly.
     */
    @SerializedName("price")
    private Double price;

    @SerializedName("description")
    private String description;

    @SerializedName("engine")
    private EngineInfo engine;

    /**
     * The model and each entry of dealers use the same ItemIdentification type.
     */
    @SerializedName("model")
    private ItemIdentification model;

    @SerializedName("modification")
    private String modification;

    /**
     * Holds CatalogType values, so a vehicle can list TEST_DRIVE, CREDIT, both, or neither when
     * the list is empty; duplicates are not removed.
     */
    @SerializedName("availableFor")
    private List<CatalogType> availableFor;

    @SerializedName("driveType")
    private DriveType driveType;

    @SerializedName("dealers")
    private List<ItemIdentification> dealers;

    @SerializedName("images")
    private List<ImageItem> images;

    public CatalogVehicleRequest() {
    }

    /**
     * Assigns the ten arguments in order with no checks; the list arguments are stored by
     * reference and not copied.
     */
    public CatalogVehicleRequest(String sourceId, Double price, String description, EngineInfo engine, ItemIdentification model, String modification, List<CatalogType> availableFor, DriveType driveType, List<ItemIdentification> dealers, List<ImageItem> images) {
        this.sourceId = sourceId;
        this.price = price;
        this.description = description;
        this.engine = engine;
        this.model = model;
        this.modification = modification;
        this.availableFor = availableFor;
        this.driveType = driveType;
        this.dealers = dealers;
        this.images = images;
    }

    /**
     * Идентификатор из исходного источника
     * @return sourceId
     */
    public String getSourceId() {
        return sourceId;
    }
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Цена
     * @return price
     */
    public Double getPrice() {
        return price;
    }
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Описание
     * @return description
     */
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Объект, описывающий двигатель
     * @return engine
     */
    public EngineInfo getEngine() {
        return engine;
    }
    public void setEngine(EngineInfo engine) {
        this.engine = engine;
    }

    /**
     * Модель
     * @return model
     */
    public ItemIdentification getModel() {
        return model;
    }
    public void setModel(ItemIdentification model) {
        this.model = model;
    }

    /**
     * Модификация
     * @return modification
     */
    public String getModification() {
        return modification;
    }
    public void setModification(String modification) {
        this.modification = modification;
    }

    /**
     * Для чего доступно
     * @return availableFor
     */
    public List<CatalogType> getAvailableFor() {
        return availableFor;
    }
    public void setAvailableFor(List<CatalogType> availableFor) {
        this.availableFor = availableFor;
    }

    /**
     * Тип привода
     * @return driveType
     */
    public DriveType getDriveType() {
        return driveType;
    }
    public void setDriveType(DriveType driveType) {
        this.driveType = driveType;
    }

    /**
     * Дилеры
     * @return dealers
     */
    public List<ItemIdentification> getDealers() {
        return dealers;
    }
    public void setDealers(List<ItemIdentification> dealers) {
        this.dealers = dealers;
    }

    /**
     * Изображения
     * @return images
     */
    public List<ImageItem> getImages() {
        return images;
    }
    public void setImages(List<ImageItem> images) {
        this.images = images;
    }


    /**
     * Joins every field through its getter; nested objects and lists are printed by their own
     * toString, so a long image list makes a long string.
     */
    @Override
    public String toString() {
        return "CatalogVehicleRequest {" +
                "sourceId='" +  getSourceId() +
                "', price='" +  getPrice() +
                "', description='" +  getDescription() +
                "', engine='" +  getEngine() +
                "', model='" +  getModel() +
                "', modification='" +  getModification() +
                "', availableFor='" +  getAvailableFor() +
                "', driveType='" +  getDriveType() +
                "', dealers='" +  getDealers() +
                "', images='" +  getImages() +
                "'}";
    }

}
