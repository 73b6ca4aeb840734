/*
 * Wraps the list of Eula objects that Gson reads from the result key.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EulasResponse implements Serializable {
    @SerializedName("result")
    private List<Eula> result;

    public EulasResponse() {

    }

    /**
     * Stores the list reference as given; a null list stays null and prints as result='null'.
     */
    public EulasResponse(List<Eula> result) {
        this.result = result;
    }

    public List<Eula> getResult() {
        return result;
    }

    public void setResult(List<Eula> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "EulasResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
