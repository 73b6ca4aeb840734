package com.ralvadex.dm.lib.features.profile.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment;

public class UserProfileActivity extends BaseActivity {
    private UserProfileFragment userProfileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tag lets the fragment be found by its simple class name. A restored instance is reused;
        // otherwise a fresh instance is added into the container.
        userProfileFragment = (UserProfileFragment) getSupportFragmentManager().findFragmentByTag(UserProfileFragment.class.getSimpleName());
        if (userProfileFragment == null) {
            userProfileFragment = UserProfileFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.container, userProfileFragment, UserProfileFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_user_profile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to the profile fragment.
        userProfileFragment.activityResult(requestCode, resultCode, data);
    }
}
