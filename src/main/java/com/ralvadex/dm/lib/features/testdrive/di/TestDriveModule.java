/*
 * Wires the test-drive request flow into an activity-level Toothpick module. The constructor binds
 * TestDriveServiceViewModel and TestDriveNavigator as singletons in the scope, maps generic
 * service-screen view model types to test-drive subclasses, and routes three of them to nested
 * providers. Each provider is field-injected and, on get(), returns an anonymous subclass that
 * supplies test-drive specifics and forwards user actions to the shared TestDriveServiceViewModel,
 * whose service record the screens read.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.carcatalog.viewmodels.CatalogVehicleViewModel;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectCatalogVehiclesBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveNavigator;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveCatalogVehicleViewModel;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectCatalogVehiclesBaseViewModel;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.threeten.bp.OffsetDateTime;

public class TestDriveModule extends ActivityModule {
    public TestDriveModule(BaseActivity baseActivity) {
        super(baseActivity);

        // One instance per scope: every provider below receives this same object, so what one
        // screen selects is visible to the next through getServiceRecord().
        bind(TestDriveServiceViewModel.class).singletonInScope();

        // Bound to a provider class rather than a subclass, so a request for
        // SelectBrandBaseViewModel runs the provider's get() and yields an anonymous view model.
        bind(SelectBrandBaseViewModel.class).toProvider(SelectBrandBaseViewModelProvider.class);
        // These three use plain subclass bindings, so the injector constructs the test-drive
        // subclasses directly, with no provider in between.
        bind(SelectCatalogVehiclesBaseViewModel.class).to(TestDriveSelectCatalogVehiclesBaseViewModel.class);
        bind(CatalogVehicleViewModel.class).to(TestDriveCatalogVehicleViewModel.class);
        bind(SelectDealerViewModel.class).to(TestDriveSelectDealerViewModel.class);
        bind(SelectTimeslotBaseViewModel.class).toProvider(SelectTimeslotBaseViewModelProvider.class);
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);

        bind(TestDriveNavigator.class).singletonInScope();
    }

    /**
     * Relies on the member injector having set all five fields: get() passes baseActivity and
     * accessManager to the superclass constructor, and the anonymous subclass uses the rest.
     */
    static class SelectBrandBaseViewModelProvider implements Provider<SelectBrandBaseViewModel> {
        @Inject BaseActivity baseActivity;
        @Inject TestDriveServiceViewModel viewModel;
        @Inject VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
        @Inject AccessManager accessManager;
        @Inject Analytics analytics;

        @Override
        public SelectBrandBaseViewModel get() {
            return new SelectBrandBaseViewModel(baseActivity, accessManager) {
                {
                    // Runs in the instance initializer, so the screen-opened event is logged once
                    // for each view model that get() builds.
                    analytics.log(R.string.TestDrive_SelectBrand_ScreenOpened);
                }

                @Override
                public void selectData(Brand brand) {
                    analytics.log(R.string.TestDrive_SelectBrand_BrandSelected);
                    viewModel.selectBrand(brand);
                }

                @Override
                public Observable<List<Brand>> getData() {
                    // A dealer id filter is passed only when the service record and its dealer
                    // both exist; otherwise null is passed. The repository result is subscribed on
                    // the io scheduler and then converted to the Observable that the base class
                    // expects.
                    return vanillaDictionariesRepository.getBrandsForSpecifiedTypeCatalogVehicle(CatalogType.TEST_DRIVE,
                            viewModel.getServiceRecord() != null && viewModel.getServiceRecord().getDealer() != null ?
                                    viewModel.getServiceRecord().getDealer().getId() : null)
                            .subscribeOn(Schedulers.io())
                            .toObservable();
                }

                @Override
                public void navigateBack() {
                    viewModel.onBack();
                }

                @Override
                public Integer getScreenNameResId() {
                    return R.string.Screen_TestDrive_ChooseBrand;
                }
            };
        }
    }

    /**
     * The superclass constructor takes baseActivity, accessManager and timeslotsRepository; the
     * overrides give the base class the request type, dealer and object id it works with.
     */
    static class SelectTimeslotBaseViewModelProvider implements Provider<SelectTimeslotBaseViewModel> {
        @Inject BaseActivity baseActivity;
        @Inject TestDriveServiceViewModel viewModel;
        @Inject TimeslotsRepository timeslotsRepository;
        @Inject AccessManager accessManager;
        @Inject Analytics analytics;
        @Inject ValuesFormatter valuesFormatter;

        @Override
        public SelectTimeslotBaseViewModel get() {
            return new SelectTimeslotBaseViewModel(baseActivity, accessManager, timeslotsRepository) {
                @Override
                protected RequestType getRequestType() {
                    return RequestType.TEST_DRIVE;
                }

                @Override
                protected Dealer getDealer() {
                    // Assumes the shared service record already holds a dealer; if
                    // getServiceRecord() returns null, this throws NullPointerException.
                    return viewModel.getServiceRecord().getDealer();
                }

                @Override
                protected String getObjectId() {
                    // Requires the record to carry a catalog vehicle already; that vehicle's id is
                    // the object id given to the base class.
                    return viewModel.getServiceRecord().getCatalogVehicle().getId();
                }

                @Override
                public void selectTimeslot(OffsetDateTime defaultData, OffsetDateTime date, TimeSlotsShowType timeSlotsShowType) {
                    // The event is logged before delegating, so it is recorded even if the shared
                    // view model's handling then throws.
                    analytics.log(R.string.TestDrive_DateTime_DateTimeSelected);
                    viewModel.selectTimeslot(defaultData, date, timeSlotsShowType);
                }

                @Override
                public void onBack() {
                    analytics.log(R.string.TestDrive_DateTime_BackButtonPushed);
                    viewModel.onBack();
                }

                @Override
                public Integer getScreenNameResId() {
                    return R.string.Screen_TestDrive_ChooseDateAndTime;
                }
            };
        }
    }

    /**
     * Needs only four fields; the returned view model supplies the success image and screen name,
     * and stops the shared view model on accept.
     */
    static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {
        @Inject BaseActivity baseActivity;
        @Inject TestDriveServiceViewModel viewModel;
        @Inject AccessManager accessManager;
        @Inject Analytics analytics;

        @Override
        public ServiceRequestResultViewModel get() {
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {
                {
                    // Logged in the instance initializer, so building the view model counts as the
                    // success screen opening.
                    analytics.log(R.string.TestDrive_Success_ScreenOpened);
                }

                @Override
                public int getImage() {
                    return R.drawable.ic_big_tdrive_sent;
                }

                @Override
                public void accept() {
                    analytics.log(R.string.TestDrive_Success_OKButtonPushed);
                    // Calls stop() instead of the onBack() used by the other screens' back
                    // actions.
                    viewModel.stop();
                }

                @Override
                public Integer getScreenNameResId() {
                    return R.string.Screen_TestDrive_Created;
                }
            };
        }
    }
}
