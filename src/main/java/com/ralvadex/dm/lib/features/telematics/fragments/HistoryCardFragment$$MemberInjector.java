/*
 * Fills the @Inject fields of HistoryCardFragment from a Toothpick scope. It first runs the
 * BaseFragment injector for inherited fields, then looks up each of the fragment's own six
 * dependencies by class.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment} */
@SuppressWarnings("unchecked")
public final class HistoryCardFragment$$MemberInjector implements MemberInjector<HistoryCardFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HistoryCardFragment target, Scope scope) {
    // Inherited BaseFragment fields are filled before the subclass fields, so the fragment's own
    // fields are set last.
    superMemberInjector.inject(target, scope);
    // Each field is resolved by its class in the scope handed in, which
    // HistoryCardFragment$$Factory passes through unchanged from its caller.
    target.mapsController = (com.ralvadex.dm.lib.commons.map.MapsController) scope.getInstance(com.ralvadex.dm.lib.commons.map.MapsController.class);
    target.telematicsRepository = (com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository) scope.getInstance(com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository.class);
    target.geocodingApi = (com.ralvadex.dm.lib.commons.geocoding.GeocodingApi) scope.getInstance(com.ralvadex.dm.lib.commons.geocoding.GeocodingApi.class);
    target.valuesFormatter = (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    target.router = (com.ralvadex.dm.lib.commons.routing.MainRouter) scope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    target.accessManager = (com.ralvadex.dm.lib.features.access.AccessManager) scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
  }
}
