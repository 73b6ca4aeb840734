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

/**
 * Each Single is cold: the repository call runs only when it is subscribed to. Exceptions that the
 * blocking MembershipRepository declares arrive as onError instead of being thrown. No scheduler
 * is applied, so the caller chooses the thread.
 */
public interface MembershipRepositoryRx {

    /**
     * Get list available plans for selected vehicle
     * @param vehicleId Vehicle identifier
     * @return Plans
     */
    Single<PlanSelectionList> getPlansForVehicle(String vehicleId);

    /**
     * Get list payments response
     * @return list of requested payments
     */
    Single<PaymentList> getPayments(String vehicleId, List<PaymentStatus> status,
                                    ZonedDateTime fromDate, ZonedDateTime toDate,
                                    ZonedDateTime fullPeriodPaid, Integer limit);


    /**
     * Start payments start response
     * @return response
     */
    Single<PaymentStartResponse> startPayments(PaymentStartRequest paymentStartRequest);

    /**
     * Get payment state
     * @param paymentId provided payment identifier
     */
    Single<Payment> getPaymentState(String paymentId);

    /**
     * Get list membership status list
     */
    Single<MembershipStatusList> getMembershipStatus(String status, Boolean activeVehicleId);
}
