/*
 * Network error handler for telematics calls. It passes the activity and access manager to
 * NetworkErrorHandler and overrides handleError to return true only for HTTP 403 and false for
 * every other status code.
 */
package com.ralvadex.dm.lib.features.telematics;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import retrofit2.Response;

public class TelematicsNetworkErrorHandler extends NetworkErrorHandler {

    private BaseActivity baseActivity;

    public TelematicsNetworkErrorHandler(BaseActivity activity, AccessManager authManager) {
        super(activity, authManager);
        this.baseActivity = activity;
    }

    @Override
    protected boolean handleError(Response response) {
        return response.code() == 403;
    }

    public void lostAccessDevice() {
    }
}
