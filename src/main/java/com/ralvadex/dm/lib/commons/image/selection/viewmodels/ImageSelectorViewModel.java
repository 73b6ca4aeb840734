/*
 * Turns a chooser result into a FileResult. A result carrying a data URI is processed as a gallery
 * pick; anything else is processed as a camera capture written to a file that is created once and
 * reused. The activity asks for this file before it starts the camera, so the later processing
 * reads the same file.
 */
package com.ralvadex.dm.lib.commons.image.selection.viewmodels;

import android.content.Intent;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.image.ImageProcessor;
import com.ralvadex.dm.lib.commons.image.selection.models.FileResult;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class ImageSelectorViewModel extends BaseViewModel {
    private ImageProcessor imageProcessor;

    private File cameraFile;

    @Inject
    public ImageSelectorViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                  ImageProcessor imageProcessor) {
        super(baseActivity, accessManager);
        this.imageProcessor = imageProcessor;
    }

    public File getFile() throws IOException {
        // Created only on the first call and cached, so the camera's target file and the file
        // processed in obtainFile are the same.
        if (cameraFile == null) {
            cameraFile = imageProcessor.createFile();
        }

        return cameraFile;
    }

    public Single<FileResult> obtainFile(Intent data) {
        if (data != null && data.getData() != null) {
            return imageProcessor.processFromGallery(data.getData())
                    .map(FileResult::fromGallery);
        } else {
            // A null intent or one with no data URI is treated as a camera capture, and an
            // IOException from creating the file becomes a failed Single, so subscribers see it in
            // onError.
            try {
                return imageProcessor.processFromCamera(getFile())
                        .map(FileResult::fromCamera);
            } catch (IOException e) {
                return Single.error(e);
            }
        }
    }
}
