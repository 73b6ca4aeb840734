/*
 * One attached photo, backed by a local file, a server image or both, together with its upload
 * state. Static helpers convert between lists of photos, files, images and ids, and check states
 * across a list. A photo starts NOT_LOADED, and other code moves it through LOADING to LOADED or
 * ERROR. Equality and getName each check the file and the image in a fixed order.
 */
package com.ralvadex.dm.lib.commons.fileattach.model;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NamedImageInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class AttachedPhoto {
    private ImageInfo image;
    private File file;
    private State state = State.NOT_LOADED;
    private String name;

    public AttachedPhoto(ImageInfo image) {
        this.image = image;
    }

    public AttachedPhoto(File file) {
        this.file = file;
    }

    /**
     * Wraps the string in an ImageInfo whose other two arguments are null.
     */
    public AttachedPhoto(String imageUrl) {
        this.image = new ImageInfo(imageUrl, null, null);
    }

    public ImageInfo getImage() {
        return image;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean isPhotoLoaded() {
        return state == State.LOADED;
    }

    public boolean isPhotoLoading() {
        return state == State.LOADING;
    }

    public boolean isPhotoFailed() {
        return state == State.ERROR;
    }



    /**
     * Each from-converter keeps the list order and yields one photo per input. A null element
     * gives a photo with a null field rather than being skipped.
     */
    public static List<AttachedPhoto> fromFiles(List<File> files) {
        List<AttachedPhoto> photos = new ArrayList<>();
        for (File file : files) {
            photos.add(new AttachedPhoto(file));
        }

        return photos;
    }

    public static List<AttachedPhoto> fromImages(List<? extends ImageInfo> files) {
        List<AttachedPhoto> photos = new ArrayList<>();
        for (ImageInfo image : files) {
            photos.add(new AttachedPhoto(image));
        }

        return photos;
    }

    public static List<AttachedPhoto> fromImageIds(List<String> files) {
        List<AttachedPhoto> photos = new ArrayList<>();
        for (String fileUrl : files) {
            photos.add(new AttachedPhoto(fileUrl));
        }

        return photos;
    }

    /**
     * Photos without a file are dropped, so the result can be shorter than the input. blockingGet
     * returns at once because the source is an in-memory list.
     */
    public static List<File> toFiles(List<AttachedPhoto> photos) {
        return Observable.fromIterable(photos)
                .filter(it -> it.getFile() != null)
                .map(AttachedPhoto::getFile)
                .toList()
                .blockingGet();
    }

    public static List<ImageInfo> toImages(List<AttachedPhoto> photos) {
        return Observable.fromIterable(photos)
                .filter(it -> it.getImage() != null)
                .map(AttachedPhoto::getImage)
                .toList()
                .blockingGet();
    }

    /**
     * Takes the id of every photo that has an image, whatever its state. getUploadedPhotosIds
     * below narrows this to LOADED photos.
     */
    public static List<String> toIds(List<AttachedPhoto> photos) {
        return Observable.fromIterable(photos)
                .filter(it -> it.getImage() != null)
                .map(it -> it.getImage().getId())
                .toList()
                .blockingGet();
    }

    /**
     * A photo that still has an image from an earlier upload but is now LOADING or ERROR is left
     * out.
     */
    public static List<String> getUploadedPhotosIds(List<AttachedPhoto> photos) {
        return Observable.fromIterable(photos)
                .filter(attachedPhoto -> (attachedPhoto.getImage() != null)
                        && (attachedPhoto.isPhotoLoaded()))
                .map(it -> it.getImage().getId())
                .toList()
                .blockingGet();
    }



    /**
     * Scans the whole list without stopping early. An empty list gives false.
     */
    public static boolean isSomePhotoFailed(List<AttachedPhoto> photos) {
        boolean isFailed = false;

        for (AttachedPhoto photo : photos)
            isFailed |= photo.isPhotoFailed();

        return isFailed;
    }

    public static List<AttachedPhoto> getSomePhotoFailed(List<AttachedPhoto> photos) {
        List<AttachedPhoto> failedPhotos = new ArrayList<>();

        for(AttachedPhoto photo : photos) {
            if(photo.isPhotoFailed()) {
                failedPhotos.add(photo);
            }
        }

        return failedPhotos;
    }

    /**
     * Returns at the first LOADING photo. An empty list gives false.
     */
    public static boolean isSomePhotosLoading(List<AttachedPhoto> photos) {
        for (AttachedPhoto photo : photos)
            if (photo.isPhotoLoading())
                return true;

        return false;
    }



    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if (obj == null)
            return false;
        if (!(obj instanceof AttachedPhoto))
            return false;

        AttachedPhoto other = (AttachedPhoto) obj;

        // Files are compared first, then images. Two distinct photos with neither a file nor an
        // image are never equal.
        if ((file != null) && file.equals(other.file))
            return true;

        return (image != null) && image.equals(other.image);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prefers the name carried by a NamedImageInfo, then a name set through setName, then the name
     * of the local file. Once a named image is set, setName has no visible effect.
     */
    public String getName() {
        if (image instanceof NamedImageInfo)
            return ((NamedImageInfo) image).getFileName();
        if (name != null)
            return name;
        if (file != null)
            return file.getName();

        return null;
    }

    public enum State {
        NOT_LOADED,
        LOADING,
        LOADED,
        ERROR;
    }
}
