/*
 * Adapts the blocking MembershipRepository to RxJava by wrapping each method in a Single that
 * calls the same method with the same arguments. Nothing runs until subscription, and because no
 * scheduler is set, the work happens on whatever thread subscribes.
 */
package com.melvitec.sdk.repo.membership;

import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentList;
import com.melvitec.sdk.model.PaymentStartRequest;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PlanSelectionList;

import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class MembershipRepositoryRxImpl implements MembershipRepositoryRx {

    private final MembershipRepository repository;

    public MembershipRepositoryRxImpl(MembershipRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<PlanSelectionList> getPlansForVehicle(String vehicleId) {
        // fromCallable defers the blocking call to subscription time and repeats it on each new
        // subscription; checked exceptions from the repository reach subscribers as onError.
        return Single.fromCallable(() -> repository.getPlansForVehicle(vehicleId));
    }

    @Override
    public Single<PaymentList> getPayments(String vehicleId, List<PaymentStatus> status, ZonedDateTime fromDate, ZonedDateTime toDate, ZonedDateTime fullPeriodPaid, Integer limit) {
        return Single.fromCallable(() -> repository.getPayments(vehicleId, status, fromDate, toDate, fullPeriodPaid, limit));
    }

    @Override
    public Single<PaymentStartResponse> startPayments(PaymentStartRequest paymentStartRequest) {
        return Single.fromCallable(() -> repository.startPayments(paymentStartRequest));
    }

    @Override
    public Single<Payment> getPaymentState(String paymentId) {
        return Single.fromCallable(() -> repository.getPaymentState(paymentId));
    }

    @Override
    public Single<MembershipStatusList> getMembershipStatus(String status, Boolean activeVehicleId) {
        // The same pattern applies here: the repository call blocks the subscribing thread until a
        // response or an exception arrives.
        return Single.fromCallable(() -> repository.getMembershipStatus(status, activeVehicleId));
    }
}
