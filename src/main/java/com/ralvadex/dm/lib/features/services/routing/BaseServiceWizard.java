/*
 * Drives a multi-step service request as a list of steps walked by an index. Subclasses build the
 * steps through createSteps, and steps must be assigned before goToNextStep or goToPrevStep runs.
 * Each step's run calls goTo, which records the state and tells the router which screen to show.
 * initVehicles can skip the vehicle choice when the user has exactly one vehicle, and back returns
 * to the previous step unless the flow is view-only or already at success.
 */
package com.ralvadex.dm.lib.features.services.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.services.interactors.SelectUserVehicleInteractor;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;

public abstract class BaseServiceWizard {

    protected MainRouter router;
    protected SelectUserVehicleInteractor interactor;
    public static final String DEALER = "dealer";
    public static final String SELECT_CAR = "select_car";
    public static final String STOP = "stop";
    public static final String ADD_CAR = "add_car";
    public static final String DETAILS = "details";
    public static final String POO = "poo";
    public static final String VIEWONLY = "viewonly";
    public static final String RESULT = "result";
    public static final String SUCCESS = "success";
    public static final String LOADING = "loading";
    public static final String IMAGE_ENTITY = "image_url";
    public static final String IMAGE_FILE = "image_file";
    /**
     * -1 means no step has run yet; goToNextStep increments before reading, so its first call runs
     * step 0.
     */
    protected int stepIndex = -1;
    protected List<ServiceStep> steps;

    /**
     * Last state passed to goTo or setCurrentState; back and isViewOnly compare against it.
     */
    private String currentState = LOADING;

    /**
     * Inner class so that run can call the wizard's goTo. Subclasses can override needRun so the
     * wizard skips a step in either direction, and clear to reset a step's data when the user
     * backs out of it.
     */
    public class ServiceStep {
        private String state;

        public ServiceStep(String state) {
            this.state = state;
        }

        public void run() {
            goTo(state);
        }

        public String getType() {
            return state;
        }

        public void clear() {

        }

        public boolean needRun() {
            return true;
        }
    }

    public BaseServiceWizard(MainRouter router, SelectUserVehicleInteractor interactor) {
        this.router = router;
        this.interactor = interactor;
    }

    /**
     * Opens the request screen with the service id in a Bundle without touching stepIndex; with
     * the state set to VIEWONLY, back then stops the flow.
     */
    public void initViewer(String serviceId) {
        currentState = VIEWONLY;
        Bundle bundle = new Bundle();
        bundle.putString(ServiceScreens.KEY_SERVICE_ID, serviceId);
        router.navigateTo(new ScreenStruct(ServiceScreens.KEY_VIEW_REQUEST, bundle));
    }

    protected Completable initVehicles(VanillaUserVehiclesRepositoryRx userVehiclesRepositoryRx,
                                       SelectUserVehicleInteractor userVehiclesInteractor) {
        return userVehiclesRepositoryRx.getVehicles()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(vehicles -> {
                    // A single vehicle is selected automatically: an UNPROVEN one leads to the POO
                    // state, any other continues through onSingleUserVehicle. Zero vehicles, or
                    // more than one, open the vehicle list.
                    if (vehicles.size() == 1) {
                        UserVehicle car = vehicles.get(0);
                        userVehiclesInteractor.selectUserVehicle(vehicles.get(0));
                        if (car.getUserVehicleState() == UserVehicleState.UNPROVEN) {
                            goTo(POO);
                        } else {
                            onSingleUserVehicle(interactor);
                        }
                    } else {
                        goTo(SELECT_CAR);
                    }

                })
                .ignoreElement();
    }

    /**
     * By default advances one step; subclasses may override this to do more when there is only one
     * vehicle.
     */
    protected void onSingleUserVehicle(SelectUserVehicleInteractor userVehiclesInteractor) {
        goToNextStep();
    }

    abstract protected List<ServiceStep> createSteps();

    /**
     * Resets only the index; steps and currentState keep their values.
     */
    public void init() {
        stepIndex = -1;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void goTo(String state) {
        this.currentState = state;
        // States with no case below, such as POO, only update currentState and show no screen.
        switch (state) {
            case DEALER:
                router.replaceScreen(ServiceScreens.KEY_DEALER);
                break;
            case DETAILS:
                router.replaceScreen(ServiceScreens.KEY_DETAILS);
                break;
            case SELECT_CAR:
                router.replaceScreen(ServiceScreens.KEY_VEHICLES);
                break;
            case ADD_CAR:
                // Opens the add-by-VIN car screen for a result with request code 560.
                router.navigateToWithResult(Screens.CAR_SCREENS.createAddByVinScreen(), 560);
                break;
            case VIEWONLY:
                router.replaceScreen(ServiceScreens.KEY_VIEW_REQUEST);
                break;
            case RESULT:
                router.replaceScreen(ServiceScreens.KEY_RESULT);
                break;
            case SUCCESS:
                router.replaceScreen(ServiceScreens.KEY_SUCCESS);
                break;
            case STOP:
                router.finishChain();
                break;
            case LOADING:
                router.replaceScreen(ServiceScreens.KEY_LOADING);
                break;
        }
    }

    public boolean isViewOnly() {
        return currentState.equals(VIEWONLY);
    }

    /**
     * Steps that need no run are passed by recursion, and moving past the last step stops the
     * flow, leaving stepIndex equal to steps.size(). Example: steps A, B (needRun false), C at
     * index 0; the call raises the index to 1, skips B, recurses to 2 and runs C.
     */
    public void goToNextStep() {
        stepIndex++;
        if (stepIndex < steps.size()) {
            ServiceStep nextStep = steps.get(stepIndex);
            if (nextStep.needRun()) {
                nextStep.run();
            } else {
                goToNextStep();
            }
        } else {
            goTo(STOP);
        }
    }

    /**
     * Clears the step being left, then walks back to the nearest step that needs running. Skipped
     * steps passed on the way are cleared as well, because each recursive call first clears the
     * step at the current index. Going back from step 0 drops the index to -1 and stops the flow.
     */
    public void goToPrevStep() {
        if (stepIndex >= 0) {
            steps.get(stepIndex).clear();
        }
        stepIndex--;

        if (stepIndex >= 0) {
            ServiceStep prevStep = steps.get(stepIndex);
            if (prevStep.needRun()) {
                prevStep.run();
            } else {
                goToPrevStep();
            }
        } else {
            goTo(STOP);
        }
    }

    /**
     * At SUCCESS, back does nothing; in view-only mode it ends the flow instead of stepping back.
     */
    public void back() {
        if (currentState.equals(VIEWONLY)) {
            stop();
        } else if (!currentState.equals(SUCCESS)) {
            goToPrevStep();
        }
    }

    public void stop() {
        goTo(STOP);
    }

    /**
     * False at index 0 and before any step has run.
     */
    public boolean notFirstStep() {
        return stepIndex > 0;
    }

    /**
     * Each overload wraps its single image or file in a one-element list for the photo viewer
     * screen.
     */
    public void openPhoto(ImageInfo image) {
        router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(Collections.singletonList(image)));
    }

    public void openPhoto(File file) {
        router.navigateTo(Screens.UTILITY.createPhotoFileViewerScreen(Collections.singletonList(file)));
    }
}
