/*
 * Empty marker type that the list click listener interfaces extend.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

public interface BaseListListener {
}
