/*
 * Response body holding a list of AccessoryCategory under "result"; Gson fills it through the
 * no-argument constructor and leaves it null when the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccessoryCategoryResponse implements Serializable {

	@SerializedName("result")
	private List<AccessoryCategory> result;

    public AccessoryCategoryResponse() {
    }

    public AccessoryCategoryResponse(List<AccessoryCategory> result) {
        this.result = result;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<AccessoryCategory> getResult(){
		return result;
	}

	public void setResult(List<AccessoryCategory> result){
		this.result = result;
	}

    @Override
	public String toString(){
		return 
			"AccessoryCategoryResponse {" + 
			"result='" + getResult() + '\'' +
			"}";
		}
}
