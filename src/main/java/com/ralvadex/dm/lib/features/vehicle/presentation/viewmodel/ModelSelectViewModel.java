/*
 * Loads car models and drives a two-step choice: clicking a model leads to a year list, and
 * clicking a year completes the selection. init fetches models on the io scheduler and mirrors the
 * load into dataState and items. onModelClick stores the model and emits a ShowYearSelectionEvent
 * built from the interactor's years; onYearClick stores the year and then notifies the wizard.
 * Every subscription is registered, so onDestroy clears them all.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ModelSelectViewModel extends NewBaseViewModel {
    private final VehicleEditInteractor interactor;
    private final VehicleEditWizard wizard;

    private final BehaviorSubject<DataState> dataState = BehaviorSubject.createDefault(DataState.BLANK);
    private final ObservableList<Model> items = new ObservableList<>();

    /**
     * PublishSubject does not replay, so a year event emitted while no view is subscribed is lost.
     */
    private final PublishSubject<ShowYearSelectionEvent> yearSelectEventSubject = PublishSubject.create();

    @Inject
    ModelSelectViewModel(
            VehicleEditWizard wizard,
            VehicleEditInteractor interactor) {
        this.interactor = interactor;
        this.wizard = wizard;
    }

    public void init() {
        // Unlike the brand loader, the fetch is moved to the io scheduler here before results
        // return to the main thread.
        registerDisposable(
                interactor.getModels()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> dataState.onNext(DataState.LOADING))
                        .doOnSuccess(models -> dataState.onNext(DataState.READY))
                        .doOnError(throwable -> dataState.onNext(DataState.ERROR))
                        .subscribe(this::onModelsLoaded, Timber::e)
        );
    }

    /**
     * Protected so subclasses can change how loaded models are handled; here the whole list is
     * replaced.
     */
    protected void onModelsLoaded(List<Model> data) {
        items.set(data);
    }

    public Observable<DataState> getDataState() {
        return dataState;
    }

    public ObservableList<Model> getItems() {
        return items;
    }

    public Observable<ShowYearSelectionEvent> getYearSelectEvent() {
        // hide() exposes the subject only as an Observable, so callers cannot push events into it.
        return yearSelectEventSubject.hide();
    }

    public void onModelClick(Model model) {
        interactor.setTempModel(model);
        // Each click adds another subscription to the composite; with no observeOn, the event
        // arrives on whichever thread getYears delivers on.
        registerDisposable(
                interactor.getYears()
                        .map(ShowYearSelectionEvent::new)
                        .subscribe(yearSelectEventSubject::onNext, Timber::e)
        );
    }

    public void onYearClick(Integer year) {
        // The year is stored before the wizard is notified, in the same order as selectBrand.
        interactor.setYear(year);
        wizard.onModelAndYearSelected();
    }

}
