package com.prisator;

import com.ralvadex.dm.lib.FactoryRegistry;
import com.ralvadex.dm.lib.MemberInjectorRegistry;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.di.ModulesProvider;

import toothpick.Toothpick;
import toothpick.configuration.Configuration;
import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistryLocator;

/**
 * The app: the library's application with this app's modules and the generated Toothpick registries.
 */
public class CustomApp extends DmApplication {

    @Override
    protected ModulesProvider buildModulesProvider() {
        return new CustomModulesProvider();
    }

    @Override
    protected void initToothpick() {
        Toothpick.setConfiguration(Configuration.forProduction().disableReflection());
        FactoryRegistryLocator.setRootRegistry(new FactoryRegistry());
        MemberInjectorRegistryLocator.setRootRegistry(new MemberInjectorRegistry());
    }
}
