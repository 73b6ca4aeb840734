/*
 * Holds the screen key, request code and extra keys for routing to the image selector and for
 * reading its result.
 */
package com.ralvadex.dm.lib.commons.image.selection.routing;

public class ImageSelectorScreens {
    public final String KEY_IMAGE_SCREEN = "KEY_IMAGE_SELECTOR";
    public final int KEY_IMAGE_REQUEST_CODE = 1000;
    public final String KEY_EXTRA_FILE = "file";
    public final String KEY_IS_FROM_CAMERA = "IS_FROM_CAMERA";
}
