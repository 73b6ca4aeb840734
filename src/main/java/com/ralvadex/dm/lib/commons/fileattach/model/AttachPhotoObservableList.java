/*
 * A list of attached photos that can report whether the set is ready to submit and can find an
 * entry by its local file.
 */
package com.ralvadex.dm.lib.commons.fileattach.model;

import com.ralvadex.dm.lib.commons.model.ObservableList;

public class AttachPhotoObservableList extends ObservableList<AttachedPhoto> {

    /**
     * Ready means at least one photo, none in ERROR and none LOADING. NOT_LOADED entries do not
     * block it.
     */
    public boolean isCorrectAttachedFiles() {
        return !this.isEmpty() && !AttachedPhoto.isSomePhotoFailed(this)
                && !AttachedPhoto.isSomePhotosLoading(this);
    }

    /**
     * Matches on the local file only, so photos built from an image or a URL, which have no file,
     * are never found. Returns the first matching index, or -1.
     */
    public int indexByFile(AttachedPhoto photo) {
        if (photo == null)
            return -1;

        for (int i = 0; i < this.size(); i++) {
            AttachedPhoto p = this.get(i);
            if(p.getFile() != null && p.getFile().equals(photo.getFile()))
                return i;
        }

        return -1;
    }
}
