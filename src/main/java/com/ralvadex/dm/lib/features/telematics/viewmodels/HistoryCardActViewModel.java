/*
 * Resolves one history item for a detail screen and publishes it to the view through Rx streams
 * and a shared dataState. The item comes either ready-made from the launching Bundle or is fetched
 * from the telematics repository by reference id. Once resolved, initCard emits the title,
 * subtitle and item. deleteItem and changeCategory later act on the latest item held in
 * historyItemSubject, so they do nothing until a load has succeeded. retry repeats the same
 * resolution from the stored extras.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class HistoryCardActViewModel extends BaseViewModel {
    public static final String PAYLOAD = "PAYLOAD";
    public static final String DEVICE_NUMBER = "deviceNumber";
    public static final String REF_ID = "refId";
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final MainRouter router;
    private Bundle extras;
    /**
     * PublishSubject does not replay, so a view must subscribe to the title and subtitle before
     * init runs or it misses the values.
     */
    private PublishSubject<String> titleSubj = PublishSubject.create();
    private PublishSubject<String> subTitleSubj = PublishSubject.create();
    /**
     * BehaviorSubject keeps the latest item, so late subscribers still get it and deleteItem and
     * changeCategory can read it with getValue.
     */
    private BehaviorSubject<HistoryItem> historyItemSubject = BehaviorSubject.create();
    public ObservableField<String> duration = new ObservableField<>("");

    public HistoryCardActViewModel(BaseActivity activity, AccessManager accessManager, Bundle extras, MainRouter router,
                                   ConnectedVehicleTelematicsRepository telematicsRepository) {
        super(activity, accessManager);
        this.telematicsRepository = telematicsRepository;
        this.router = router;
        this.extras = extras;
    }

    public void init() {
        initItem();
    }

    /**
     * dataState is set to LOADING first and ends as READY or ERROR on every branch. A serialized
     * PAYLOAD takes priority over the device-number and ref-id pair, and a Bundle with neither
     * yields ERROR.
     */
    private void initItem() {
        dataState.set(DataState.LOADING);
        if (extras == null) {
            dataState.set(DataState.ERROR);
        } else if (extras.containsKey(PAYLOAD)) {
            initCard((HistoryItem) extras.getSerializable(PAYLOAD));
        } else if (extras.containsKey(DEVICE_NUMBER)
                && extras.containsKey(REF_ID)) {
            loadItem(extras.getString(DEVICE_NUMBER),
                    extras.getString(REF_ID));
        } else {
            dataState.set(DataState.ERROR);
        }
    }

    /**
     * A null payload, whether from the extras or from the repository, is reported as ERROR rather
     * than emitted.
     */
    private void initCard(HistoryItem payload) {
        if (payload != null) {
            dataState.set(DataState.READY);

            titleSubj.onNext(HistoryUtils.getTitle(getContext(), payload));
            subTitleSubj.onNext(HistoryUtils.getDuration(getContext(),
                    payload.getTimestamp().toLocalDateTime(),
                    HistoryItemExt.getDuration(payload)).getDate());
            historyItemSubject.onNext(payload);
        } else {
            dataState.set(DataState.ERROR);
        }
    }

    /**
     * Both identifiers must be non-empty before any request is made, but only refId is passed to
     * the repository.
     */
    private void loadItem(String deviceNumber, String refId) {
        if (Utils.isNullOrEmpty(deviceNumber) || Utils.isNullOrEmpty(refId)) {
            dataState.set(DataState.ERROR);
            return;
        }
        registerDisposable(telematicsRepository.getHistoryItem(refId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TelematicsSingleDisposableObserver<HistoryItem>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(HistoryItem historyItem) {
                        initCard(historyItem);
                    }

                    // The error state is set first. A RemotoApiException closes the screen through
                    // the router, and any other error goes to the base observer's own handling.
                    @Override
                    public void onError(Throwable e) {
                        dataState.set(DataState.ERROR);
                        if (e instanceof RemotoApiException) {
                            router.exit();
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }

    /**
     * Returns quietly when no item has been loaded yet. The activity finishes only after the
     * server confirms the delete, and failures are only logged.
     */
    public void deleteItem() {
        final HistoryItem historyItem = historyItemSubject.getValue();
        if (historyItem == null) {
            return;
        }
        registerDisposable(telematicsRepository.deleteHistoryItem(historyItem.getRefId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getBaseActivity().finish(), Timber::e));
    }

    /**
     * Toggles the category: BUSINESS becomes PRIVATE and any other value, UNKNOWN included,
     * becomes BUSINESS. The local item is changed and re-emitted only after the repository call
     * completes, so the view never shows an unconfirmed category.
     */
    public void changeCategory() {
        final HistoryItem historyItem = historyItemSubject.getValue();
        if (historyItem == null || !historyItem.isCanSetCategory()) {
            return;
        }

        final HistoryItemCategory newCategory = historyItem.getCategory() == HistoryItemCategory.BUSINESS ? HistoryItemCategory.PRIVATE : HistoryItemCategory.BUSINESS;
        registerDisposable(telematicsRepository.changeHistoryItemCategory(historyItem.getRefId(), newCategory)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    historyItem.setCategory(newCategory);
                    historyItemSubject.onNext(historyItem);
                }, Timber::e));
    }

    /**
     * hide() exposes the stream without letting callers cast it back and push values into the
     * subject.
     */
    public Observable<String> getTitleSubj() {
        return titleSubj.hide();
    }

    public Observable<String> getSubTitleSubj() {
        return subTitleSubj.hide();
    }

    public Observable<HistoryItem> getHistoryItem() {
        return historyItemSubject.hide();
    }

    /**
     * Re-runs the same path as init using the extras captured at construction.
     */
    public void retry() {
        initItem();
    }
}
