/*
 * Wraps one vehicle access entry for display in a user list. The full name is shown only when both
 * name and last name contain non-blank text; otherwise an "invitation sent" string and an
 * invitation placeholder image are shown. isFullNameExist drives both getFullName and
 * getPlaceholder, so the label and the image always agree. The phone is formatted with the
 * injected PhoneNumberUtil, and delete requests go to the listener unless the entry has master
 * access.
 */
package com.ralvadex.dm.lib.features.cars.viewdata;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.sys.utils.TextUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class UserVehicleAccessViewData extends ModelAbstract {
	private UserVehicleAccess vehiclesUser;
	private OnDeleteListener onDeleteListener;
	private Context context;
	private final PhoneNumberUtil phoneNumberUtil;
	
	public UserVehicleAccessViewData(UserVehicleAccess vehiclesUser, Context context, OnDeleteListener onDeleteListener, PhoneNumberUtil phoneNumberUtil) {
		this.vehiclesUser = vehiclesUser;
		this.context = context;
		this.onDeleteListener=onDeleteListener;
		this.phoneNumberUtil = phoneNumberUtil;
	}
	
	public String getFullName() {
		// Example: name "Ann" and last name "Lee" give "Ann Lee", while a last name of "  " fails
		// the check and gives the invitation string.
		if(isFullNameExist())
			return String.format("%s %s", vehiclesUser.getName(), vehiclesUser.getLastName());
		else
			return context.getString(R.string.manage_users_invitation_sent);
	}
	
	public String getPhone() {
		return TextUtils.formatPhone(phoneNumberUtil, vehiclesUser.getPhone());
	}
	
	public ImageInfo getPhoto() {
		return vehiclesUser.getImage();
	}
	
	public Drawable getPlaceholder() {
		if(isFullNameExist())
			return UIUtils.createUserPhotoPlaceholder(context, vehiclesUser, 
				R.color.bg_avatar, R.color.txt_secondary, R.dimen.text_14);
		else {
			return ContextCompat.getDrawable(context, R.drawable.ic_40_invitation_placeholder);
		}
	}
	
	public void delete(){
		// Master access entries are never handed to the listener, so delete does nothing for them.
		if(vehiclesUser.getAccessType()!=VehicleAccessType.MASTER) {
			onDeleteListener.onDelete(vehiclesUser);
		}
	}
	
	/**
	 * Both names must be non-empty and still non-empty after trimming. The isEmpty test comes
	 * first and short-circuits, so trim is never reached on a null name.
	 */
	private Boolean isFullNameExist(){
		return !android.text.TextUtils.isEmpty(vehiclesUser.getName())
			       && Utils.isNotNullAndEmpty(vehiclesUser.getName().trim())
				   && !android.text.TextUtils.isEmpty(vehiclesUser.getLastName())
				   && Utils.isNotNullAndEmpty(vehiclesUser.getLastName().trim());
	}
	
	/**
	 * Supplied by the list owner and called with the wrapped access entry.
	 */
	public interface OnDeleteListener{
		void onDelete(UserVehicleAccess user);
	}
}
