/*
 * Adds a dealer-selection step to the service flow for records that carry a dealer.
 * createDealerStep gives a step under the DEALER state, which showState sends to the dealer
 * screen. selectDealer stores the user's choice, republishes the record and advances to the next
 * step.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.services.model.DealerInitState;
import com.ralvadex.dm.lib.features.services.model.DealerServiceRecord;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import io.reactivex.Observable;

public abstract class DealerBasedServiceViewModel<InitState extends DealerInitState, Record extends DealerServiceRecord> extends BaseServiceViewModel<InitState, Record> {

    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

    public static final String DEALER = "dealer";

    public DealerBasedServiceViewModel(BaseActivity baseActivity, AccessManager accessManager, VanillaServicesRepository servicesRepository, VanillaDictionariesRepositoryRx vanillaDictionariesRepository) {
        super(baseActivity, accessManager, servicesRepository);
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
    }

    @Override
    protected void showState(String state) {
        // Replaces the current screen instead of pushing a new one, unlike the base states.
        if (DEALER.equals(state)) {
            router.replaceScreen("KEY_DEALER");
        } else {
            super.showState(state);
        }
    }

    /**
     * The step runs only when the init state names no dealer and the record is not marked as
     * having a single dealer. Going back clears the dealer only when it was chosen in this step
     * rather than given by the init state.
     */
    protected ServiceStep createDealerStep() {
        return new ServiceStep(DEALER) {
            @Override
            public boolean needRun() {
                return initState.getDealerId() == null && !serviceRecord.isOnlyOneDealer();
            }

            @Override
            public void clear() {
                if (initState.getDealerId() == null) {
                    serviceRecord.setDealer(null);
                    serviceRecord.setOnlyOneDealer(false);
                }
            }
        };
    }

    public void selectDealer(Dealer dealer) {
        // onDealerChanged fires only when a different dealer replaces an existing one, not on the
        // first choice.
        if (serviceRecord.getDealer() != null && !serviceRecord.getDealer().equals(dealer)) {
            onDealerChanged(dealer);
        }
        serviceRecord.setDealer(dealer);
        serviceRecordSubj.onNext(serviceRecord);
        goToNextStep();
    }

    /**
     * Emits only once the record has a dealer and the single-brand flag has arrived, and then
     * again whenever either source changes; records without a dealer are filtered out.
     */
    public Observable<DealerViewData> getDealer() {
        return Observable.combineLatest(
                serviceRecordSubj
                        .filter(record -> record.getDealer() != null)
                        .map(DealerServiceRecord::getDealer),
                vanillaDictionariesRepository.isSingleBrand().toObservable(),
                DealerViewData::new
        );
    }

    protected void onDealerChanged(Dealer selectedDealer) {

    }

}
