/*
 * Wraps a list of CatalogVehicle entries under the JSON key result. The list is stored and
 * returned by reference, and if the key is absent the field stays null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CatalogVehicleResponse implements Serializable {
    @SerializedName("result")
    private List<CatalogVehicle> result;

    public CatalogVehicleResponse() {
    }

    public CatalogVehicleResponse(List<CatalogVehicle> result) {
        this.result = result;
    }

    public List<CatalogVehicle> getResult() {
        return result;
    }
    public void setResult(List<CatalogVehicle> result) {
        this.result = result;
    }


    /**
     * Prints the list through its own toString inside the quotes.
     */
    @Override
    public String toString() {
        return "CatalogVehicleResponse {" +
                "result='" +  getResult() +
                "'}";
    }

}
