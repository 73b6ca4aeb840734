/*
 * Holds an image file together with whether it came from the camera. The constructor is private,
 * so the flag is set only by the two factory methods.
 */
package com.ralvadex.dm.lib.commons.image.selection.models;

import java.io.File;

public class FileResult {
    public final File file;
    public final boolean isFromCamera;


    private FileResult(File file, boolean isFromCamera) {
        this.file = file;
        this.isFromCamera = isFromCamera;
    }

    public static FileResult fromCamera(File file) {
        return new FileResult(file,  true);
    }

    public static FileResult fromGallery(File file) {
        return new FileResult(file,  false);
    }
}
