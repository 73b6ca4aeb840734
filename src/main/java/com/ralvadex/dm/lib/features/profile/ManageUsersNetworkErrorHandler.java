/*
 * Turns two HTTP failures from user-management calls into dialogs. A conflict response shows that
 * the car invitation failed, and a 400 response shows that the user was already invited. Every
 * other error case is left to NetworkErrorHandler, and both dialogs use the context it holds.
 */
package com.ralvadex.dm.lib.features.profile;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ManageUsersDialog;

import retrofit2.Response;

public class ManageUsersNetworkErrorHandler extends NetworkErrorHandler {

    public ManageUsersNetworkErrorHandler(final BaseActivity activity, final AccessManager accessManager) {
        super(activity, accessManager);
    }

    @Override
    protected void handleConflictError(final Response response) {
        ManageUsersDialog.showInvitationToCarIsFailed(context);
    }

    @Override
    protected void handle400(final Response response) {
        ManageUsersDialog.showUserAlreadyInvited(context);
    }
}
