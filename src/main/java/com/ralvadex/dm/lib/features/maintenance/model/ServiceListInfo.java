/*
 * A Gson-mapped service entry with an id, a number, a name, a mileage range and a month count.
 */
package com.ralvadex.dm.lib.features.maintenance.model;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceListInfo extends ModelAbstract implements Serializable {

	@SerializedName("id")
	public String id;

	@SerializedName("number")
	public String number;

	@SerializedName("name")
	public String name;

	@SerializedName("mileageStart")
	public int mileageStart;

	@SerializedName("mileageEnd")
	public int mileageEnd;


	/**
	 * Defaults to -1, so JSON without monthCount leaves it at -1, while absent mileage fields stay
	 * at 0.
	 */
	@SerializedName("monthCount")
	public int monthCount = -1;

}
