/*
 * Wires the credit flow's dependencies for one activity scope. The constructor binds one shared
 * CreditViewModel and CreditNavigator per scope, maps the generic catalog, vehicle and dealer
 * screen types to credit subclasses, and routes three screen view models through provider classes.
 * Each provider gets its collaborators by field injection and returns an anonymous subclass whose
 * callbacks forward to the shared CreditViewModel, so every screen reads and writes the same
 * credit state. The brand and result screens also log analytics events, while the payment screen
 * edits the initial payment as digits.
 */
package com.ralvadex.dm.lib.features.credit.di;

import android.content.Context;
import android.text.InputType;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.carcatalog.viewmodels.CatalogVehicleViewModel;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.credit.routing.CreditNavigator;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditCatalogVehicleViewModel;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectCatalogVehiclesViewModel;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectCatalogVehiclesBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class CreditModule extends ActivityModule {

    public CreditModule(BaseActivity baseActivity) {
        super(baseActivity);

        // Singleton in scope so the brand, payment and result providers, which each inject
        // CreditViewModel, work on one instance; without it each provider would get its own
        // instance.
        bind(CreditViewModel.class).singletonInScope();
        bind(SelectBrandBaseViewModel.class).toProvider(SelectBrandBaseViewModelProvider.class);
        bind(SelectCatalogVehiclesBaseViewModel.class).to(CreditSelectCatalogVehiclesViewModel.class);
        bind(CatalogVehicleViewModel.class).to(CreditCatalogVehicleViewModel.class);
        bind(SelectDealerViewModel.class).to(CreditSelectDealerViewModel.class);
        // The payment screen is an EditAndSaveViewModel supplied by the provider class below,
        // which implements Provider despite its view-model name.
        bind(EditAndSaveViewModel.class).toProvider(InputPaymentViewModel.class);
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);
        bind(PriceFormatter.class);
        bind(CreditNavigator.class).singletonInScope();
    }

    static class SelectBrandBaseViewModelProvider implements Provider<SelectBrandBaseViewModel> {

        @Inject
        BaseActivity baseActivity;

        @Inject
        CreditViewModel viewModel;

        @Inject
        AccessManager accessManager;

        @Inject
        VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

        @Inject
        Analytics analytics;

        @Override
        public SelectBrandBaseViewModel get() {
            // A new instance is built on each get call; the instance initializer below logs the
            // screen-opened event during construction, after the super constructor has run.
            return new SelectBrandBaseViewModel(baseActivity, accessManager) {

                {
                    analytics.log(R.string.Credit_SelectBrand_ScreenOpened);
                }

                @Override
                public void selectData(Brand brand) {
                    analytics.log(R.string.Credit_SelectBrand_BrandSelected);
                    // Records the event, then stores the chosen brand in the shared credit view
                    // model.
                    viewModel.selectBrand(brand);
                }

                @Override
                public Observable<List<Brand>> getData() {
                    // Asks for credit catalog brands, narrowed to the dealer's id only when both
                    // the service record and its dealer are set, otherwise passing null. The work
                    // is subscribed on the io scheduler and the result is converted to an
                    // Observable.
                    return vanillaDictionariesRepository.getBrandsForSpecifiedTypeCatalogVehicle(CatalogType.CREDIT,
                            viewModel.getServiceRecord() != null && viewModel.getServiceRecord().getDealer() != null ? viewModel.getServiceRecord().getDealer().getId() : null)
                            .subscribeOn(Schedulers.io())
                            .toObservable();
                }

                @Override
                public void navigateBack() {
                    viewModel.onBack();
                }

                @Override
                public Integer getScreenNameResId() {
                    return R.string.Screen_Loan_ChooseBrand;
                }
            };
        }

    }

    static class InputPaymentViewModel implements Provider<EditAndSaveViewModel> {

        @Inject
        CreditViewModel viewModel;

        @Inject
        BaseActivity baseActivity;

        @Inject
        AccessManager accessManager;

        @Inject
        Context context;

        @Override
        public EditAndSaveViewModel get() {
            return new EditAndSaveViewModel(baseActivity, accessManager) {

                @Override
                public void save() {
                    // The edited text is stored as the payment without parsing; TYPE_CLASS_NUMBER
                    // with no flags limits typing to digits, so signs and decimals cannot be
                    // entered.
                    viewModel.setPayment(getEditedText());
                    viewModel.showDetails();
                }

                @Override
                public void cancel() {
                    // Cancel skips setPayment, so whatever payment was set before stays in place.
                    viewModel.showDetails();
                }

                @Override
                public int getTitleRes() {
                    return R.string.credit_initial_payment;
                }

                @Override
                public String getTextEditHint() {
                    // The currency code is passed as a format argument, so a code such as EUR is
                    // inserted into the initial-payment-amount text.
                    return context.getString(R.string.credit_initial_payment_amount, viewModel.getCurrencyCode());
                }

                @Override
                public int getTextEditMaxLength() {
                    // The maximum length is read from an integer resource, so it can differ per
                    // resource configuration.
                    return context.getResources().getInteger(R.integer.credit_max_length);
                }

                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_NUMBER;
                }
            };
        }

    }

    static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {

        @Inject
        BaseActivity baseActivity;

        @Inject
        Analytics analytics;

        @Inject
        CreditViewModel viewModel;

        @Inject
        AccessManager accessManager;

        @Override
        public ServiceRequestResultViewModel get() {
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {

                {
                    // Logged once for each result view model, and get builds a new one on every
                    // call.
                    analytics.log(R.string.Credit_Success_ScreenOpened);
                }

                @Override
                public int getImage() {
                    return R.drawable.ic_big_credit_sent;
                }

                @Override
                public void accept() {
                    analytics.log(R.string.Credit_Success_OKButtonPushed);
                    // The OK event is logged before control passes to the shared view model's
                    // stop.
                    viewModel.stop();
                }

                @Override
                public Integer getScreenNameResId() {
                    return R.string.Screen_Loan_Created;
                }
            };
        }
    }
}
