/*
 * Backs the help-and-support settings screen. On construction it loads app settings, the list of
 * end-user license agreements and privacy-policy data in parallel, stores them in fields, and
 * publishes availability flags and a customer-support event as observables. Load progress goes
 * through dataState (LOADING, then READY or ERROR), and retry reruns the same load. The click
 * handlers read the stored fields to decide where the router navigates, so they act only on data
 * whose load branch has succeeded. Customer-support opening is recomputed from the current clock
 * on each click.
 */
package com.ralvadex.dm.lib.features.helpandsupport.viewmodels;

import android.text.TextUtils;

import com.melvitec.sdk.model.AcceptedEula;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicyShort;
import com.melvitec.sdk.model.SupportSettings;
import com.melvitec.sdk.model.WorkingDay;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.model.ext.WorkingDayExt;
import com.ralvadex.dm.lib.features.settings.viewmodels.BaseSettingViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.ZoneOffset;

public class HelpAndSupportViewModel extends BaseSettingViewModel {

    /**
     * The element type depends on which load branch filled it: onEULAClick checks whether the
     * first element is an AcceptedEula and otherwise casts it to Eula.
     */
    private List<Object> eulas;
    /**
     * The national sales company's current privacy policy; it serves as the fallback link when
     * privacyPolicies is null or empty.
     */
    private PrivacyPolicyShort privacyPolicy;
    /**
     * Policies the user accepted. They are fetched only for registered users, so the field stays
     * null for everyone else.
     */
    private List<AcceptedPrivacyPolicy> privacyPolicies;
    private SupportSettings supportSettings;
    private String faqLink;
    private String feedbackEmail;

    /**
     * The flags start false and are updated as load branches succeed; views observe them through
     * the accessor methods below.
     */
    private final ReadWriteValue<Boolean> isPrivatePolicyAvailable = new ReadWriteValue<>(false);
    private final ReadWriteValue<Boolean> isCustomerSupportAvailable = new ReadWriteValue<>(false);
    private final ReadWriteValue<Boolean> isCustomerSupportActive = new ReadWriteValue<>(false);
    private final ReadWriteValue<Boolean> isFaqAvailable = new ReadWriteValue<>(false);

    /**
     * A BehaviorSubject replays its latest event, so a view that subscribes after the settings
     * arrive still receives it.
     */
    private BehaviorSubject<CustomerSupportEvent> customerSupportEventSubject = BehaviorSubject.create();

    private final AccessManager accessManager;
    private final MainRouter router;
    private final ApplicationRepositoryRx appRepository;
    private final GDPRRepositoryRx gdprRepository;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final NscIdProvider nscIdProvider;

