package com.ralvadex.dm.lib.features.roadassist.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * List row for the prove-ownership button.
 */
public class ItemProveOwnershipButton extends ModelAbstract {
}
