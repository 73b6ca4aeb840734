/*
 * Manages a list of photos attached by the user and uploads each one as soon as it is added. A
 * result listener, registered with the router on construction, receives files from the image
 * selector, turns them into AttachedPhoto entries and starts their uploads. Failures to obtain a
 * file are emitted on addPhotoErrorSubject. Each upload marks its entry LOADING, then LOADED with
 * the returned image info or ERROR. The entry is written back into the shared observable list so
 * that observers see every state change, and each upload subscription is handed to
 * registerDisposable.
 */
package com.ralvadex.dm.lib.commons.fileattach.viewmodels;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.NamedImageInfo;
import com.melvitec.sdk.model.UploadImageResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AttachmentViewModel extends BaseViewModel {
    /**
     * openPhotoSelection stops at this count, and getPhotosLeft subtracts from it; with 10 photos
     * attached, getPhotosLeft emits 0.
     */
    public static final int MAX_PHOTOS_COUNT = 10;
    /**
     * Links the selector navigation in openPhotoSelection to the result listener set in the
     * constructor.
     */
    private static final int IMAGE_SELECT_REQUEST_CODE = 1000;

    private ApplicationRepositoryRx applicationRepository;
    public final AttachPhotoObservableList attachedPhotos;
    /**
     * Starts as true; openPhotoSelection only navigates while its current value is true.
     */
    public BehaviorSubject<Boolean> enabledAddSubject = BehaviorSubject.createDefault(true);
    /**
     * Emits a photo whose error state was tapped, leaving the follow-up to subscribers.
     */
    public PublishSubject<AttachedPhoto> retryOrDeleteSubject = PublishSubject.create();
    /**
     * Emits a placeholder object when the selector returns no result or addPhotoFile gets no file.
     */
    public PublishSubject<Object> addPhotoErrorSubject = PublishSubject.create();
    private final MainRouter router;
    /**
     * Numbers camera photos: it starts at 1 and rises by one per camera photo, so the first is
     * named with 1 and the second with 2; it is never reset.
     */
    private int currentPhotoNumber = 1;

    @Inject
    public AttachmentViewModel(BaseActivity context, AccessManager accessManager, MainRouter mainRouter, ApplicationRepositoryRx applicationRepository, AttachPhotoObservableList attachedPhotos) {
        super(context, accessManager);
        this.applicationRepository = applicationRepository;
        this.attachedPhotos = attachedPhotos;
        this.router = mainRouter;

        // A null result is reported as an error, while a non-null bundle without a file key is
        // ignored without any signal.
        this.router.setResultListener(IMAGE_SELECT_REQUEST_CODE, result -> {
            if (result != null) {
                Bundle resultBundle = (Bundle) result;

                if (resultBundle.containsKey("file")) {
                    File file = (File) resultBundle.getSerializable("file");
                    // A bundle without IS_FROM_CAMERA reads as false, so no numbered name is
                    // assigned.
                    boolean isCreated = resultBundle.getBoolean("IS_FROM_CAMERA");
                    addPhotoFile(file, isCreated);
                }
            } else {
                addPhotoErrorSubject.onNext(new Object());
            }
        });
    }

    /**
     * Does nothing for a photo without a file. Otherwise it puts the entry into the list in
     * LOADING state before the request starts. A photo that indexByFile does not find is appended;
     * a found one replaces its slot, so a retry reuses the slot instead of adding a second entry.
     */
    private void uploadImageWithStatusUpdate(AttachedPhoto attachedPhoto) {
        if (attachedPhoto.getFile() != null) {
            attachedPhoto.setState(AttachedPhoto.State.LOADING);
            int indexForUpdate = attachedPhotos.indexByFile(attachedPhoto);
            if (indexForUpdate == -1) {
                attachedPhotos.add(attachedPhoto);
            } else {
                attachedPhotos.set(indexForUpdate, attachedPhoto);
            }

            // The result is handled on the main thread because it changes the observable list that
            // the UI watches.
            Disposable disposable = uploadRequest(attachedPhoto)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imageInfo -> {
                        Timber.d("Image uploaded %s", imageInfo.getUrl());
                        attachedPhoto.setImage(imageInfo);
                        attachedPhoto.setState(AttachedPhoto.State.LOADED);
                        // The index is looked up again because the list may have changed during
                        // the upload; if the photo was removed meanwhile, the result is only
                        // logged and the photo is not added back.
                        int foundIndex = attachedPhotos.indexByFile(attachedPhoto);
                        if (foundIndex != -1) {
                            attachedPhotos.set(foundIndex, attachedPhoto);
                        } else {
                            Timber.wtf("Couldn't found photo after upload '%s'. Probably user cancel uploading.", attachedPhoto.toString());
                        }
                    }, throwable -> {
                        // The ERROR state set here is what onErrorClick and retryUpload act on
                        // later.
                        Timber.e(throwable, "Error on image upload: %s", attachedPhoto.toString());
                        attachedPhoto.setState(AttachedPhoto.State.ERROR);
                        int foundIndex = attachedPhotos.indexByFile(attachedPhoto);
                        if (foundIndex != -1) {
                            attachedPhotos.set(foundIndex, attachedPhoto);
                        } else {
                            Timber.wtf("Couldn't found photo after error upload '%s'. Probably user cancel uploading.", attachedPhoto.toString());
                        }
                    });
            registerDisposable(disposable);
        }
    }

    public void openPhotoSelection() {
        // Once the list holds MAX_PHOTOS_COUNT entries, the selector is not opened.
        if (attachedPhotos.size() == MAX_PHOTOS_COUNT) {
            return;
        }

        if (enabledAddSubject.getValue()) {
            // The selector's answer comes back through the result listener registered in the
            // constructor.
            router.navigateToWithResult("KEY_IMAGE_SELECTOR", IMAGE_SELECT_REQUEST_CODE);
        }
    }

    /**
     * A null file is treated like a failed selection and reported on addPhotoErrorSubject.
     */
    public void addPhotoFile(@Nullable File file, boolean isCreated) {
        if (file != null) {
            uploadImageWithStatusUpdate(createAttachment(file, isCreated));
        } else {
            addPhotoErrorSubject.onNext(new Object());
        }
    }

    /**
     * Only camera photos get a numbered name from the string resource; picked files keep whatever
     * name AttachedPhoto gives them.
     */
    private AttachedPhoto createAttachment(File file, boolean isPhotoFromCamera) {
        AttachedPhoto attachedPhoto = new AttachedPhoto(file);
        if (isPhotoFromCamera) {
            attachedPhoto.setName(getContext().getString(R.string.service_attached_photo, String.valueOf(currentPhotoNumber++)));
        }

        return attachedPhoto;
    }

    /**
     * If an entry is removed while its upload is pending, the upload callbacks find no index and
     * skip the update.
     */
    public void removeFile(AttachedPhoto photo) {
        int index = attachedPhotos.indexByFile(photo);
        if (index != -1) {
            attachedPhotos.remove(index);
        }
    }

    /**
     * Sends the file with the photo's name and keeps only the first image info of the response. An
     * empty result list makes get(0) throw inside map, so the subscriber's error branch marks the
     * photo ERROR.
     */
    protected Single<NamedImageInfo> uploadRequest(AttachedPhoto attachedPhoto) {
        return applicationRepository.uploadImage(attachedPhoto.getFile(), attachedPhoto.getName()).observeOn(AndroidSchedulers.mainThread())

                .map((UploadImageResponse response) -> response.getResult().get(0));
    }

    public void onErrorClick(AttachedPhoto attachedPhoto) {
        retryOrDeleteSubject.onNext(attachedPhoto);
    }

    /**
     * A null argument is ignored, and a photo whose file is null is also skipped inside
     * uploadImageWithStatusUpdate.
     */
    public void retryUpload(AttachedPhoto attachedPhoto) {
        if (attachedPhoto != null) {
            uploadImageWithStatusUpdate(attachedPhoto);
        }
    }

    public Observable<Integer> getPhotosLeft() {
        // Recomputed on every list emission; for example, with 3 photos attached it emits 7.
        return attachedPhotos.getObservable().map(attachedPhotos -> MAX_PHOTOS_COUNT - attachedPhotos.size());
    }

    public boolean isAttachmentsEmpty() {
        return attachedPhotos.isEmpty();
    }

    public boolean isCorrectAttachedFiles() {
        return attachedPhotos.isCorrectAttachedFiles();
    }

    /**
     * Replaces the list contents without starting any upload, so the given entries keep the state
     * they already carry.
     */
    public void setAttachments(List<AttachedPhoto> imageInfos) {
        attachedPhotos.set(imageInfos);
    }
}
