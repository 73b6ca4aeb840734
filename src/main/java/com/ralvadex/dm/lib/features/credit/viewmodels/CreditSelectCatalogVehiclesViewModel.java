/*
 * Feeds the vehicle selection list of the credit flow. The list comes from the shared
 * CreditViewModel, and picks and back presses are forwarded to it. Screen opening, selection and
 * back are each logged to analytics before anything else happens.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import com.melvitec.sdk.model.CatalogVehicle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectCatalogVehiclesBaseViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CreditSelectCatalogVehiclesViewModel extends SelectCatalogVehiclesBaseViewModel {

    private final CreditViewModel viewModel;
    private final Analytics analytics;
    private final BaseActivity baseActivity;

    @Inject
    public CreditSelectCatalogVehiclesViewModel(BaseActivity baseActivity,
                                                AccessManager accessManager,
                                                CreditViewModel viewModel,
                                                PriceFormatter priceFormatter,
                                                Analytics analytics) {
        super(baseActivity,
                accessManager,
                priceFormatter);
        this.analytics = analytics;
        this.baseActivity = baseActivity;
        this.viewModel = viewModel;
        // Logged in the constructor, so every instance created records one open event.
        analytics.log(R.string.Credit_AvailableCars_ScreenOpened);
    }

    @Override
    public void selectData(CatalogVehicle item) {
        analytics.log(R.string.Credit_AvailableCars_CarSelected);
        // The pick is logged first and then handed to the flow, which decides the next step.
        viewModel.selectCatalogVehicle(item);
    }

    @Override
    public Observable<List<CatalogVehicle>> getData() {
        return viewModel.getCatalogVehicles();
    }

    @Override
    public void navigateBack() {
        analytics.log(R.string.Credit_AvailableCars_BackButtonPushed);
        viewModel.onBack();
    }

    @Override
    public String getSubtitle() {
        // There is no null check, so a brand must be set in the service record before this screen
        // asks for its subtitle.
        return viewModel.getServiceRecord().getBrand().getName();
    }

    @Override
    public BaseSelectDataViewModel.NavigationState getNavigationState() {
        // Always shows back navigation, and navigateBack routes it through the flow's onBack.
        return BaseSelectDataViewModel.NavigationState.BACK;
    }

    @Override
    public Integer getScreenNameResId() {
        return R.string.Screen_Loan_ChooseModel;
    }
}
