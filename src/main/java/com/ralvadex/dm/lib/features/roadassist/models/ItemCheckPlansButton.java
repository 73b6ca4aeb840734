package com.ralvadex.dm.lib.features.roadassist.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * List row for the check-plans button.
 */
public class ItemCheckPlansButton extends ModelAbstract {
}
