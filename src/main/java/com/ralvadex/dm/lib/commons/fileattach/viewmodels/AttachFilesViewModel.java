/*
 * Holds the attached photos for a screen and runs their uploads. openPhotoSelection opens the
 * image selector with result code 1000. The router listener for that code, set in the constructor
 * and removed in onDestroy, passes the chosen file to addPhotoFile, which uploads it through the
 * injected repository. Upload outcomes change the photo's state, refresh the observable list and
 * are published as EventAttachFile events: type 0 when no file came back or an upload failed, 1
 * for retry-or-delete, and 2 for success. A BehaviorSubject holds whether adding is allowed.
 */
package com.ralvadex.dm.lib.commons.fileattach.viewmodels;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NamedImageInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.model.EventAttachFile;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings({"unused", "ResultOfMethodCallIgnored"})
public class AttachFilesViewModel extends BaseViewModel {

    @Inject
    ApplicationRepositoryRx applicationRepository;

    private AttachPhotoObservableList photos;

    private int maxPhotoCount = Settings.MAX_SERVICES_PHOTOS_COUNT;
    private ObservableBoolean attachPhotosEnabled = new ObservableBoolean(true);
    private ObservableBoolean attachPhotosEmpty = new ObservableBoolean(true);

    private PublishSubject<EventAttachFile> eventSubject = PublishSubject.create();
    // Starts true, so adding is allowed until setEnabledAdd(false) or initViewOnly is called.
    private BehaviorSubject<Boolean> enabledAddSubject = BehaviorSubject.createDefault(true);
    private MainRouter router;

