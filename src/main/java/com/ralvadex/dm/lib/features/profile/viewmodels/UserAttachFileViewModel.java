/*
 * Adapts the shared file-attachment flow to the user profile photo by overriding only the upload
 * step. The parent class drives the flow and calls uploadRequest for each AttachedPhoto. This
 * override sends the file through the user repository.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Single;

import java.util.UUID;

import javax.inject.Inject;

public class UserAttachFileViewModel extends AttachFilesViewModel {

    @Inject
    UserRepositoryRx userRepositoryRx;

    @Inject
    public UserAttachFileViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                   MainRouter mainRouter) {
        super(baseActivity, accessManager, mainRouter);
    }

    @Override
    protected Single<ImageInfo> uploadRequest(AttachedPhoto attachedPhoto) {
        // The repository returns a URL, which is wrapped in an ImageInfo with a fresh random UUID
        // as its id and Double.NaN as the third argument. Uploading the same file twice therefore
        // gives two different ids.
        return userRepositoryRx.updateUserPhoto(attachedPhoto.getFile())
                .map(url -> new ImageInfo(UUID.randomUUID().toString(), url, Double.NaN));
    }
}