    @Inject
    public HelpAndSupportViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            MainRouter router,
            ApplicationRepositoryRx appRepository,
            GDPRRepositoryRx gdprRepository,
            VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
            NscIdProvider nscIdProvider) {
        super(baseActivity, accessManager);
        this.accessManager = accessManager;
        this.router = router;
        this.appRepository = appRepository;
        this.gdprRepository = gdprRepository;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.nscIdProvider = nscIdProvider;
        // Loading starts in the constructor, so every field the load branches read must be
        // assigned before this call.
        load();
    }

    /**
     * Runs three branches with Completable.mergeArray: the app settings, the EULA list and the
     * privacy-policy data. The merged Completable completes only after all branches complete and
     * fails on the first branch error. A failure therefore sets ERROR even when other branches
     * have already stored their data. Each branch switches to the main thread before it writes
     * fields.
     */
    protected void load() {
        registerDisposable(
                Completable.mergeArray(
                        appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(settings -> {
                                    // This must run before the event below, because it assigns the
                                    // supportSettings field that the next statement reads.
                                    setSupportSettings(settings.getSupport());
                                    // The offset shown is taken from the first working day that has a
                                    // start time. It is left empty when no work days are present.
                                    customerSupportEventSubject.onNext(
                                            new CustomerSupportEvent(
                                                    WorkDayUtils.prepareWorkWeek(WorkingDayExt.getWorkDays(supportSettings.getWorkingDays())),
                                                    WorkingDayExt.getWorkDays(supportSettings.getWorkingDays()).isEmpty() ? "" : getStartTimeOffset(supportSettings.getWorkingDays())));
                                    faqLink = settings.getFaqLink();
                                    feedbackEmail = settings.getFeedbackEmail();
                                    // The FAQ entry counts as available only for a non-empty link;
                                    // onFAQClick applies the same test.
                                    isFaqAvailable.setValue(!TextUtils.isEmpty(faqLink));
                                }).ignoreElement(),
                        vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                                .flatMap(nationalSalesCompany -> {
                                    // Registered users get the EULAs they accepted, unwrapped from
                                    // the response; other users get the EULAs published for their
                                    // national sales company.
                                    if (accessManager.getUserRole().isRegisteredUser()) {
                                        return gdprRepository.getEulas().map(AcceptedEulasResponse::getResult);
                                    }
                                    return gdprRepository.getEulasByNSC(nationalSalesCompany.getId(), true);
                                }).observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(result -> eulas = new ArrayList<Object>(result))
                                .ignoreElement(),
                        vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(nsc -> {
                                    // The availability flag is true exactly when the company has a
                                    // current privacy policy.
                                    privacyPolicy = nsc.getActualPrivacyPolicy();
                                    isPrivatePolicyAvailable.setValue(nsc.getActualPrivacyPolicy() != null);
                                }).flatMapCompletable(nsc -> {
                            // Only registered users have accepted policies to fetch. For everyone
                            // else this branch completes without calling the GDPR repository,
                            // leaving privacyPolicies null.
                            if (accessManager.getUserRole().isRegisteredUser()) {
                                return gdprRepository.getPrivacyPolicy()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSuccess(acceptedPrivacyPoliciesResponse -> privacyPolicies = acceptedPrivacyPoliciesResponse.getResult())
                                        .ignoreElement();
                            }
                            return Completable.complete();
                        })
                ).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
                        .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // This runs only after every merged branch has finished writing
                                // its fields.
                                dataState.set(DataState.READY);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The base observer handles the error first, then the state
                                // switches to ERROR; retry() reloads all branches.
                                dataState.set(DataState.ERROR);
                            }
                        })
        );
    }

    /**
     * Support is available only with a non-empty phone number and at least one work day after
     * WorkingDayExt.getWorkDays converts the list. checkSupportActive then refreshes the open-now
     * flag from the same settings.
     */
    protected void setSupportSettings(SupportSettings supportSettings) {
        this.supportSettings = supportSettings;
        isCustomerSupportAvailable.setValue(!Utils.isNullOrEmpty(this.supportSettings.getPhone()) && WorkingDayExt.getWorkDays(this.supportSettings.getWorkingDays()) != null &&
                !WorkingDayExt.getWorkDays(this.supportSettings.getWorkingDays()).isEmpty());
        checkSupportActive();
    }

    /**
     * Days without a start time are skipped, and the first start time's offset is formatted by
     * DateFormatUtils.getOffset. An empty string results when no day has a start time.
     */
    private static String getStartTimeOffset(List<WorkingDay> workingDays) {
        for (WorkingDay workingDay : workingDays) {
            if (workingDay.getStartTime() != null) {
                return DateFormatUtils.getOffset(workingDay.getStartTime().getOffset());
            }
        }
        return "";
    }

    /**
     * Requires supportSettings to be set. Support counts as open when today's entry, taken in the
     * support's own offset, has both times and the current time lies between them inclusively.
     * Example: offset +02:00 with Monday 09:00–17:00; at 15:00 UTC on a Monday the local time is
     * 17:00, which is not after the end, so support is open; one minute later it is closed.
     */
    protected void checkSupportActive() {
        boolean isOpen = false;
        // The support's time zone is taken from the first working day that has a time set
        ZoneOffset zoneOffset = null;
        for (WorkingDay workingDay : supportSettings.getWorkingDays()) {
            if (workingDay.getStartTime() != null) {
                zoneOffset = workingDay.getStartTime().getOffset();
                break;
            } else if (workingDay.getEndTime() != null) {
                zoneOffset = workingDay.getEndTime().getOffset();
                break;
            }
        }
        // If no day has any time, there is no offset and support stays closed.
        if (zoneOffset != null) {
            // The day of week is taken in the support's offset, not the device zone, so near
            // midnight it can differ from the user's local day.
            OffsetDateTime offsetDateTime = Instant.now().atOffset(zoneOffset);
            OffsetTime now = offsetDateTime.toOffsetTime();
            DayOfWeek dayOfWeek = offsetDateTime.getDayOfWeek();

            for (WorkingDay workingDay : supportSettings.getWorkingDays()) {
                // Only the first entry that matches today is checked; a weekday missing from the
                // list leaves isOpen false.
                if (workingDay != null && dayOfWeek.equals(workingDay.getDayOfWeek())) {
                    // OffsetTime comparisons normalise offsets, so start and end times may carry
                    // offsets that differ from now's.
                    isOpen = workingDay.getStartTime() != null && workingDay.getEndTime() != null
                            && !(now.isBefore(workingDay.getStartTime()) || now.isAfter(workingDay.getEndTime()));
                    break;
                }
            }
        }
        isCustomerSupportActive.setValue(isOpen);
    }

    public Observable<CustomerSupportEvent> getCustomerSupportEventObservable() {
        // hide() exposes only the Observable side, so callers cannot push events into the subject.
        return customerSupportEventSubject.hide();
    }

    @Override
    public void retry() {
        // Every branch runs again, including those that already succeeded, and the stored fields
        // are overwritten.
        load();
    }

    public Observable<Boolean> isPrivatePolicyAvailable() {
        return isPrivatePolicyAvailable.hide();
    }

    public Observable<Boolean> isCustomerSupportAvailable() {
        return isCustomerSupportAvailable.hide();
    }

    public Observable<Boolean> isCustomerSupportActive() {
        return isCustomerSupportActive.hide();
    }

    public Observable<Boolean> isFaqAvailable() {
        return isFaqAvailable;
    }

    /**
     * Does nothing until the settings branch has delivered a non-empty FAQ link.
     */
    public void onFAQClick() {
        if (!Utils.isNullOrEmpty(faqLink)) {
            router.openEmbeddedBrowser(getContext(), faqLink);
        }
    }

    /**
     * Nothing happens while eulas is null or empty. For accepted EULAs, a single entry holding a
     * Eula opens its link directly, while several entries or a missing Eula open the EULA settings
     * list. For plain Eula elements, only the first link is opened, and an empty link shows a
     * server-error dialog.
     */
    public void onEULAClick() {
        if (eulas != null && !eulas.isEmpty()) {
            if (eulas.get(0) instanceof AcceptedEula) {
                Eula eula = ((AcceptedEula) eulas.get(0)).getEula();
                if (eulas.size() == 1 && eula != null) {
                    final String eulaUrl = eula.getLink();
                    router.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(eulaUrl));
                } else {
                    router.navigateTo(Screens.SETTINGS.createEulaSettings());
                }
            } else {
                final String url = ((Eula) eulas.get(0)).getLink();
                if (!TextUtils.isEmpty(url)) {
                    router.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(url));
                } else {
                    new MessageErrorDialog(getBaseActivity(), R.string.message_server_error).show();
                }
            }
        }
    }

    /**
     * Accepted policies take precedence: one opens its link and several open the accepted-policies
     * list. Without them, the company's current policy link is opened if it is present; otherwise
     * the click is ignored.
     */
    public void onPrivacyPolicyClick() {
        if (privacyPolicies != null && !privacyPolicies.isEmpty()) {
            if (privacyPolicies.size() == 1) {
                final String privacyPolicyUrl = privacyPolicies.get(0).getPrivacyPolicy().getLink();
                router.navigateTo(Screens.EULA.createAgreementInfoPrivacyPolicyScreen(privacyPolicyUrl));
            } else {
                router.navigateTo(Screens.EULA.createAcceptedPrivacyPolicies());
            }
        } else if (privacyPolicy != null && !Utils.isNullOrEmpty(privacyPolicy.getLink())) {
            router.navigateTo(Screens.EULA.createAgreementInfoPrivacyPolicyScreen(privacyPolicy.getLink()));
        }
    }

    /**
     * Opening hours are rechecked at click time because the flag set during load may no longer
     * match the clock. When support is open the support phone is dialled; otherwise the
     * unavailable screen is shown.
     */
    public void onCustomerSupportClick() {
        checkSupportActive();
        if (isCustomerSupportActive.getValue()) {
            Utils.callPhone(getContext(), supportSettings.getPhone(), null);
        } else {
            router.navigateTo(Screens.HELP_AND_SUPPORT.createHelpAndSupportUnavailable());
        }
    }

    public void onAppFeedbackClick() {
        // The mail subject is the app name, a colon and a space, then the localized feedback title
        // string.
        Utils.sendToEmail(getContext(), feedbackEmail, Utils.getAppName(getContext()) + ": " + getContext().getString(R.string.settings_application_feedback_mail_title));
    }


}
