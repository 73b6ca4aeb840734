/*
 * Dealer summary that adds an address, brands, an image, a location and phone numbers to the id
 * and name from DealerBase, plus copy() for a duplicate.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerShort extends DealerBase {
    @SerializedName("address")
    private String address;

    @SerializedName("brands")
    private List<Brand> brands;

    @SerializedName("image")
    private ImageInfo image;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("phones")
    private List<String> phones;

    public String getAddress() {
        return address;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public ImageInfo getImage() {
        return image;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public List<String> getPhones() {
        return phones;
    }


    /**
     * The base fields go through the setters because they are private to DealerBase. Only the
     * image is copied deeply, by ImageInfo.copy; the brands and phones lists are the same
     * instances in both objects, so changing a list through one dealer shows through the other.
     */
    public DealerShort copy() {
        DealerShort dealer = new DealerShort();
        dealer.setId(getId());
        dealer.setName(getName());
        dealer.address = address;
        dealer.brands = brands;
        dealer.image = image != null ? image.copy() : null;
        dealer.latitude = latitude;
        dealer.longitude = longitude;
        dealer.phones = phones;
        return dealer;
    }
}