    // Accepts an existing list so several owners can share it. The injected three-argument
    // constructor passes a new, empty list instead.
    public AttachFilesViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, AttachPhotoObservableList attachedPhotos) {
        super(activity, accessManager);

        this.router = router;
        // 1000 is the result code of the image selector screen
        this.router.setResultListener(1000, result -> {
            // A null result publishes a type-0 event with no photo. A Bundle without a "file" key
            // is ignored and publishes nothing.
            if (result != null) {
                Bundle bundle = (Bundle) result;
                if (bundle.containsKey("file")) {
                    addPhotoFile((File) bundle.getSerializable("file"));
                }
            } else
                eventSubject.onNext(new EventAttachFile(0));

        });
        this.photos = attachedPhotos;
    }

    @Inject
    public AttachFilesViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router) {
        this(activity, accessManager, router, new AttachPhotoObservableList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener for code 1000, so the router no longer calls into this view model
        // after it is destroyed.
        router.removeResultListener(1000);
    }



    public AttachPhotoObservableList getAttachedPhotos() {
        return photos;
    }

    public Observable<EventAttachFile> getAttachFileEvents() {
        return eventSubject;
    }

    public List<AttachedPhoto> getPhotos() {
        return photos;
    }

    public Observable<Boolean> getEnabledAddSubject() {
        return enabledAddSubject;
    }

    public ObservableBoolean getAttachPhotosEnabled() {
        return attachPhotosEnabled;
    }

    public ObservableBoolean getAttachPhotosEmpty() {
        return attachPhotosEmpty;
    }

    public void setMaxPhotoCount(int maxPhotoCount) {
        this.maxPhotoCount = maxPhotoCount;
    }



    public void initViewOnly(List<AttachedPhoto> photos) {
        // Replaces the contents with a copy of the given list and disables adding. The photos keep
        // whatever state they carry, and nothing is uploaded.
        this.photos.set(new ArrayList<>(photos));
        setEnabledAdd(false);
    }

    public void setEnabledAdd(boolean enabled) {
        enabledAddSubject.onNext(enabled);
    }

    public boolean isCorrectAttachedFiles() {
        return photos.isCorrectAttachedFiles();
    }

    public boolean isEmptyAttachedFiles() {
        return photos.isEmpty();
    }

    public void clearAttachedFiles() {
        photos.clear();
    }


    @SuppressWarnings("CheckResult")
    public void openPhotoSelection() {
        // getValue is never null here, because the subject has a default and setEnabledAdd only
        // emits boxed primitives.
        if (enabledAddSubject.getValue()) {
            router.navigateToWithResult("KEY_IMAGE_SELECTOR", 1000);
        }
    }

    public void addPhotoFile(File file) {
        // A null file is treated the same as a null selector result: a type-0 event with no photo.
        if (file != null)
            uploadImage(new AttachedPhoto(file));
        else
            eventSubject.onNext(new EventAttachFile(0));
    }

    // Simply reruns uploadImage. Its reset to LOADING replaces an ERROR state.
    public void retryUploadFile(AttachedPhoto photo) {
        uploadImage(photo);
    }

    // Matches by identity or by name rather than equals, and removes only the first match. It stops right after
    // removal so iteration does not carry on over the changed list. The set call runs even when
    // nothing matched.
    public void removeFile(AttachedPhoto photo) {
        for (AttachedPhoto p : photos) {
            if (p == photo || (p.getName() != null && p.getName().equals(photo.getName()))) {
                photos.remove(p);
                break;
            }
        }
        // Replacing the contents with a copy is how this class announces changes to the list's
        // observers. uploadImage uses the same step after a state change, because a state change
        // is a field write that the list cannot see.
        photos.set(new ArrayList<>(photos));
    }

    // Only publishes a type-1 event carrying the photo. Neither the photo nor the list is changed
    // here.
    public void onRetryOrDelete(AttachedPhoto photo) {
        EventAttachFile eventAttachFile = new EventAttachFile(1);
        eventAttachFile.setFile(photo);
        eventSubject.onNext(eventAttachFile);
    }

    // Protected, so subclasses can react to a failure. Publishes a type-0 event that carries the
    // failed photo.
    protected void onErrorUpload(AttachedPhoto photo) {
        EventAttachFile eventAttachFile = new EventAttachFile(0);
        eventAttachFile.setFile(photo);
        eventSubject.onNext(eventAttachFile);
    }

    // Protected like onErrorUpload. Publishes a type-2 event after the photo has been added to the
    // list.
    protected void onSuccessUpload(AttachedPhoto photo) {
        EventAttachFile eventAttachFile = new EventAttachFile(2);
        eventAttachFile.setFile(photo);
        eventSubject.onNext(eventAttachFile);
    }

    private void uploadImage(AttachedPhoto photo) {
        // A photo without a local file is ignored: nothing is uploaded and no event is published.
        if (photo.getFile() != null) {
            photo.setState(AttachedPhoto.State.LOADING);
            // The copy lets observers show the LOADING state. A new photo joins the list only in
            // the success branch below.
            photos.set(new ArrayList<>(photos));

            registerDisposable(uploadRequest(photo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imageInfo -> {
                                Timber.d("uploadImage%s", imageInfo.getUrl());
                                photo.setImage(imageInfo);
                                photo.setState(AttachedPhoto.State.LOADED);
                                // Trace for a new file: NOT_LOADED, then LOADING, then LOADED. It
                                // is appended here after its image is set, so
                                // isCorrectAttachedFiles and getUploadedPhotosIds can then count
                                // it.
                                photos.add(photo);
                                onSuccessUpload(photo);
                            },
                            throwable -> {
                                Timber.e(throwable);
                                // On failure the photo is marked ERROR. The event is published
                                // before the list copy is set.
                                photo.setState(AttachedPhoto.State.ERROR);
                                onErrorUpload(photo);
                                photos.set(new ArrayList<>(photos));
                            }));
        }

    }

    // Takes the first image from the response's result list. An empty list makes get(0) throw
    // inside map, and the error reaches the failure branch of uploadImage. Being protected, this
    // request can be replaced by a subclass.
    protected Single<ImageInfo> uploadRequest(AttachedPhoto photo) {
        return applicationRepository.uploadImage(photo.getFile())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(response -> response.getResult().get(0));

    }

}
