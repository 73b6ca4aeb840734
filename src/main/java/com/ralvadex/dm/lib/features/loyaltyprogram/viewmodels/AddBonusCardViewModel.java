/*
 * Drives the add-bonus-card screen. It loads the loyalty program's card parameters from the app
 * settings, tracks one CardField per parameter as the user types, and submits them as a new bonus
 * card. init runs from the constructor: it publishes the parameter list so the view can build its
 * inputs, and stores the field map on the main thread. onFieldChanged updates a field and
 * republishes whether saving is allowed. save replaces any existing cards with the new one, then
 * either advances the wizard or emits a not-found error that the view observes separately.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.LoyaltyProgramCardParams;
import com.melvitec.sdk.model.LoyaltyProgramSettings;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.loyaltyprogram.model.CardField;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AddBonusCardViewModel extends BaseViewModel {
    /**
     * Holds no value until the first field change, so subscribers receive nothing before then.
     */
    private final BehaviorSubject<Boolean> saveEnabledSubject = BehaviorSubject.create();
    private final BehaviorSubject<List<LoyaltyProgramCardParams>> cardParamsSubject = BehaviorSubject.create();
    /**
     * A PublishSubject, so a not-found error reaches only views subscribed when it occurs.
     */
    private final PublishSubject<NotFoundException> cardNotFoundErrorSubject = PublishSubject.create();
    private final ApplicationRepositoryRx applicationRepository;
    private final UserRepositoryRx userRepository;
    private final LoyaltyProgramWizard wizard;
    private final Analytics analytics;
    private final NscIdProvider nscIdProvider;
    /**
     * Empty until the settings load, so field edits before then are dropped.
     */
    private Map<LoyaltyProgramCardParams, CardField> fields = Collections.emptyMap();

    @Inject
    public AddBonusCardViewModel(BaseActivity baseActivity,
                                 AccessManager accessManager,
                                 ApplicationRepositoryRx applicationRepository, NscIdProvider nscIdProvider,
                                 UserRepositoryRx userRepository,
                                 LoyaltyProgramWizard wizard, Analytics analytics) {
        super(baseActivity, accessManager);
        this.applicationRepository = applicationRepository;
        this.userRepository = userRepository;
        this.wizard = wizard;
        this.analytics = analytics;
        this.nscIdProvider = nscIdProvider;
        init();
    }

    public void init() {
        // The parameter list is emitted in doOnSuccess, before observeOn, so it arrives on the
        // repository's emission thread. The field map is assigned on the main thread after the
        // progress observer runs.
        registerDisposable(applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(AppInfo::getLoyaltyProgram)
                .map(LoyaltyProgramSettings::getAddParameters)
                .doOnSuccess(cardParamsSubject::onNext)
                .map(this::mapFields)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<Map<LoyaltyProgramCardParams, CardField>>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onSuccess(Map<LoyaltyProgramCardParams, CardField> result) {
                        super.onSuccess(result);
                        AddBonusCardViewModel.this.fields = result;
                    }
                }));
    }

    private Map<LoyaltyProgramCardParams, CardField> mapFields(List<LoyaltyProgramCardParams> params) {
        // EnumMap iterates in enum declaration order, and a duplicated parameter replaces its
        // earlier CardField.
        Map<LoyaltyProgramCardParams, CardField> fieldMap =
                new EnumMap<>(LoyaltyProgramCardParams.class);

        for (LoyaltyProgramCardParams param : params) {
            fieldMap.put(param, new CardField(param));
        }
        return fieldMap;
    }

    public void onFieldChanged(LoyaltyProgramCardParams field, String text) {
        // Unknown parameters are ignored. For a known one, the value is replaced and the save
        // state is recomputed from all fields.
        if (fields.containsKey(field)) {
            fields.get(field).value = text;
            saveEnabledSubject.onNext(isFieldsValid());
        }
    }

    /**
     * True only when every field passes its own isValid; with no fields loaded it returns true.
     */
    protected boolean isFieldsValid() {
        for (CardField field : fields.values()) {
            if (!field.isValid()) {
                return false;
            }
        }
        return true;
    }

    public void cancel() {
        wizard.exit();
    }

    public void save() {
        // Each field writes its current value into the request.
        BonusCardItemRequest request = new BonusCardItemRequest();
        for (CardField field : fields.values()) {
            field.apply(request);
        }

        // Fetches the user, deletes all of their existing cards, then adds the new card and calls
        // getUser(true), whose result is discarded so only completion matters.
        registerDisposable(userRepository.getUser()
                .flatMapCompletable(this::deletePreviousCards)
                .andThen(userRepository.addBonusCard(request)
                        .andThen(userRepository.getUser(true))
                        .ignoreElement())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        analytics.log(R.string.Loyalty_AddBonusCard, new AnalyticParam(R.string.Status, R.string.OK));
                        wizard.onCardAdded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        analytics.log(R.string.Loyalty_AddBonusCard, new AnalyticParam(R.string.Status, R.string.Failed));
                        // NotFoundException is handled here instead of by the base observer:
                        // progress is hidden manually and the error is pushed to getNotFoundError.
                        // Other errors go to the default handling.
                        if(e instanceof NotFoundException) {
                            Timber.e(e);
                            hideProgress();
                            cardNotFoundErrorSubject.onNext((NotFoundException)e);
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }

    /**
     * Builds one deletion per card and merges them, so all are subscribed together and the result
     * completes when every one finishes. The first failure fails the merge, and save stops before
     * adding the card. A user with no cards gets an already-completed Completable.
     */
    protected Completable deletePreviousCards(User user) {
        if (UserExt.hasCards(user)) {
            int cardCount = user.getCards().size();
            CompletableSource[] deletions = new CompletableSource[cardCount];
            for (int i = 0; i < cardCount; i++) {
                deletions[i] = userRepository.deleteBonusCard(user.getCards().get(i).getId());
            }
            return Completable.mergeArray(deletions);
        } else {
            return Completable.complete();
        }
    }

    /**
     * hide() exposes each subject as a plain Observable, so callers cannot push values into it.
     */
    public Observable<Boolean> isSaveEnabled() {
        return saveEnabledSubject.hide();
    }

    public Observable<List<LoyaltyProgramCardParams>> getCardParams() {
        return cardParamsSubject.hide();
    }

    public Observable<NotFoundException> getNotFoundError() {
        return cardNotFoundErrorSubject.hide();
    }

}
