/*
 * Loads the list of car brands for selection and publishes both the items and a loading state.
 * init subscribes to the interactor, moving dataState from BLANK to LOADING and then READY or
 * ERROR, and fills items on success. selectBrand stores the chosen brand in the interactor and
 * then notifies the wizard.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class BrandSelectViewModel extends NewBaseViewModel {
    private final VehicleEditInteractor interactor;
    private final VehicleEditWizard wizard;

    /**
     * BehaviorSubject replays the latest state, so a view subscribing after loading still sees
     * READY or ERROR at once.
     */
    private final BehaviorSubject<DataState> dataState = BehaviorSubject.createDefault(DataState.BLANK);
    private final ObservableList<Brand> items = new ObservableList<>();


    @Inject
    BrandSelectViewModel(
            VehicleEditWizard wizard,
            VehicleEditInteractor interactor) {
        this.interactor = interactor;
        this.wizard = wizard;
    }

    public void init() {
        // observeOn comes before the side effects, so READY, ERROR and the items update arrive on
        // the main thread, while LOADING fires on the subscribing thread; errors are only logged
        // and leave items unchanged, and onDestroy clears the registered subscription.
        registerDisposable(
                interactor.getBrands()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> dataState.onNext(DataState.LOADING))
                        .doOnSuccess(brands -> dataState.onNext(DataState.READY))
                        .doOnError(throwable -> dataState.onNext(DataState.ERROR))
                        .subscribe(items::set, Timber::e)
        );
    }

    public ObservableList<Brand> getItems() {
        return items;
    }

    public Observable<DataState> getDataState() {
        return dataState;
    }

    public void selectBrand(Brand brand) {
        // The brand is stored before the wizard is notified, so the interactor already holds it
        // when the wizard reacts.
        interactor.setTempBrand(brand);
        wizard.onBrandSelected();
    }

}
