/*
 * Runs a membership plan picker. init first checks for a payment already in process; if there is
 * one, it hands that payment to the interactor and routes to the payment-process screen. Otherwise
 * it loads the vehicle's plans, stores them in the plans field and emits them to the view.
 * prepareData and onAction take a position in that stored list, so they only work after plans have
 * arrived; before that the list is empty and any position fails. Opening the EULA or privacy
 * policy either navigates to the document or signals an error through a subject.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melvitec.sdk.model.AcceptedEula;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.FeatureAvailability;
import com.melvitec.sdk.model.FeatureSelection;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PlanSelection;
import com.melvitec.sdk.model.PlanSelectionList;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;
import com.ralvadex.dm.lib.features.membership.data.exceptions.MembershipIllegalStateException;
import com.ralvadex.dm.lib.features.membership.data.exceptions.MembershipPaymentInProgressException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MembershipPlansViewModel extends BaseViewModel {

    /**
     * Starts empty and is replaced whenever load succeeds; prepareData and onAction index into it
     * by position.
     */
    private List<PlanSelection> plans = new ArrayList<>();

    private final ResourcesProvider resources;
    private final MembershipInteractor interactor;
    private final MainRouter router;
    private final GDPRRepositoryRx gdprRepository;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final NscIdProvider nscIdProvider;
    /**
     * Holds the visible features of the plan last passed to prepareData, replaced as a whole each
     * time.
     */
    private ObservableList<FeatureSelection> featureList;

    /**
     * BehaviorSubjects replay their latest value, so a view that subscribes after the data has
     * loaded still receives the current plans, flags and label.
     */
    private BehaviorSubject<List<PlanSelection>> plansSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> needEulaSubject = BehaviorSubject.create();
    private BehaviorSubject<String> buttonTextSubject = BehaviorSubject.create();
    /**
     * Together with privacyPolicyErrorSubject, this only ever receives true in this class and is
     * never reset to false.
     */
    private BehaviorSubject<Boolean> eulaErrorSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> privacyPolicyErrorSubject = BehaviorSubject.create();

    @Inject
    public MembershipPlansViewModel(BaseActivity baseActivity, AccessManager accessManager, MainRouter router,
                                    MembershipInteractor interactor, ResourcesProvider resources,
                                    GDPRRepositoryRx gdprRepository,
                                    VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                                    NscIdProvider nscIdProvider) {
        super(baseActivity, accessManager);
        this.router = router;
        this.interactor = interactor;
        this.resources = resources;
        this.gdprRepository = gdprRepository;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.nscIdProvider = nscIdProvider;
        featureList = new ObservableList<>();
    }

    public Observable<DataState> getDataState() {
        // hide() returns a plain Observable, so callers can read the state but cannot push values
        // into it.
        return dataState.getRxObservable().hide();
    }

    public Observable<List<PlanSelection>> getPlans() {
        return plansSubject.hide();
    }

    public ObservableList<FeatureSelection> getFeatureList() {
        return featureList;
    }

    public Observable<Boolean> needEula() {
        return needEulaSubject.hide();
    }

    public Observable<String> titleActionButton() {
        return buttonTextSubject.hide();
    }

    public Observable<Boolean> isEulaError() {
        return eulaErrorSubject.hide();
    }

    public Observable<Boolean> isPrivacyPolicyError() {
        return privacyPolicyErrorSubject.hide();
    }

    public void init() {
        load();
    }

    /**
     * The position must be a valid index into the loaded plans. Example: a trial plan with
     * trialDaysLeft 5 gets the restore label, a trial plan with null trialDaysLeft gets the
     * activate label, and a non-trial plan gets the buy-now label whatever its trialDaysLeft is.
     */
    public void prepareData(int position) {
        PlanSelection planSelection = plans.get(position);
        loadFeature(planSelection.getFeatures());
        // Only non-trial plans require the EULA.
        boolean needEula = !planSelection.getIsTrial();
        boolean restoreTrial = planSelection.getIsTrial() && planSelection.getTrialDaysLeft() != null;
        needEulaSubject.onNext(needEula);
        if (restoreTrial) {
            buttonTextSubject.onNext(resources.getString(R.string.restore_trial_button_title));
        } else if (planSelection.getIsTrial()) {
            buttonTextSubject.onNext(resources.getString(R.string.activate_trial_button_title));
        } else {
            buttonTextSubject.onNext(resources.getString(R.string.buy_now_button_title));
        }
    }

    public void onAction(int position) {
        // startPayment passes no plan of its own, so the chosen plan is set on the interactor
        // before the payment starts.
        interactor.setCurrentPlan(plans.get(position));
        startPayment();
    }

    /**
     * Keeps every feature whose availability is anything other than UNAVAILABLE, then publishes
     * the result in a single set call.
     */
    protected void loadFeature(List<FeatureSelection> features) {
        List<FeatureSelection> list = new ArrayList<>();
        for (FeatureSelection selection: features) {
            if (selection.getAvailability() != FeatureAvailability.UNAVAILABLE) {
                list.add(selection);
            }
        }
        featureList.set(list);
    }

    protected void load() {
        // Pending payments are checked first; plans are fetched only when no payment is in
        // process.
        Single<PlanSelectionList> singlePlans = interactor.getPayments(PaymentStatus.IN_PROCESS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> dataState.set(DataState.LOADING))
                .flatMap(pl -> {
                    if (pl.isEmpty()) {
                        return interactor.getPlansForVehicle();
                    } else {
                        // Only the first pending payment is used. Its id and status are copied
                        // into a PaymentStartResponse and stored as the current payment before the
                        // error is raised, so the interactor already holds it when onError routes
                        // to the payment-process screen.
                        Payment payment = pl.get(0);
                        PaymentStartResponse newPayment = new PaymentStartResponse();
                        newPayment.setId(payment.getId());
                        newPayment.setStatus(payment.getStatus());
                        interactor.setCurrentPayment(newPayment);
                        // The supplier form creates a new exception instance each time the error
                        // is emitted.
                        return Single.error(MembershipPaymentInProgressException::new);
                    }
                })
                .flatMap(plans -> {
                    // Disabled membership, a null item list and an empty item list all take the
                    // same path and lead to the plans-fail screen.
                    if (!plans.getIsMembershipEnabled() || plans.getItems() == null || plans.getItems().isEmpty()) {
                        return Single.error(MembershipIllegalStateException::new);
                    } else {
                        return Single.just(plans);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        // The subscription is registered with the base view model instead of being held in a field
        // here.
        registerDisposable(singlePlans.subscribeWith(new DefaultDisposableSingleObserver<PlanSelectionList>(getBaseActivity(), getAccessManager()) {

            @Override
            public void onSuccess(PlanSelectionList plans) {
                super.onSuccess(plans);
                // The field is assigned before the emission, so a prepareData call made in
                // reaction to the emitted plans can already index them.
                MembershipPlansViewModel.this.plans = plans.getItems();
                MembershipPlansViewModel.this.plansSubject.onNext(plans.getItems());
                MembershipPlansViewModel.this.dataState.set(DataState.READY);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every error sets EMPTY. Only the two membership exceptions trigger navigation;
                // any other error leaves the user on this screen with EMPTY state, after the base
                // observer's handling.
                MembershipPlansViewModel.this.dataState.set(DataState.EMPTY);
                if (e instanceof MembershipIllegalStateException) {
                    MembershipPlansViewModel.this.router.replaceScreen("KEY_MEMBERSHIP_PLANS_FAIL");
                } else if (e instanceof MembershipPaymentInProgressException) {
                    MembershipPlansViewModel.this.router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_PROCESS");
                }
            }
        }));
    }

    /**
     * Uses the progress observer, so progress display and error handling come from the base class.
     * The onError override adds nothing beyond its super call.
     */
    protected void startPayment() {
        Single<PaymentStartResponse> paymentStartSingle = interactor.startPayment()
                .observeOn(AndroidSchedulers.mainThread());
        registerDisposable(paymentStartSingle.subscribeWith(new ProgressSingleDisposableObserver<PaymentStartResponse>(getBaseActivity(), getAccessManager()) {

            @Override
            public void onSuccess(PaymentStartResponse paymentStartResponse) {
                super.onSuccess(paymentStartResponse);
                MembershipPlansViewModel.this.showNextScreen(paymentStartResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Routes by payment status. A status other than FAILED, SUCCEEDED or IN_PROCESS causes no
     * navigation.
     */
    protected void showNextScreen(PaymentStartResponse paymentStartResponse) {
        if (paymentStartResponse.getStatus() == PaymentStatus.FAILED) {
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_FAIL");
        } else if (paymentStartResponse.getStatus() == PaymentStatus.SUCCEEDED) {
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_SUCCESS");
        } else if (paymentStartResponse.getStatus() == PaymentStatus.IN_PROCESS) {
            // The process screen replaces this one first; the browser opens only when a payment
            // URL is present, so a null or empty URL just changes the screen.
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_PROCESS");
            // Open the payment page in an external browser
            if (!TextUtils.isEmpty(paymentStartResponse.getPaymentUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(paymentStartResponse.getPaymentUrl()));
                getBaseActivity().startActivity(intent);
            }
        }
    }

    /**
     * Fetches the EULA list and opens the link of the first entry. An empty list or a first entry
     * without a EULA sets the EULA error flag instead.
     */
    public void openEula() {
        registerDisposable(gdprRepository.getEulas()
                .observeOn(AndroidSchedulers.mainThread())
                .map(AcceptedEulasResponse::getResult)
                .subscribeWith(new ProgressSingleDisposableObserver<List<AcceptedEula>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<AcceptedEula> eulas) {
                        super.onSuccess(eulas);
                        // Only the first element is checked; later entries are ignored even when
                        // the first one has no EULA.
                        if (!eulas.isEmpty() && eulas.get(0).getEula() != null) {
                            String url = eulas.get(0).getEula().getLink();
                            MembershipPlansViewModel.this.router.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(url));
                        } else {
                            eulaErrorSubject.onNext(true);
                        }
                    }
                }));
    }

    /**
     * Looks up the national sales company for the id from nscIdProvider, subscribing on the IO
     * scheduler and delivering on the main thread. It then opens that company's current privacy
     * policy, or sets the privacy-policy error flag when there is none.
     */
    public void openPrivacyPolicy() {
        registerDisposable(vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<NationalSalesCompany>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(NationalSalesCompany nationalSalesCompany) {
                        super.onSuccess(nationalSalesCompany);
                        if (nationalSalesCompany.getActualPrivacyPolicy() != null) {
                            String url = nationalSalesCompany.getActualPrivacyPolicy().getLink();
                            // The link is passed to AgreementInfoActivity's privacy-policy intent,
                            // which opens it in an app activity rather than through the router.
                            MembershipPlansViewModel.this.getActivity().startActivity(AgreementInfoActivity.getPrivacyPolicyIntent(MembershipPlansViewModel.this.getContext(), url));
                        } else {
                            privacyPolicyErrorSubject.onNext(true);
                        }
                    }
                }));
    }

}
