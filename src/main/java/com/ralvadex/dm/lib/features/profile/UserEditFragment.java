/*
 * Base for profile edit fragments: it keeps the UserEditHandler supplied by the host and returns a
 * saved user to the caller.
 */
package com.ralvadex.dm.lib.features.profile;

import android.app.Activity;
import android.content.Intent;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

import java.io.Serializable;

public class UserEditFragment extends BaseFragment {
    protected UserEditHandler userEditHandler;

    public void setUserEditHandler(UserEditHandler handler) {
        userEditHandler = handler;
    }

    public void onOptionsMenuCreated() {

    }

    /**
     * The user must be Serializable or the cast throws ClassCastException. A null user still
     * yields RESULT_OK, just with no extra, and the host activity is finished either way.
     */
    public void save(Object updatedUser) {
        Intent result = new Intent();
        if (updatedUser != null) {
            result.putExtra(EditActivity.UPDATED_USER, (Serializable) updatedUser);
        }
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }
}
