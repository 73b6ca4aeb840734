/*
 * Backs a phone-number entry screen: it holds the typed number, validates it, tracks the agreement
 * checkboxes and the chosen country, and routes to whatever screen the injected consumers return.
 * State lives in BehaviorSubjects that the view observes, so a late subscriber gets the latest
 * value at once. At construction it loads the selected national sales company, which decides
 * whether a privacy policy exists and which country is shown first. Picking another country comes
 * back through the router result listener registered under code 124. Submitting hands the phone to
 * PhoneConsumer and navigates to its result, with protected hooks for subclasses.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.os.Bundle;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.TextUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.countries.data.CountriesRepository;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountry;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountryExt;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneViewModel extends BaseViewModel {

    protected final MainRouter router;
    protected final PhoneConsumer phoneConsumer;
    /**
     * Holds the selected country's dial code and has no initial value, so getPhoneData emits
     * nothing until handleAuthCountry first runs.
     */
    private final BehaviorSubject<String> countryCodeSubject = BehaviorSubject.create();
    protected final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    /**
     * Raw number as last passed to setPhone; it starts empty and is cleared whenever a new country
     * is picked.
     */
    protected String phone = "";

    protected final BehaviorSubject<Integer> countryFlagSubject = BehaviorSubject.create();
    /**
     * These false-seeded subjects feed getGoButtonEnable; the seeds let combineLatest emit at once
     * instead of waiting for every input to be set.
     */
    protected final BehaviorSubject<Boolean> phoneValidSubject = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> privacyPolicyAvailableSubject = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> skipEnabledSubject = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> eulaCheckedSubject = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> privacyPolicyCheckedSubject = BehaviorSubject.createDefault(false);
    protected final Analytics analytics;
    protected final SkipAuthConsumer skipAuthConsumer;
    protected final LocalInfoStorage localInfoStorage;
    protected final CountriesRepository countriesRepository;
    /**
     * Stays null until the constructor's lookup succeeds, which is why openEula and
     * openPrivacyPolicy check it before use.
     */
    protected NationalSalesCompany nationalSalesCompany;

    @Inject
    public PhoneViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            MainRouter router,
            PhoneConsumer phoneConsumer,
            SkipAuthConsumer skipAuthConsumer,
            Analytics analytics,
            AppConfig appConfig,
            VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx,
            LocalInfoStorage localInfoStorage,
            CountriesRepository countriesRepository
    ) {
        super(baseActivity, accessManager);
        this.phoneConsumer = phoneConsumer;
        this.skipAuthConsumer = skipAuthConsumer;
        this.router = router;
        this.analytics = analytics;
        this.localInfoStorage = localInfoStorage;
        this.countriesRepository = countriesRepository;
        // Loads the company for the stored id, publishes whether it has a current privacy policy,
        // then looks up the auth country by the company's country code and shows it. A failure at
        // any step is only logged, leaving the subjects at their defaults and no country code
        // emitted.
        registerDisposable(
                vanillaDictionariesRepositoryRx.getNationalSalesCompanyById(localInfoStorage.getSelectedNationalSalesCompanyId())
                        .doOnSuccess(nationalSalesCompany -> {
                            this.nationalSalesCompany = nationalSalesCompany;
                            privacyPolicyAvailableSubject.onNext(this.nationalSalesCompany.getActualPrivacyPolicy() != null);
                        }).flatMap(nationalSalesCompany -> {
                            return countriesRepository.getAuthCountryByCode(nationalSalesCompany.getCountry().getCode());
                        })
                        .subscribe(this::handleAuthCountry, Timber::e)
        );
        // Code 124 pairs this listener with navigateToWithResult in changeCountry; onDestroy
        // removes it under the same code.
        router.setResultListener(124, this::onCountryResult);

        skipEnabledSubject.onNext(
                AppConfigExt.canUserSkipAuth(appConfig)
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener so the router no longer calls back into this destroyed instance.
        router.removeResultListener(124);
    }

    /**
     * Value emitted by getPhoneData: the dial code, plus the phone with that code removed.
     */
    static class PhoneData {
        public final String countryCode;
        public final String phone;

        PhoneData(String countryCode, String phone) {
            this.countryCode = countryCode;
            this.phone = phone;
        }
    }

    public void submitPhone() {
        // Results are moved to the main thread before onSuccess and onError run, so the router is
        // called from there.
        registerDisposable(
                phoneConsumer.submitPhone(phone)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(ScreenStruct value) {
                                // The progress observer's own handling runs first, then the
                                // overridable hook.
                                super.onSuccess(value);
                                onSubmitPhoneSuccess(value);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                onSubmitPhoneError(e);
                            }
                        })
        );
    }

    public void setPhone(String phone) {
        // Validation uses the device's default locale country as the region, independent of the
        // country chosen on this screen; the new validity is pushed to phoneValidSubject on every
        // call, even when the text is unchanged.
        boolean validPhoneNumber = TextUtils.isValidPhoneNumber(
                phoneNumberUtil, phone, Locale.getDefault().getCountry()
        );
        this.phone = phone;
        phoneValidSubject.onNext(validPhoneNumber);
    }

    protected void onSubmitPhoneSuccess(ScreenStruct targetScreen) {
        router.navigateTo(targetScreen);
    }

    /**
     * Empty here; subclasses override it to react to a failed submission.
     */
    protected void onSubmitPhoneError(Throwable e) {
    }

    public void skip() {
        // The event is logged before the skip request starts, so it is recorded even when that
        // request fails.
        analytics.log(R.string.PhoneInput_Main_SkipButtonPushed);
        registerDisposable(
                skipAuthConsumer
                        .consumeAuthSkip()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(router::navigateTo, Timber::e)
        );
    }

    public void changeCountry() {
        // Prefix analytics events are logged only when the phone consumer is an AuthFullFlow.
        if (phoneConsumer instanceof AuthFullFlow)
            analytics.log(R.string.PhoneInput_Main_PrefixButtonPushed);
        router.navigateToWithResult(Screens.AUTH.createSelectCountry(), 124);
    }

    public void close() {
        analytics.log(R.string.PhoneInput_Main_BackButtonPushed);
        router.exit();
    }

    /**
     * Ignores anything other than a Bundle carrying an AuthCountry under selected_country. On a
     * match it shows the new country and calls setPhone with an empty string, which discards the
     * old number and recomputes its validity.
     */
    protected void onCountryResult(Object result) {
        if (result instanceof Bundle) {
            Bundle bundle = (Bundle) result;
            Object selectedCountry = bundle.getSerializable("selected_country");
            if (selectedCountry instanceof AuthCountry) {
                if (phoneConsumer instanceof AuthFullFlow)
                    analytics.log(R.string.PhoneInput_PrefixSelection_PrefixSelected);
                handleAuthCountry((AuthCountry) selectedCountry);
                setPhone("");
            }
        }
    }

    protected void handleAuthCountry(AuthCountry authCountry) {
        countryCodeSubject.onNext(
                authCountry.dialCode
        );
        countryFlagSubject.onNext(
                AuthCountryExt.getFlagResId(authCountry)
        );
    }

    public void openEula() {
        // Does nothing when the company has not loaded yet or has no current EULA.
        if (nationalSalesCompany != null && nationalSalesCompany.getActualEula() != null)
            router.navigateTo(
                    Screens.EULA.createAgreementInfoEulaScreen(
                            nationalSalesCompany.getActualEula().getLink()
                    )
            );
    }

    public void openPrivacyPolicy() {
        if (nationalSalesCompany != null && nationalSalesCompany.getActualPrivacyPolicy() != null)
            router.navigateTo(
                    Screens.EULA.createAgreementInfoPrivacyPolicyScreen(
                            nationalSalesCompany.getActualPrivacyPolicy().getLink()
                    )
            );
    }

    public Observable<Boolean> getGoButtonEnable() {
        // Go is enabled when the phone is valid and the EULA is checked; the privacy box must also
        // be checked, but only if a policy exists. For example, a valid phone, a checked EULA and
        // no policy give true, while the same with a policy whose box is unchecked gives false.
        // LATEST keeps only the newest value if the consumer falls behind.
        return Flowable.combineLatest(
                phoneValidSubject.toFlowable(BackpressureStrategy.LATEST),
                eulaCheckedSubject.toFlowable(BackpressureStrategy.LATEST),
                privacyPolicyCheckedSubject.toFlowable(BackpressureStrategy.LATEST),
                privacyPolicyAvailableSubject.toFlowable(BackpressureStrategy.LATEST),
                (isPhoneValid, isEulaChecked, isPrivacyPolicyChecked, isPrivacyPolicyAvailable) -> {
                    return isPhoneValid && isEulaChecked && (!isPrivacyPolicyAvailable || isPrivacyPolicyChecked);
                }
        ).toObservable();
    }

    public Observable<Boolean> isPrivacyPolicyAvailable() {
        return privacyPolicyAvailableSubject;
    }

    public Observable<Boolean> isSkipEnabled() {
        return skipEnabledSubject;
    }

    public void setEulaChecked(boolean eulaChecked) {
        eulaCheckedSubject.onNext(eulaChecked);
    }

    public void setPrivacyPolicyChecked(boolean privacyPolicyChecked) {
        privacyPolicyCheckedSubject.onNext(privacyPolicyChecked);
    }

    public Observable<PhoneData> getPhoneData() {
        // Emits only when a country code is published and reads phone at that moment, so typing
        // alone triggers nothing; replace strips every occurrence of the code, so dial code +34
        // with phone +34600 yields 600.
        return countryCodeSubject.map(countryCode -> new PhoneData(countryCode, phone.replace(countryCode, "")));
    }

    public Observable<Integer> getCountryFlag() {
        return countryFlagSubject;
    }

    public Observable<Boolean> isPhoneValid() {
        return phoneValidSubject;
    }
}
