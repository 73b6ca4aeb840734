package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.DevicePreliminaryFull;

public class DevicePreliminaryFullExt {
    /**
     * Requires a non-null model, and all four of dealer, brand, model and year must be set.
     */
    public static boolean isActivationForConfiguredDeviceAvailable(DevicePreliminaryFull model) {
        return model.getDealer() != null && model.getBrand() != null && model.getModel() != null && model.getYear() != null;
    }

    /**
     * Mileage is editable when a configuration is present and it has no absolute mileage.
     */
    public static boolean isMileageEditable(DevicePreliminaryFull model) {
        return model.getConfiguration() != null && !model.getConfiguration().isAbsoluteMileageAvailable();
    }
}
