/*
 * Data holder pairing a Eula with the moment it was accepted, filled by Gson from the
 * "acceptanceDate" and "eula" keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class AcceptedEula implements Serializable {

	@SerializedName("acceptanceDate")
	private ZonedDateTime acceptanceDate;

	@SerializedName("eula")
	private Eula eula;

	public AcceptedEula() {
	}

	public AcceptedEula(ZonedDateTime acceptanceDate, Eula eula) {
		this.acceptanceDate = acceptanceDate;
		this.eula = eula;
	}

	public ZonedDateTime getAcceptanceDate(){
		return acceptanceDate;
	}

	public void setAcceptanceDate(ZonedDateTime acceptanceDate){
		this.acceptanceDate = acceptanceDate;
	}

	public Eula getEula(){
		return eula;
	}

	public void setEula(Eula eula){
		this.eula = eula;
	}

    /**
     * Each value is wrapped in single quotes, so a missing field prints as 'null' and the nested
     * Eula prints through its own toString.
     */
    @Override
	public String toString(){
		return 
			"AcceptedEula {" + 
			"acceptanceDate='" + getAcceptanceDate() + '\'' +
			", eula='" + getEula() + '\'' +
			"}";
		}
}
