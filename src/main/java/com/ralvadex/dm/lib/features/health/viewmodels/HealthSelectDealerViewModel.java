/*
 * Lists service dealers for the vehicle health flow and, when one is picked, opens a bottom menu
 * whose header is a dealer card inflated from item_dealers_list. Search, location and listing come
 * from SelectDealerViewModel; this subclass narrows the search through getSearchInfo and handles
 * the selection. onDealerSelected waits for isSingleBrand on the main thread and fills the card.
 * It then waits for the brands container to get a width before adding brand icons. Menu clicks go
 * to DealerOnMenuItemClickListener, which dials the dealer, requests a callback through
 * CallbackCommand, or routes to the repair screen.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.ItemDealersListBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData;
import com.ralvadex.dm.lib.features.dealers.viewmodels.CallbackCommand;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HealthSelectDealerViewModel extends SelectDealerViewModel {

    /**
     * Kept here so onDealerSelected can read isSingleBrand.
     */
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaDealersRepository dealersRepository;
    private final AccessManager accessManager;
    private final MainRouter router;
    private final ValuesFormatter valuesFormatter;
    private final NscIdProvider nscIdProvider;
    private final Analytics analytics;

    @Inject
    protected HealthSelectDealerViewModel(
        BaseActivity baseActivity,
        AccessManager accessManager,
        LocationRepository locationRepository,
        MainRouter router,
        VanillaDealersRepository baseDealersRepository,
        VanillaDictionariesRepositoryRx dictionariesRepository,
        VanillaDealersRepository dealersRepository,
        ApplicationRepositoryRx applicationRepository,
        ValuesFormatter valuesFormatter,
        NscIdProvider nscIdProvider, Analytics analytics
    ) {
        // The superclass receives the shared collaborators. valuesFormatter and analytics are not
        // passed up and are used only in this class.
        super(
            baseActivity,
            accessManager,
            dictionariesRepository,
            baseDealersRepository,
            locationRepository,
            applicationRepository,
            nscIdProvider,
            router
        );
        this.router = router;
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepository = dealersRepository;
        this.accessManager = accessManager;
        this.valuesFormatter = valuesFormatter;
        this.nscIdProvider = nscIdProvider;
        this.analytics = analytics;
    }

    /**
     * Search criteria for this screen are dealers for the current national sales company id that
     * offer service. Fields that are not set keep DealerSearchInfo's defaults.
     */
    @Override
    protected DealerSearchInfo getSearchInfo() {
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setNationalSalesCompanyId(nscIdProvider.getNationalSalesCompanyId());
        searchInfo.setIsService(true);
        return searchInfo;
    }


    @Override
    public void onDealerSelected(Dealer dealer) {

        // Inflated with no parent and attachToParent false, because the root is later handed to
        // the menu as its header view.
        final ItemDealersListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_dealers_list, null, false);

        // The listener captures this dealer, so each menu acts on the dealer that was tapped.
        BottomMenu menu = new BottomMenu(getActivity(), R.menu.health_select_dealer, new DealerOnMenuItemClickListener(dealer));

        // The card is filled only after isSingleBrand emits, and on the main thread because it
        // touches views. If that fails, the error is logged and no menu appears. The subscription
        // is registered so it is disposed together with the view model.
        registerDisposable(dictionariesRepository.isSingleBrand().observeOn(AndroidSchedulers.mainThread()).subscribe(isSingleBrand -> {

            binding.txtTime.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);

            // ZonedDateTime.now() is taken when isSingleBrand arrives, not when the dealer was
            // tapped.
            binding.setVariable(BR.vm, new DealerShortViewData(getContext().getResources(), valuesFormatter, dealer, ZonedDateTime.now(), isSingleBrand));

            // Layout callbacks can fire before the container has a size, so zero widths are
            // skipped. firstOrError then takes the first real width and ends the subscription, and
            // the icons are sized against that width.
            RxView.globalLayouts(binding.brandsContainer).map(aVoid -> binding.brandsContainer.getWidth()).filter(width -> width != 0).firstOrError()
                .subscribe(new EmptyDisposableSingleObserver<Integer>() {
                    @Override public void onSuccess(Integer width) {
                        super.onSuccess(width);

                        binding.brandsContainer.removeAllViews();
                        List<Brand> brands = dealer.getBrands();

                        if (brands != null && !brands.isEmpty()) {

                            // number of brand icons (with their margin) that fit into the container width
                            int maxItems = width / (int)(getContext().getResources().getDimension(R.dimen.icon_24) + getContext().getResources().getDimension(R.dimen.offset_8));
                            // Clamps to the brand count. For example, a 200px width with 48px
                            // icons and 16px margins gives 200 / 64 = 3 slots: two brands draw two
                            // icons, and five brands draw only the first three.
                            if (maxItems >= brands.size()) {
                                maxItems = brands.size();
                            }

                            for (int i = 0; i < maxItems; i++) {

                                ImageView imageView = new ImageView(getContext());
                                int iconSize = ((int)getContext().getResources().getDimension(R.dimen.icon_24));
                                // Each icon is an icon_24 square with offset_8 as its end margin,
                                // which matches the slot width used to compute maxItems.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                                layoutParams.setMarginEnd((int)getContext().getResources().getDimension(R.dimen.offset_8));
                                imageView.setLayoutParams(layoutParams);

                                ImageDownloadHelper.loadImage(imageView, BrandExt.getBrandImageUrl(brands.get(i)));

                                binding.brandsContainer.addView(imageView);
                            }
                        }
                    }
                });

            binding.favoriteIcon.setVisibility(View.GONE);
            binding.txtTime.setVisibility(View.GONE);
            // executePendingBindings applies the view data now instead of on the next frame, so
            // the header is filled when setHeader passes it to the menu; only the brand icons
            // arrive later.
            binding.executePendingBindings();

            menu.setHeader(binding.getRoot());
            menu.show();
        }, Timber::e));
    }

    private class DealerOnMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

        private final Dealer dealer;

        private DealerOnMenuItemClickListener(Dealer dealer) {
            this.dealer = dealer;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Call acts only when the dealer has at least one phone. It logs an analytics event
            // with the health-check screen and whether the role is TELEMATICS_USER or
            // TELEMATICS_RCC_USER, then dials the first number.
            if (item.getItemId() == R.id.menu_call) {
                if (dealer.getPhones() != null && !dealer.getPhones().isEmpty()) {
                    UserRole userRole = accessManager.getUserRole();
                    boolean isTelematicsUser = userRole == UserRole.TELEMATICS_USER || userRole == UserRole.TELEMATICS_RCC_USER;
                    analytics.log(R.string.Call,
                        new AnalyticParam(R.string.FromScreen, R.string.Vehicle_health_check),
                        new AnalyticParam(R.string.CarTelematics, isTelematicsUser ? R.string.TrueValue : R.string.FalseValue));
                    Utils.callPhone(getBaseActivity(), dealer.getPhones().get(0), null);
                }
            } else if (item.getItemId() == R.id.menu_callback) {
                // Requests a callback for this dealer's id through CallbackCommand, using the
                // repository passed to this class.
                new CallbackCommand(getBaseActivity(), accessManager, dealersRepository, dealer.getId()).execute();
            } else if (item.getItemId() == R.id.menu_repair) {
                router.navigateTo(Screens.REPAIR.createRepairScreenByDealerId(dealer.getId()));
            }

            // Returns true for every item, including ids not matched above, which marks the click
            // as consumed.
            return true;
        }
    }


}
