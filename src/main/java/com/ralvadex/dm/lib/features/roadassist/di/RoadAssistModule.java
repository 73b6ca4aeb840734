/*
 * Registers the roadside-assistance interactor, navigator and five view models as bindings of an
 * activity-level module. Each is bound with singletonInScope, so within the scope this module is
 * installed in, every request for one of these classes returns the same shared instance.
 */
package com.ralvadex.dm.lib.features.roadassist.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ListViewModel;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapListViewModel;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapViewModel;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MembershipExpiredViewModel;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ProofOfOwnershipViewModel;

public class RoadAssistModule extends ActivityModule {

  public RoadAssistModule(BaseActivity activity) {
    // The base module is built first and receives the activity; the bindings below are added on
    // top of whatever it binds.
    super(activity);

    bind(RoadSideAssistanceInteractor.class).singletonInScope();

    bind(RoadSideAssistanceNavigator.class).singletonInScope();

    // Because these view models are scope singletons, fragments that inject the same class share
    // one object and its state.
    bind(ListViewModel.class).singletonInScope();
    bind(MapViewModel.class).singletonInScope();
    bind(MapListViewModel.class).singletonInScope();

    bind(MembershipExpiredViewModel.class).singletonInScope();

    bind(ProofOfOwnershipViewModel.class).singletonInScope();
  }

}
