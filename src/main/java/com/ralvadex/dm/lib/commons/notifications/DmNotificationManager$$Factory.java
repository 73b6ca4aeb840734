/*
 * Builds DmNotificationManager for the Toothpick injector. createInstance resolves every
 * dependency from the root scope that getTargetScope returns: the Context by its
 * ApplicationContext qualifier name and the other six by class. It then passes them to the
 * constructor in the same order as its parameters. The two flag methods report a scope annotation
 * but no provides-singleton annotation, which tells Toothpick how to cache the instance.
 */
package com.ralvadex.dm.lib.commons.notifications;

import android.content.Context;

import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DmNotificationManager$$Factory implements Factory<DmNotificationManager> {

  @Override
  public DmNotificationManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The qualifier string must equal the fully qualified name of the ApplicationContext
    // annotation on the constructor parameter, or this lookup does not reach the qualified Context
    // binding.
    Context context = targetScope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    VanillaServicesRepository servicesRepository = targetScope.getInstance(VanillaServicesRepository.class);
    LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    InboxRepositoryRx inboxRepository = targetScope.getInstance(InboxRepositoryRx.class);
    return new DmNotificationManager(context, dealersRepository, analytics, servicesRepository, localInfoStorage, userVehiclesRepository, inboxRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
