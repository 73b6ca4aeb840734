/*
 * Drives the membership purchase flow for one user vehicle: listing plans and payments, starting a
 * payment for the chosen plan, then polling its state until it leaves IN_PROCESS. It also answers
 * support-contact questions from app settings. Callers must call setCurrentPlan before
 * startPayment. startPayment stores the response that checkPaymentStatus later polls. After a
 * successful payment it records the notification date and replaces userVehicle with a freshly
 * fetched copy, ignoring refresh errors.
 */
package com.ralvadex.dm.lib.features.membership;

import android.accounts.NetworkErrorException;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentList;
import com.melvitec.sdk.model.PaymentStartRequest;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PlanSelection;
import com.melvitec.sdk.model.PlanSelectionList;
import com.melvitec.sdk.model.SupportSettings;
import com.melvitec.sdk.model.WorkingDay;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.data.exceptions.MembershipIllegalStateException;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.model.ext.WorkingDayExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.ZoneOffset;

public class MembershipInteractor {

    /**
     * Seconds to wait after each payment-state response before checkPaymentStatus asks again.
     */
    public static final int REQUEST_REPEAT_DELAY_SECS = 7;

    /**
     * Set through setCurrentPlan. If it is null, startPayment fails without calling the
     * repository.
     */
    private PlanSelection currentPlan;
    /**
     * Set by startPayment from the server response. checkPaymentStatus reads its id, so it must be
     * set before polling.
     */
    private PaymentStartResponse currentPayment;

    private final MembershipStorage storage;
    private final MembershipRepositoryRx repository;
    private final ApplicationRepositoryRx appRepository;
    private final ConsentsRepositoryRx consentRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ResourcesProvider resources;
    /**
     * Not final, because updateVehicle swaps in the refreshed vehicle with the same id.
     */
    private UserVehicle userVehicle;
    private final Boolean checkConsents;
    private final NscIdProvider nscIdProvider;
    private final Analytics analytics;

    @Inject
    public MembershipInteractor(MembershipStorage storage, MembershipRepositoryRx repository,
                                UserVehicle userVehicle, ApplicationRepositoryRx appRepository,
                                @Named("checkConsents") Boolean checkConsents,
                                ConsentsRepositoryRx consentRepository,
                                VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                ResourcesProvider resources, NscIdProvider nscIdProvider, Analytics analytics) {
        this.storage = storage;
        this.repository = repository;
        this.userVehicle = userVehicle;
        this.appRepository = appRepository;
        this.consentRepository = consentRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.checkConsents = checkConsents;
        this.resources = resources;
        this.nscIdProvider = nscIdProvider;
        this.analytics = analytics;
    }

    public UserVehicle getUserVehicle() {
        return userVehicle;
    }

    /**
     * Filters by exactly one status. The other four filters are passed as null. Work runs on the
     * io scheduler, and the result is reduced to the list of items.
     */
    public Single<List<Payment>> getPayments(PaymentStatus status) {
        return repository.getPayments(userVehicle.getId(), Arrays.asList(status),
                null, null, null, null)
                .subscribeOn(Schedulers.io())
                .map(PaymentList::getItems);
    }

    /**
     * When the server reports that membership is disabled, the vehicle is refreshed anyway and the
     * Single then fails with MembershipIllegalStateException. A refresh error is dropped by
     * onErrorComplete so that this exception is still the one delivered.
     */
    public Single<PlanSelectionList> getPlansForVehicle() {
        return repository.getPlansForVehicle(userVehicle.getId())
                .subscribeOn(Schedulers.io())
                .flatMap(planSelectionList -> {
                    if (!planSelectionList.getIsMembershipEnabled()) {
                        return updateVehicle()
                                .onErrorComplete()
                                .andThen(Single.error(new MembershipIllegalStateException()));
                    } else {
                        return Single.just(planSelectionList);
                    }
                });
    }

    public Single<PaymentStartResponse> startPayment() {
        // A missing vehicle or plan is reported as NetworkErrorException before any request is
        // built.
        if (userVehicle == null || currentPlan == null) {
            return Single.error(new NetworkErrorException());
        }

        PaymentStartRequest request = new PaymentStartRequest();
        request.setVehicleId(userVehicle.getId());
        request.setPlanId(currentPlan.getId());
        request.setLinkScheme(resources.getString(R.string.membership_scheme));

        return repository.startPayments(request)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(this::setCurrentPayment)
                .flatMap(response -> {
                    // An immediate SUCCEEDED records today as the last notification date and
                    // refreshes the vehicle. The response is still emitted even if that refresh
                    // fails.
                    if (response.getStatus() == PaymentStatus.SUCCEEDED) {
                        storage.setLastNotificationDate(LocalDate.now());
                        return updateVehicle()
                                .onErrorComplete()
                                .andThen(Single.just(response));
                    }
                    return Single.just(response);
                });
    }

