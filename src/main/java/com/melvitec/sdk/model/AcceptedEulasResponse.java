/*
 * Response body listing accepted EULAs under "result" together with an EulaAcceptanceState under
 * "actualEulaState"; Gson fills it through the no-argument constructor.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AcceptedEulasResponse implements Serializable {

	@SerializedName("result")
	private List<AcceptedEula> result;

	@SerializedName("actualEulaState")
	private EulaAcceptanceState actualEulaState;

	public AcceptedEulasResponse() {
	}

	public AcceptedEulasResponse(List<AcceptedEula> result, EulaAcceptanceState actualEulaState) {
		this.result = result;
		this.actualEulaState = actualEulaState;
	}

	/**
	 * Returns the held list itself, not a copy, so changes made through it show in this object;
	 * null when the key was absent.
	 */
	public List<AcceptedEula> getResult(){
		return result;
	}

	public void setResult(List<AcceptedEula> result){
		this.result = result;
	}

	public EulaAcceptanceState getActualEulaState(){
		return actualEulaState;
	}

	public void setActualEulaState(EulaAcceptanceState actualEulaState){
		this.actualEulaState = actualEulaState;
	}

	/**
	 * Values are quoted, so null fields print as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"AcceptedEulasResponse {" + 
			"result='" + getResult() + '\'' +
			", actualEulaState='" + getActualEulaState() + '\'' +
			"}";
		}
}
