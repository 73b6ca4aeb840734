package com.ralvadex.dm.lib.commons.fileattach.model;

/**
 * What happened to an attached photo: 0 upload failed or cancelled, 1 retry-or-delete asked,
 * 2 uploaded.
 */
public class EventAttachFile {
    private final int event;
    private AttachedPhoto file;

    public EventAttachFile(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    public AttachedPhoto getFile() {
        return file;
    }

    public void setFile(AttachedPhoto file) {
        this.file = file;
    }
}
