/*
 * Builds the routing descriptor for the user profile screen, keyed by KEY_USER_PROFILE.
 */
package com.ralvadex.dm.lib.features.profile.routing;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class UserProfileScreens {

	public final String KEY_USER_PROFILE = "KEY_USER_PROFILE";

	public ScreenStruct createUserProfile(){
		return new ScreenStruct(KEY_USER_PROFILE);
	}
}
