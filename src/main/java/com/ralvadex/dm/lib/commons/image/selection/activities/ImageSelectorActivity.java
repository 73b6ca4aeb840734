/*
 * Lets the user either pick a gallery image or take a photo, then returns the resulting file to
 * the caller through the router and closes. onCreate builds the progress dialog and calls start,
 * which opens a source chooser at once when photo permissions are already held. Otherwise the
 * chooser opens from onRequestPermissionsResult. The chooser's result goes to the view model's
 * obtainFile, and its Single reports through sendResult. The view model keeps one camera file, so
 * the file handed to the camera intent is the same one processed afterwards.
 */
package com.ralvadex.dm.lib.commons.image.selection.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.image.selection.models.FileResult;
import com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.PermissionsHelper;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class ImageSelectorActivity extends BaseActivity {
    @Inject
    ImageSelectorViewModel viewModel;

    @Inject
    AccessManager accessManager;

    private DealerMobilityProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_image_selector);
        progressDialog = new DealerMobilityProgressDialog(this);
        // Dismissing the progress dialog also finishes the activity, so leaving the progress state
        // ends the selection.
        progressDialog.setOnDismissListener(dialog -> {
            dialog.dismiss();
            finish();
        });
        start();
    }

    @Override
    protected boolean isNeedSetOrientation() {
        // The base class is asked to set orientation only on API levels below 26.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getImageSelectorModule(this);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 555 is the request code of the source chooser started in openSelectionDialog
        if (requestCode == 555) {
            if (resultCode == RESULT_OK) {
                // Success and error both go through sendResult, which finishes the activity;
                // processing runs through the view model and is observed on the main thread.
                registerDisposable(viewModel.obtainFile(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<FileResult>(this, accessManager, progressDialog) {
                            @Override
                            public void onSuccess(FileResult fileResult) {
                                super.onSuccess(fileResult);
                                sendResult(fileResult);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                sendResult(null);
                            }
                        }));
            } else {
                // Any result other than RESULT_OK, such as a cancelled chooser, finishes without
                // sending a result.
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 565 is the request code of the photo permissions request
        if (requestCode == 565) {
            // A permission missing from the arrays stays false. For example, permissions [CAMERA,
            // READ_EXTERNAL_STORAGE] with results [GRANTED, DENIED] give camera true and external
            // false, so the chooser offers only the camera.
            boolean isCameraPermissionAllowed = false, isExternalPermissionAllowed = false;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                switch (permission) {
                    case Manifest.permission.CAMERA:
                        isCameraPermissionAllowed = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        isExternalPermissionAllowed = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                        break;
                }
            }
            openSelectionDialog(isCameraPermissionAllowed, isExternalPermissionAllowed);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void start() {
        // When the check returns false nothing is opened here, and the chooser is reached only
        // through onRequestPermissionsResult.
        if (PermissionsHelper.checkPhotoPermissions(this)) {
            openSelectionDialog(true, true);
        }
    }

    private void sendResult(@Nullable FileResult result) {
        // On failure the bundle stays null, so the caller still gets a result under the image
        // request code, but with no file.
        Bundle bundle = null;
        if (result != null) {
            bundle = new Bundle();
            bundle.putSerializable(Screens.IMAGE_SELECTOR.KEY_EXTRA_FILE, result.file);
            bundle.putSerializable(Screens.IMAGE_SELECTOR.KEY_IS_FROM_CAMERA, result.isFromCamera);
        }
        getRouter().sendResult(Screens.IMAGE_SELECTOR.KEY_IMAGE_REQUEST_CODE, bundle);
        finish();
    }

    private void openSelectionDialog(boolean isCameraPermissionAllowed, boolean isExternalPermissionAllowed) {
        try {
            if (isCameraPermissionAllowed || isExternalPermissionAllowed) {
                Intent mainIntent = null;

                // The gallery pick is the chooser's main target. With both permissions the camera
                // intent is added as an extra initial choice; with only the camera the chooser
                // wraps the camera intent alone.
                if (isExternalPermissionAllowed) {
                    mainIntent = Intent.createChooser(createGalleryIntent(), "Select Source");
                }

                if (isCameraPermissionAllowed) {
                    // getFile creates the view model's file on its first call and then reuses it;
                    // an IOException from that skips the chooser and is only logged.
                    Intent cameraIntent = createCameraIntent(viewModel.getFile());

                    if (mainIntent == null) {
                        mainIntent = Intent.createChooser(cameraIntent, "Select Source");
                    } else {
                        mainIntent.putExtra(
                                Intent.EXTRA_INITIAL_INTENTS,
                                new Intent[]{cameraIntent}
                        );
                    }
                }

                startActivityForResult(mainIntent, 555);


            } else {
                // With neither permission granted, both denial messages are shown and the activity
                // finishes without sending a result.
                Toast.makeText(
                        this,
                        R.string.camera_permission_denied_toast,
                        Toast.LENGTH_SHORT
                ).show();

                Toast.makeText(
                        this,
                        R.string.external_permission_denied_toast,
                        Toast.LENGTH_SHORT
                ).show();
                finish();
            }
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    protected Intent createCameraIntent(File file) {
        // The output URI comes from the FileProvider with the package name plus ".provider" as
        // authority. If no camera app resolves or the file is null, the plain capture intent is
        // returned with no output location.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Continue only if the File was successfully created
            if (file != null) {
                Uri photoURI = FileProvider.getUriForFile(this,
                        getPackageName() + ".provider",
                        file);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
        }

        return intent;
    }

    protected Intent createGalleryIntent() {
        // Picks from external image storage, limited to images and to content available on the
        // device.
        return new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                .putExtra(Intent.EXTRA_LOCAL_ONLY, true);
    }
}
