/*
 * Takes the profile values entered on the user data screen and answers asynchronously with the
 * screen to show next.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface UserDataConsumer {
  Single<ScreenStruct> submitUserData(String name, String surname, String email, ImageInfo imageInfo, UserTitle title);
}
