package com.prisator;

import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.di.ModulesProvider;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule;

/**
 * Hands this app's application module to the library.
 */
public class CustomModulesProvider extends ModulesProvider {

    @Override
    public ApplicationModule getApplicationModule(final DmApplication application) {
        return new CustomAppModule(application);
    }
}
