package com.ralvadex.dm.lib.features.auth.ui.otp;

/**
 * Title and description string resources of an OTP error dialog.
 */
public class OtpError {

    private final int titleResId;
    private final int descriptionResId;

    public OtpError(int titleResId, int descriptionResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }
}
