/*
 * Builds ScreenStruct values for the photo viewer by packing the photos or image files into a
 * Bundle under the viewer's extra keys. Every overload ends in one of two builders: image infos
 * with a start index and an index flag, or local files with neither.
 */
package com.ralvadex.dm.lib.commons.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.image.view.activities.PhotoViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screens shared by all features: the full-screen photo viewer.
 */
public class UtilityScreens {
    /**
     * An instance field, not a static one, so it is reached through Screens.UTILITY.
     */
    public final String KEY_PHOTO_VIEWER = "KEY_PHOTO_VIEWER";

    public ScreenStruct createPhotoViewerScreen(ImageInfo photo) {
        return createPhotoViewerScreen(Collections.singletonList(photo));
    }

    public ScreenStruct createPhotoViewerScreen(List<ImageInfo> photos) {
        // Opens at the first photo with the index hidden.
        return createPhotoViewerScreen(photos, 0, false);
    }

    public ScreenStruct createPhotoViewerScreen(List<ImageInfo> photos, int startIndex, boolean showIndex) {
        Bundle args = new Bundle();
        // The copy is an ArrayList whatever List type the caller passed, and later changes to the
        // caller's list do not reach the Bundle.
        args.putSerializable(PhotoViewerActivity.EXTRA_PHOTOS, new ArrayList<>(photos));
        // startIndex is passed on unchecked; it is not compared with photos.size() here.
        args.putInt(PhotoViewerActivity.EXTRA_START_INDEX, startIndex);
        args.putBoolean(PhotoViewerActivity.EXTRA_SHOW_INDEX, showIndex);
        return new ScreenStruct(KEY_PHOTO_VIEWER, args);
    }

    public ScreenStruct createPhotoFileViewerScreen(File file) {
        return createPhotoFileViewerScreen(Collections.singletonList(file));
    }

    public ScreenStruct createPhotoFileViewerScreen(List<File> files) {
        Bundle args = new Bundle();
        // Files get no start index or index flag.
        args.putSerializable(PhotoViewerActivity.EXTRA_PHOTOS_FILES, new ArrayList<>(files));
        return new ScreenStruct(KEY_PHOTO_VIEWER, args);
    }
}
