package com.ralvadex.dm.lib.features.roadassist.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * List row for the enable-location-tracking button.
 */
public class ItemLocationDisabledButton extends ModelAbstract {
}
