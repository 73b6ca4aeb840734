/*
 * Drives the insurance request flow through dealer, details, result and success steps.
 * startCreation shows loading, rebuilds the steps, initializes the interactor and then sets up
 * vehicles through the base class. Car selection returns through router result code 560, which
 * selects the vehicle and calls onUserVehicleSelected. An unproven vehicle is then sent to proof
 * of ownership, and any other vehicle moves on to details or the next step. clear removes the 560
 * listener that the constructor registers.
 */
package com.ralvadex.dm.lib.features.insurance.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.model.InitState;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.services.interactors.SelectUserVehicleInteractor;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceWizard;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InsuranceWizard extends BaseServiceWizard {
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final InsuranceInteractor insuranceInteractor;

    @Inject
    public InsuranceWizard(MainRouter router, InsuranceInteractor insuranceInteractor, VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(router, insuranceInteractor);
        this.userVehiclesRepository = userVehiclesRepository;
        this.insuranceInteractor = insuranceInteractor;

        // 560: result of the car selection screen
        this.router.setResultListener(560, data -> {
            // Null data and bundles without "car" are ignored, so the current vehicle and step
            // stay unchanged.
            if (data != null) {
                Bundle bundle = (Bundle) data;
                if (bundle.containsKey("car")) {
                    this.insuranceInteractor.selectUserVehicle((UserVehicle) bundle.getSerializable("car"));
                    onUserVehicleSelected();
                }
            }
        });
    }

    public void clear() {
        router.removeResultListener(560);
    }

    public Completable startCreation(InitState initState) {
        // Loading is shown before the steps exist; steps is replaced on every call, so a restarted
        // flow gets a fresh step list.
        goTo("loading");
        steps = createSteps();
        // Vehicle setup runs only after initCreator completes; if initCreator fails, the returned
        // Completable errors without loading vehicles.
        return insuranceInteractor.initCreator(initState)
                .andThen(initVehicles(userVehiclesRepository, insuranceInteractor));
    }

    @Override
    protected void onSingleUserVehicle(SelectUserVehicleInteractor interactor) {
        InsuranceInteractor serviceInteractor = (InsuranceInteractor) interactor;
        // With a dealer id in the init state no dealer needs picking, so the flow simply advances.
        if (serviceInteractor.getInitState().getDealerId() != null) {
            goToNextStep();
        } else {
            serviceInteractor.getDealers(dealerSearchResponse -> {
                // Exactly one dealer is chosen automatically and the wizard advances;
                // onUserVehicleSelected then runs in every case, including zero or several
                // dealers.
                if (dealerSearchResponse.getResult().size() == 1) {
                    serviceInteractor.selectDealer(dealerSearchResponse.getResult().get(0));
                    onDealerVehicleSelected();
                }
                onUserVehicleSelected();
            });
        }
    }

    @Override
    protected List<ServiceStep> createSteps() {
        final List<ServiceStep> stepList = new ArrayList<>();
        stepList.add(createDealerStep());
        stepList.add(createDetailsStep());
        stepList.add(new ServiceStep("result"));
        stepList.add(new ServiceStep("success"));
        return stepList;
    }

    protected ServiceStep createDealerStep() {
        return new ServiceStep("dealer") {
            @Override
            public boolean needRun() {
                // The dealer step runs only when the init state carries no dealer id.
                return insuranceInteractor.getInitState().getDealerId() == null;
            }

            @Override
            public void clear() {
                // Clearing this step drops the dealer selection on the interactor.
                insuranceInteractor.selectDealer(null);
            }
        };
    }

    private ServiceStep createDetailsStep() {
        return new ServiceStep("details");
    }

    public void onUserVehicleSelected() {
        // An unproven vehicle goes to proof of ownership before any other step.
        if (insuranceInteractor.getServiceRecord().getUserVehicle().getUserVehicleState() == UserVehicleState.UNPROVEN) {
            goTo("poo");
        } else {
            // With no dealer on the service record yet, the base class init runs first.
            if (insuranceInteractor.getServiceRecord().getDealer() == null)
                init();
            // Past the first step (stepIndex above 0) the flow jumps to details; at index 0 it
            // advances normally.
            if (stepIndex > 0) {
                goTo("details");
            } else
                goToNextStep();
        }
    }

    public void onDealerVehicleSelected() {
        goToNextStep();
    }

    public void openCarSelection() {
        goTo("select_car");
    }

    @Override
    public void goTo(String state) {
        // "poo": proof of ownership is required for an unproven vehicle
        if (state.equals("poo")) {
            // The state is set before navigating, so "poo" is the current state while the proof
            // screen is open.
            setCurrentState(state);
            router.navigateToWithResult(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(insuranceInteractor.getServiceRecord().getUserVehicle()),
                    4352);
        } else {
            super.goTo(state);
        }
    }
}
