/*
 * Reads the loyalty program flags from the app info. getLoyaltyProgramSettings wraps the nested
 * settings in an Optional, and both boolean checks build on it. They answer false when the app
 * info, the settings or the flag itself is missing.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.LoyaltyProgramSettings;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class LoyaltyProgramSettingsExt {
    public static Optional<LoyaltyProgramSettings> getLoyaltyProgramSettings(AppInfo appInfo) {
        return Optional.ofNullable(appInfo)
                .map(AppInfo::getLoyaltyProgram);
    }

    public static boolean isLoyaltyProgramEnabled(AppInfo appInfo) {
        return getLoyaltyProgramSettings(appInfo)
                .map(LoyaltyProgramSettings::isEnabled)
                .orElse(false);
    }

    public static boolean isLoyaltyProgramOperationsSupported(AppInfo appInfo) {
        return getLoyaltyProgramSettings(appInfo)
                .map(LoyaltyProgramSettings::isOperationsSupported)
                .orElse(false);
    }
}
