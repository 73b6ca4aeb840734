/*
 * Sets up the Toothpick bindings for one proof-of-ownership flow. The vehicle and two flags are
 * fixed instances supplied by the caller, the interactor and navigator are shared within the
 * scope, and the three view models are bound by class.
 */
package com.ralvadex.dm.lib.features.proofownership.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipProcessViewModel;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipReadinessViewModel;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipSuccessViewModel;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator;

public class ProofOfOwnershipModule extends ActivityModule {

    public ProofOfOwnershipModule(BaseActivity activity, UserVehicle userVehicle, boolean checkConsents, boolean fromCarConnection) {
        super(activity);
        bind(UserVehicle.class).toInstance(userVehicle);
        // Both flags are Booleans, so the name is the only thing that tells them apart. The names
        // must match the @Named qualifiers at the injection points; the interactor reads
        // "checkConsents".
        bind(Boolean.class).withName("checkConsents").toInstance(checkConsents);
        bind(Boolean.class).withName("fromCarConnection").toInstance(fromCarConnection);
        // singletonInScope gives everything injected from this scope the same interactor and
        // navigator.
        bind(ProofOfOwnershipInteractor.class).singletonInScope();
        bind(ProofOfOwnershipNavigator.class).singletonInScope();

        bind(ProofOfOwnershipReadinessViewModel.class);
        bind(ProofOfOwnershipProcessViewModel.class);
        bind(ProofOfOwnershipSuccessViewModel.class);
    }
}
