package com.ralvadex.dm.lib.features.shop.data;

import com.melvitec.sdk.model.ModelStatistics;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;

// This class is a decorator for the actual data
// it adds a variable isSelected which is used to show if the item of the list is selected or not.
public class SelectableModelStatistics extends ModelAbstract {

    /**
     * Both fields are final, so a selection change means a new wrapper around the same statistics.
     */
    private final ModelStatistics modelStatistics;
    private final boolean isSelected;

    public SelectableModelStatistics(ModelStatistics modelStatistics, boolean isSelected) {
        // The statistics are stored as given, without a null check.
        this.modelStatistics = modelStatistics;
        this.isSelected = isSelected;
    }

    public ModelStatistics getModelStatistics() {
        return modelStatistics;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
