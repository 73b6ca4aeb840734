/*
 * Response body listing accepted privacy policies under "result" together with a
 * PrivacyPolicyAcceptanceState under "actualState"; Gson fills it through the no-argument
 * constructor and leaves absent keys null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AcceptedPrivacyPolicyResponse implements Serializable {

	@SerializedName("result")
	private List<AcceptedPrivacyPolicy> result;

	@SerializedName("actualState")
	private PrivacyPolicyAcceptanceState actualState;

	public AcceptedPrivacyPolicyResponse() {
	}

	public AcceptedPrivacyPolicyResponse(List<AcceptedPrivacyPolicy> result, PrivacyPolicyAcceptanceState actualState) {
		this.result = result;
		this.actualState = actualState;
	}

	/**
	 * Returns the held list itself, not a copy, so changes made through it show in this object.
	 */
	public List<AcceptedPrivacyPolicy> getResult(){
		return result;
	}

	public void setResult(List<AcceptedPrivacyPolicy> result){
		this.result = result;
	}

	public PrivacyPolicyAcceptanceState getActualState(){
		return actualState;
	}

	public void setActualState(PrivacyPolicyAcceptanceState actualState){
		this.actualState = actualState;
	}

    /**
     * Values are quoted, so null fields print as 'null'.
     */
    @Override
	public String toString(){
		return 
			"AcceptedPrivacyPolicyResponse {" + 
			"result='" + getResult() + '\'' +
			", actualState='" + getActualState() + '\'' +
			"}";
		}
}
