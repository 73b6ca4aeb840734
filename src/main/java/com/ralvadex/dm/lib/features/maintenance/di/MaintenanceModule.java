/*
 * Wires the maintenance-request screens of one activity into a Toothpick scope. The constructor
 * registers the bindings: one MaintenanceServiceViewModel is shared per scope, and each screen's
 * generic view model is bound to a nested provider that subclasses it inline. Each provider gets
 * its fields from its member injector, then builds a view model that logs analytics and forwards
 * user actions to the shared MaintenanceServiceViewModel. That shared view model holds the service
 * record, which the steps read and write. The provider classes hold only injected references.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectEmployeeBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.threeten.bp.OffsetDateTime;

public class MaintenanceModule extends ActivityModule {

    public MaintenanceModule(BaseActivity activity) {
        super(activity);

        // There is one MaintenanceServiceViewModel per scope. Every provider below injects it, and
        // it carries the service record across the vehicle, employee, timeslot and result steps.
        bind(MaintenanceServiceViewModel.class).singletonInScope();
        // Code that asks for the generic SelectDealerViewModel receives the maintenance-specific
        // subclass instead.
        bind(SelectDealerViewModel.class).to(MaintenanceSelectDealerViewModel.class);
        // These four bindings use providers without providesSingletonInScope. The built view model
        // is therefore not cached, and each injection gets a fresh anonymous subclass from get().
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);
        bind(SelectEmployeeBaseViewModel.class).toProvider(SelectEmployeeBaseViewModelProvider.class);
        bind(SelectUserVehicleBaseViewModel.class).toProvider(SelectUserVehicleBaseViewModelProvider.class);
        bind(SelectTimeslotBaseViewModel.class).toProvider(SelectTimeslotBaseViewModelProvider.class);
        // Bound to itself, so MaintenanceTypeViewModel is created through its own injection in
        // this scope.
        bind(MaintenanceTypeViewModel.class);
        // providesSingletonInScope makes get() run once per scope, so every consumer shares one
        // AttachmentViewModel and its photo list.
        bind(AttachmentViewModel.class).toProvider(AttachmentViewModelProvider.class).providesSingletonInScope();

        bind(MaintenanceNavigator.class).singletonInScope();
    }

    /**
     * Builds the success screen's view model and connects its accept action to the shared flow
     * view model.
     */
    static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {
        @Inject Analytics analytics;
        @Inject BaseActivity baseActivity;
        @Inject MaintenanceServiceViewModel mainVm;
        @Inject AccessManager accessManager;

        @Override public ServiceRequestResultViewModel get() {
            // The anonymous subclass's instance initializer runs during construction, so the
            // screen-opened event is logged every time get() builds one.
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {
                {
                    analytics.log(R.string.Maintenance_Success_ScreenOpened);
                }

                @Override public int getImage() {
                    return R.drawable.ic_big_maintence_sent;
                }

                @Override public void accept() {
                    analytics.log(R.string.Maintenance_Success_OKButtonPushed);
                    mainVm.stop();
                }

                @Override public Integer getScreenNameResId() {
                    return R.string.Screen_Maintenance_Created;
                }
            };
        }
    }

    /**
     * Builds the serviceman-picker view model. Its list data and the user's choices both go
     * through the shared MaintenanceServiceViewModel.
     */
    static class SelectEmployeeBaseViewModelProvider implements Provider<SelectEmployeeBaseViewModel> {
        @Inject Analytics analytics;
        @Inject AccessManager accessManager;
        @Inject BaseActivity baseActivity;
        @Inject MaintenanceServiceViewModel mainVm;

        @Override public SelectEmployeeBaseViewModel get() {
            return new SelectEmployeeBaseViewModel(baseActivity, accessManager) {
                {
                    analytics.log(R.string.Maintenance_SelectServiceman_ScreenOpened);
                }

                @Override public void selectData(EmployeeSearchItem data) {
                    analytics.log(R.string.Maintenance_SelectServiceman_ServicemanSelected);
                    mainVm.selectEmployee(data);
                }

                // The list is the shared view model's employee stream, so the picker itself has no
                // employee source of its own.
                @Override public Observable<List<EmployeeSearchItem>> getData() {
                    return mainVm.getEmployees();
                }

                @Override public void navigateBack() {
                    analytics.log(R.string.Maintenance_SelectServiceman_BackButtonPushed);
                    mainVm.onBack();
                }

                // Skipping records a null employee through the same call a real choice uses.
                // showSkip returning true is what offers this action.
                @Override public void onSkip() {
                    analytics.log(R.string.Maintenance_SelectServiceman_SkipButtonPushed);
                    mainVm.selectEmployee(null);
                }

                @Override public Integer getScreenNameResId() {
                    return R.string.Screen_Maintenance_ChooseServiceman;
                }

                @Override public boolean showSkip() {
                    return true;
                }

            };
        }
    }

    /**
     * Builds the car-picker view model. Before the flow moves on, it makes sure the service record
     * has a dealer decision.
     */
    static class SelectUserVehicleBaseViewModelProvider implements Provider<SelectUserVehicleBaseViewModel> {
        @Inject BaseActivity baseActivity;
        @Inject MaintenanceServiceViewModel viewModel;
        @Inject MainRouter router;
        @Inject AccessManager accessManager;
        @Inject VanillaUserVehiclesRepositoryRx userVehiclesRepository;
        @Inject VanillaDealersRepository dealersRepository;
        @Inject ApplicationRepositoryRx applicationRepository;
        @Inject NscIdProvider nscIdProvider;

        @Override public SelectUserVehicleBaseViewModel get() {
            return new SelectUserVehicleBaseViewModel(baseActivity, accessManager, userVehiclesRepository, router) {

                @Override public int getListScreenNameResId() {
                    return R.string.Screen_Maintenance_ChooseCar;
                }

                @Override public int getEmptyScreenNameResId() {
                    return R.string.Screen_Maintenance_AddCarToProceed;
                }

                // There are two paths. If the record already has a dealer, the vehicle is selected
                // at once; otherwise dealers for this vehicle are fetched first. Example: a search
                // that returns one dealer sets onlyOneDealer to true and stores that dealer, while
                // zero or two results set onlyOneDealer to false and leave the dealer null.
                @Override protected void onUserVehicleSelected(UserVehicle userVehicle) {
                    if (viewModel.getServiceRecord().getDealer() != null) {
                        viewModel.selectUserVehicle(userVehicle);
                        viewModel.onUserVehicleSelected();
                    } else {
                        // The Single is observed on the main thread because onSuccess changes
                        // view-model state and advances the step. registerDisposable hands the
                        // subscription to the base view model.
                        registerDisposable(viewModel.getDealers(userVehicle)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DefaultDisposableSingleObserver<DealerSearchResponse>(baseActivity, accessManager) {
                                    @Override
                                    public void onSuccess(DealerSearchResponse response) {
                                        super.onSuccess(response);
                                        if (response.getResult().size() == 1) {
                                            viewModel.getServiceRecord().setOnlyOneDealer(true);
                                            viewModel.getServiceRecord().setDealer(response.getResult().get(0));
                                        } else {
                                            viewModel.getServiceRecord().setOnlyOneDealer(false);
                                        }
                                        // The vehicle is selected only after the dealer fields are
                                        // written, so whatever reacts to onUserVehicleSelected
                                        // already sees the dealer outcome.
                                        viewModel.selectUserVehicle(userVehicle);
                                        viewModel.onUserVehicleSelected();
                                    }
                                }));
                    }
                }

                @Override public Observable<List<UserVehicle>> getData() {
                    // take(1) completes after the first list, so the screen gets one snapshot
                    // rather than later repository updates.
                    return viewModel.getUserVehicles().take(1);
                }

                @Override public void navigateBack() {
                    viewModel.onBack();
                }

                // Shows a back action when this is not the first step, and a close action when the
                // flow started here.
                @Override public BaseSelectDataViewModel.NavigationState getNavigationState() {
                    return viewModel.notFirstStep() ? BaseSelectDataViewModel.NavigationState.BACK : BaseSelectDataViewModel.NavigationState.CLOSE;
                }
            };
        }
    }

    /**
     * Builds the date-and-time picker for maintenance requests. It reads the dealer from the
     * shared service view model and writes the chosen slot back to it.
     */
    static class SelectTimeslotBaseViewModelProvider implements Provider<SelectTimeslotBaseViewModel> {
        @Inject BaseActivity baseActivity;
        @Inject MaintenanceServiceViewModel mainVm;
        @Inject TimeslotsRepository timeslotsRepository;
        @Inject AccessManager accessManager;
        @Inject ValuesFormatter valuesFormatter;

        @Override public SelectTimeslotBaseViewModel get() {
            return new SelectTimeslotBaseViewModel(baseActivity, accessManager, timeslotsRepository) {
                @Override protected RequestType getRequestType() {
                    return RequestType.SERVICE_MAINTENANCE;
                }

                // The dealer is read at call time, so it reflects the one set earlier in the flow,
                // including a dealer auto-selected by the vehicle step.
                @Override protected Dealer getDealer() {
                    return mainVm.getServiceRecord().getDealer();
                }

                @Override public void selectTimeslot(OffsetDateTime startTime, OffsetDateTime endTime,
                                                     TimeSlotsShowType type) {
                    mainVm.selectTimeslot(startTime, endTime, type);
                }

                // Back from this step calls showDetails on the shared view model, not the onBack()
                // that the other steps use.
                @Override public void onBack() {
                    mainVm.showDetails();
                }

                @Override public Integer getScreenNameResId() {
                    return R.string.Screen_Maintenance_ChooseDateAndTime;
                }
            };
        }
    }

    /**
     * Supplies the file-attachment view model, whose binding caches the result per scope.
     */
    static class AttachmentViewModelProvider implements Provider<AttachmentViewModel> {
        @Inject BaseActivity activity;
        @Inject AccessManager accessManager;
        @Inject MainRouter router;
        @Inject ApplicationRepositoryRx appRepo;

        @Override public AttachmentViewModel get() {
            // A new AttachPhotoObservableList is made on each call, but because of the singleton
            // binding this happens once per scope.
            return new AttachmentViewModel(activity, accessManager, router, appRepo, new AttachPhotoObservableList());
        }
    }
}
