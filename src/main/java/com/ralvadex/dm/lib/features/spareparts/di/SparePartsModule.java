/*
 * Declares the spare-parts activity's DI bindings: a single SparePartsViewModel and
 * SparePartsNavigator per scope, a spare-parts dealer selector, and three providers that build
 * generic screen view models for this flow. The providers get their dependencies through field
 * injection and delegate to the shared SparePartsViewModel, so the activity, vehicle picker and
 * success screen all work on one service record. The success and vehicle-picker bindings are left
 * unscoped. The attachment view model is made once per scope.
 */
package com.ralvadex.dm.lib.features.spareparts.di;

import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SparePartsModule extends ActivityModule {

    public SparePartsModule(BaseActivity activity) {
        super(activity);
        // singletonInScope makes every lookup in this scope return the same view model, which is
        // how the activity and the providers share flow state.
        bind(SparePartsViewModel.class).singletonInScope();
        // Any request for the generic SelectDealerViewModel gets the spare-parts subclass.
        bind(SelectDealerViewModel.class).to(SparePartsSelectDealerViewModel.class);
        bind(SelectUserVehicleBaseViewModel.class).toProvider(SelectUserVehicleBaseViewModelProvider.class);
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);
        bind(SparePartsNavigator.class).singletonInScope();
        // providesSingletonInScope caches the first get() result, so every consumer in the scope
        // shares one AttachmentViewModel and its photo list.
        bind(AttachmentViewModel.class).toProvider(AttachmentViewModelProvider.class).providesSingletonInScope();
    }

    /**
     * Builds the success screen's view model with a spare-parts image, a screen name, and
     * analytics events.
     */
    static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {
        @Inject
        BaseActivity baseActivity;
        @Inject
        AccessManager accessManager;
        @Inject
        SparePartsViewModel viewModel;
        @Inject
        Analytics analytics;

        @Override
        public ServiceRequestResultViewModel get() {
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {
                {
                    // An instance initializer runs during construction, so a screen-open event is
                    // logged each time get() builds a view model.
                    analytics.log(R.string.SpareParts_Success_ScreenOpened);
                }

                @Override
                public int getImage() {
                    return R.drawable.ic_big_spare_parts_sent;
                }

                @Override
                public void accept() {
                    // OK logs its event and then calls stop on the shared view model.
                    analytics.log(R.string.SpareParts_Success_OKButtonPushed);
                    viewModel.stop();
                }

                @Override
                public Integer getScreenNameResId() {
                    return R.string.Screen_PartsAndAccessories_Created;
                }

            };
        }
    }

    /**
     * Builds the vehicle-picker view model. It lists the user's vehicles from the shared view
     * model, and after a pick it resolves the dealer before advancing the flow.
     */
    static class SelectUserVehicleBaseViewModelProvider implements Provider<SelectUserVehicleBaseViewModel> {

        @Inject
        BaseActivity baseActivity;

        @Inject
        AccessManager accessManager;

        @Inject
        VanillaUserVehiclesRepositoryRx userVehiclesRepository;

        @Inject
        SparePartsViewModel viewModel;

        @Inject
        MainRouter router;

        @Inject
        VanillaDealersRepository dealersRepository;

        @Inject
        ApplicationRepositoryRx applicationRepository;

        @Inject
        NscIdProvider nscIdProvider;


        @Override
        public SelectUserVehicleBaseViewModel get() {
            return new SelectUserVehicleBaseViewModel(baseActivity, accessManager, userVehiclesRepository, router) {

                @Override
                protected void onUserVehicleSelected(UserVehicle userVehicle) {
                    // If the service record already has a dealer, the dealer lookup is skipped and
                    // the vehicle is applied at once.
                    if (viewModel.getServiceRecord().getDealer() != null) {
                        viewModel.selectUserVehicle(userVehicle);
                        viewModel.onUserVehicleSelected();
                        return;
                    }

                    // Otherwise it fetches dealers for this vehicle, handles the result on the
                    // main thread through a progress observer, and hands the subscription to
                    // registerDisposable.
                    registerDisposable(viewModel
                            .getDealers(userVehicle)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgressSingleDisposableObserver<DealerSearchResponse>(baseActivity, accessManager) {
                                @Override
                                public void onSuccess(DealerSearchResponse response) {
                                    super.onSuccess(response);
                                    viewModel.selectUserVehicle(userVehicle);
                                    // Exactly one dealer is auto-selected and flagged as the only
                                    // option. A total of 0 or of 2 or more leaves the dealer unset
                                    // with the flag false. The vehicle is selected before this
                                    // check and onUserVehicleSelected runs last, so the next step
                                    // sees both.
                                    if (response.getTotal() == 1) {
                                        viewModel.getServiceRecord().setOnlyOneDealer(true);
                                        viewModel.selectDealer(response.getResult().get(0));
                                    } else {
                                        viewModel.getServiceRecord().setOnlyOneDealer(false);
                                    }
                                    viewModel.onUserVehicleSelected();
                                }
                            })
                    );
                }

                @Override
                public int getEmptyScreenNameResId() {
                    return R.string.Screen_PartsAndAccessories_AddCarToProceed;
                }

                @Override
                public int getListScreenNameResId() {
                    return R.string.Screen_PartsAndAccessories_ChooseCar;
                }

                @Override
                public Observable<List<UserVehicle>> getData() {
                    // take(1) passes on only the first emitted list and then completes, so later
                    // updates from the shared view model do not reach the picker.
                    return viewModel.getUserVehicles().take(1);
                }

                @Override
                public void navigateBack() {
                    viewModel.onBack();
                }

                @Override
                public BaseSelectDataViewModel.NavigationState getNavigationState() {
                    // Shows a back arrow when the flow has earlier steps and a close button on the
                    // first step.
                    if (viewModel.notFirstStep()) {
                        return BaseSelectDataViewModel.NavigationState.BACK;
                    } else {
                        return BaseSelectDataViewModel.NavigationState.CLOSE;
                    }
                }
            };
        }

    }

    /**
     * Builds the attachment view model from the injected activity, access manager, router and
     * repository.
     */
    static class AttachmentViewModelProvider implements Provider<AttachmentViewModel> {
        @Inject
        BaseActivity activity;
        @Inject
        AccessManager accessManager;
        @Inject
        MainRouter router;
        @Inject
        ApplicationRepositoryRx appRepo;

        @Override
        public AttachmentViewModel get() {
            // Each view model gets a new AttachPhotoObservableList. Because the binding is cached
            // per scope, that works out to one list per scope.
            return new AttachmentViewModel(activity, accessManager, router, appRepo, new AttachPhotoObservableList());
        }
    }

}