    public Observable<Payment> checkPaymentStatus() {
        // Polls the current payment: after each response, repeatWhen resubscribes 7 seconds later.
        // takeUntil emits the first non-IN_PROCESS item and then stops. For example, the sequence
        // IN_PROCESS, IN_PROCESS, SUCCEEDED yields three emissions about 7 seconds apart, then
        // completes.
        return repository.getPaymentState(currentPayment.getId())
                .subscribeOn(Schedulers.io())
                .repeatWhen(completed -> completed.delay(REQUEST_REPEAT_DELAY_SECS, TimeUnit.SECONDS))
                .takeUntil(payment -> payment.getStatus() != PaymentStatus.IN_PROCESS)
                .toObservable()
                .flatMap(payment -> {
                    if (payment.getStatus() == PaymentStatus.SUCCEEDED) {
                        storage.setLastNotificationDate(LocalDate.now());
                        // On success, the vehicle is refreshed and the membership status is
                        // fetched, with up to three retries. If the fetch still fails, an empty
                        // list is used, which logMembershipStatus records as NA. The payment is
                        // emitted only after both steps, and their errors never reach the
                        // subscriber.
                        return updateVehicle()
                                .onErrorComplete()
                                .andThen(repository.getMembershipStatus(userVehicle.getId(), true)
                                    .retry(3)
                                    .onErrorReturnItem(new MembershipStatusList())
                                    .doOnSuccess(list -> MembershipUtils.logMembershipStatus(analytics, list))
                                    .ignoreElement())
                                .andThen(Observable.just(payment));
                    }

                    return Observable.just(payment);
                });
    }

    public Single<Boolean> hasUnconfirmedConsents() {
        return consentRepository.hasNonConsented(true);
    }

    public Boolean needCheckConsents() { return checkConsents; }

    public Single<AppInfo> getSupport() {
        return appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId());
    }

    public void setCurrentPlan(PlanSelection selection) {
        this.currentPlan = selection;
    }

    public void setCurrentPayment(PaymentStartResponse currentPayment) {
        this.currentPayment = currentPayment;
    }

    public boolean isSupportEnabled(AppInfo appInfo) {
        // Support counts as enabled when a phone number is present or WorkingDayExt yields a
        // non-empty list of working days. A null appInfo or null support gives false.
        return appInfo != null
                && appInfo.getSupport() != null
                && (!Utils.isNullOrEmpty(appInfo.getSupport().getPhone()) || 
                (WorkingDayExt.getWorkDays(appInfo.getSupport().getWorkingDays()) != null
                 && !WorkingDayExt.getWorkDays(appInfo.getSupport().getWorkingDays()).isEmpty()));
    }

    public boolean isSupportActive(SupportSettings support) {
        boolean isActive = false;
        ZoneOffset currZoneOffset = null;

        // The zone offset is taken from the first day that has a start time, or failing that an
        // end time. Later days are not consulted.
        for (WorkingDay workingDay : support.getWorkingDays()) {
            if (workingDay.getStartTime() != null) {
                currZoneOffset = workingDay.getStartTime().getOffset();
                break;
            }

            if (workingDay.getEndTime() != null) {
                currZoneOffset = workingDay.getEndTime().getOffset();
                break;
            }
        }

        // If no day has any time, there is no offset, and the method returns false.
        if (currZoneOffset != null) {
            OffsetDateTime currentTime = Instant.now().atOffset(currZoneOffset);
            OffsetTime time = currentTime.toOffsetTime();
            DayOfWeek currentDay = currentTime.getDayOfWeek();

            // Only the first entry for today's weekday decides the result. It needs at least one
            // bound, and both bounds are inclusive: with 09:00–18:00, exactly 18:00 counts as
            // active. A null start means no lower bound, and a null end means no upper bound.
            for (WorkingDay workingDay : support.getWorkingDays()) {
                if (workingDay != null && currentDay.equals(workingDay.getDayOfWeek())) {
                    return (workingDay.getStartTime() != null || workingDay.getEndTime() != null)
                            && (workingDay.getStartTime() == null || !time.isBefore(workingDay.getStartTime()))
                            && (workingDay.getEndTime() == null || !time.isAfter(workingDay.getEndTime()));
                }
            }
        }

        return isActive;
    }

    /**
     * Lists with seven days or fewer are copied and sorted Monday through Sunday, then rotated by
     * the shift from Utils.getFirstWeekDayShift. For example, with shift 2 and all seven days, the
     * first pass finds Saturday (7-2+1=6) and rotates, the second finds Sunday and rotates, giving
     * Saturday, Sunday, Monday and so on. A day that is absent skips its rotation. A null list or
     * one longer than seven is returned as is.
     */
    public List<WorkingDay> prepareWeekFirstDay(List<WorkingDay> workingDays) {
        if (workingDays != null && workingDays.size() <= 7) {

            List<WorkingDay> shiftedDays = new ArrayList<>(workingDays);
            Collections.sort(shiftedDays, (r, l) -> Integer.compare(r.getDayOfWeek().getValue(), l.getDayOfWeek().getValue()));

            int shift = Utils.getFirstWeekDayShift();

            while (shift > 0) {
                boolean hasDay = false;
                for (WorkingDay day : shiftedDays) {
                    if (day.getDayOfWeek().getValue() == 7 - shift + 1) {
                        hasDay = true;
                    }
                }
                shift--;
                if (hasDay) {
                    Collections.rotate(shiftedDays, 1);
                }
            }
            return shiftedDays;
        }

        return workingDays;
    }

    /**
     * Fetches the vehicle list with true and replaces userVehicle with the entry whose id matches.
     * If no entry matches, the old vehicle is kept. Only completion or an error is passed on.
     */
    protected Completable updateVehicle() {
        return userVehiclesRepository.getVehicles(true)
                .doOnSuccess(userVehicleList -> {
                    for (UserVehicle vehicle : userVehicleList) {
                        if (vehicle.getId().equals(userVehicle.getId())) {
                            userVehicle = vehicle;
                        }
                    }
                })
                .ignoreElement();
    }
}
