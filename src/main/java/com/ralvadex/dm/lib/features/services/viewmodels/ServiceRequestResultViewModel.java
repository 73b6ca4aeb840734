/*
 * Abstract base for the result screen shown after a service request. Subclasses supply the accept
 * action and the image. The title and info text come from fixed string resources, and the
 * screen-name resource defaults to null.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

public abstract class ServiceRequestResultViewModel extends BaseViewModel {

	public ServiceRequestResultViewModel(BaseActivity activity,
	                                     AccessManager accessManager) {
		super(activity, accessManager);
	}

	public abstract void accept();

	public abstract int getImage();

	public Integer getScreenNameResId() {
		return null;
	}

	public String getTitle() {
		return getContext().getString(R.string.service_request_result_title);
	}

	public String getInfo() {
		return getContext().getString(R.string.service_request_result_info);
	}


}
