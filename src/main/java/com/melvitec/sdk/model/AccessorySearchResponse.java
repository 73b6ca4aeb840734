/*
 * Response body holding a list of AccessorySearch under "result"; Gson fills it through the
 * no-argument constructor and leaves it null when the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccessorySearchResponse implements Serializable {

	@SerializedName("result")
	private List<AccessorySearch> result;

    public AccessorySearchResponse() {
    }

    public AccessorySearchResponse(List<AccessorySearch> result) {
        this.result = result;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<AccessorySearch> getResult(){
		return result;
	}

	public void setResult(List<AccessorySearch> result){
		this.result = result;
	}

    @Override
	public String toString(){
		return 
			"AccessorySearchResponse {" + 
			"result='" + getResult() + '\'' +
			"}";
		}
}
