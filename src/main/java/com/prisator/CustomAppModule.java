package com.prisator;

import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule;

/**
 * Dependency-injection module for this app; it adds nothing to the base module.
 */
public class CustomAppModule extends ApplicationModule {
    /**
     * Package-private: only code in com.prisator can create this module.
     */
    CustomAppModule(DmApplication application) {
        super(application);
    }
}
