/*
 * Drives a phone entry screen: it holds the typed number, tracks whether it is valid, exposes the
 * dial code and flag of the chosen country, and hands the number to a PhoneConsumer on submit. At
 * construction it loads a default country through the national sales company id and registers a
 * router result listener. Countries picked on the selection screen come back through that listener
 * and replace the default. Views observe three BehaviorSubjects, which replay their latest value
 * to new subscribers. onDestroy must run to unregister the listener kept under request code 124.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.os.Bundle;

import com.melvitec.sdk.model.UserChangePhoneErrorCode;
import com.melvitec.sdk.model.UserChangePhoneResponseError;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.TextUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.countries.data.CountriesRepository;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountry;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountryExt;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneChangeViewModel extends BaseViewModel {
    @Inject
    public PhoneChangeViewModel(BaseActivity baseActivity,
                                AccessManager accessManager,
                                MainRouter router,
                                PhoneConsumer phoneConsumer,
                                Analytics analytics,
                                VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                                NscIdProvider nscIdProvider,
                                CountriesRepository countriesRepository) {
        super(baseActivity, accessManager);
        this.router = router;
        this.phoneConsumer = phoneConsumer;
        this.analytics = analytics;
        this.nscIdProvider = nscIdProvider;
        this.countriesRepository = countriesRepository;

        // request code of the country selection screen
        router.setResultListener(124, this::onCountryResult);

        // Resolves the starting country in two steps: first the national sales company for the
        // configured id, then the auth country matching that company's country code. A failure in
        // either step is only logged, which leaves the code and flag subjects without a value.
        registerDisposable(
                vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                    .flatMap(nationalSalesCompany -> countriesRepository.getAuthCountryByCode(nationalSalesCompany.getCountry().getCode()))
                    .subscribe(this::handleAuthCountry, Timber::e)
        );

    }

    protected final Analytics analytics;
    protected final MainRouter router;
    protected final PhoneConsumer phoneConsumer;
    /**
     * Starts empty, so the code and flag appear only once the initial lookup or a country pick
     * emits.
     */
    protected final BehaviorSubject<String> countryCodeSubject = BehaviorSubject.create();
    protected final BehaviorSubject<Integer> countryFlagSubject = BehaviorSubject.create();
    protected final NscIdProvider nscIdProvider;
    protected String phone;
    protected final CountriesRepository countriesRepository;
    protected final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    /**
     * Seeded with false so subscribers get a validity state before any text has been entered.
     */
    protected final BehaviorSubject<Boolean> phoneValidSubject = BehaviorSubject.createDefault(false);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in the constructor under the same request code, so the
        // router stops calling back into this view model after it is destroyed.
        router.removeResultListener(124);
    }

    public void setPhone(String phone) {
        // Validation uses the device locale's region, not the country selected on screen.
        boolean phoneValid = TextUtils.isValidPhoneNumber(phoneNumberUtil, phone, Locale.getDefault().getCountry());

        this.phone = phone;

        phoneValidSubject.onNext(phoneValid);
    }

    public Observable<String> getCountryCode() {
        return countryCodeSubject;
    }

    public Observable<Integer> getCountryFlag() {
        return countryFlagSubject;
    }

    public Observable<Boolean> isPhoneValid() { return phoneValidSubject; }

    public void submitPhone() {
            // Submits the number most recently stored by setPhone. The progress observer's own
            // success and error handling runs first, before navigation or the error dialog.
            registerDisposable(phoneConsumer
                    .submitPhone(phone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(ScreenStruct s) {
                            super.onSuccess(s);
                            PhoneChangeViewModel.this.onSubmitPhoneSuccess(s);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            PhoneChangeViewModel.this.onSubmitPhoneError(e);
                        }
                    })
            );
    }

    public void close() {
        analytics.log(R.string.PhoneInput_Main_BackButtonPushed);

        router.exit();
    }

    public void changeCountry() {
        // The prefix-button event is logged only when the consumer is the full auth flow.
        if (phoneConsumer instanceof AuthFullFlow) {
            analytics.log(R.string.PhoneInput_Main_PrefixButtonPushed);
        }

        // Request code 124 must match the listener registered in the constructor; otherwise the
        // picked country never reaches onCountryResult.
        router.navigateToWithResult(Screens.AUTH.createSelectCountry(), 124);
    }

    protected void onCountryResult(Object result) {
        // Any result other than a Bundle carrying an AuthCountry under selected_country is
        // ignored, and the current country stays as it was.
        if (result instanceof Bundle) {
            Bundle bundle = (Bundle) result;

            Serializable serializable = bundle.getSerializable("selected_country");

            if (serializable instanceof AuthCountry) {
                if (phoneConsumer instanceof AuthFullFlow) {
                    analytics.log(R.string.PhoneInput_PrefixSelection_PrefixSelected);
                }

                AuthCountry authCountry = (AuthCountry) serializable;

                handleAuthCountry(authCountry);

                // Clears the stored number after a country change and re-emits validity for the
                // empty string, so the previous number's validity no longer stands.
                setPhone("");
            }
        }
    }

    protected void handleAuthCountry(AuthCountry authCountry) {
        countryCodeSubject.onNext(authCountry.dialCode);
        countryFlagSubject.onNext(AuthCountryExt.getFlagResId(authCountry));
    }

    protected void onSubmitPhoneSuccess(ScreenStruct s) {
        router.navigateTo(s);
    }

    protected void onSubmitPhoneError(Throwable e) {
        // Only the two phone-change codes below show a dialog. Any other error, or any other code,
        // gets only the base observer's handling in onError.
        if (e instanceof UserChangePhoneResponseError) {
            UserChangePhoneResponseError error = (UserChangePhoneResponseError) e;
            UserChangePhoneErrorCode code = error.getCode();
            if (code == UserChangePhoneErrorCode.PHONE_MUST_BE_DIFFERENT) {
                new MessageErrorDialog(getBaseActivity(), R.string.same_phone).show();
            }
            else if(code == UserChangePhoneErrorCode.PHONE_EXISTS){
                new MessageErrorDialog(getBaseActivity(), R.string.phone_exists).show();
            }
        }
    }
}
