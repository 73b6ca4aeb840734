package com.melvitec.sdk.repo.membership;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentList;
import com.melvitec.sdk.model.PaymentStartRequest;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PlanSelectionList;
import com.melvitec.sdk.repo.membership.exception.MembershipNoPlansException;
import com.melvitec.sdk.repo.membership.exception.MembershipPlanIllegalStateException;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Blocking contract: each method returns its result directly and reports failures through its
 * declared checked exceptions. MembershipRepositoryRx exposes the same calls as Single.
 * getPayments and getMembershipStatus declare neither NotFoundException nor a conflict-specific
 * exception, so callers of those two see only UnauthorizedException or RemotoApiException.
 */
public interface MembershipRepository {

    /**
     * Get list available plans for selected vehicle
     * @param vehicleId Vehicle identifier
     * @return Plans
     * @throws MembershipNoPlansException In case there are no available plans
     * @throws NotFoundException In case vehicle is not found
     */
    PlanSelectionList getPlansForVehicle(String vehicleId) throws MembershipNoPlansException, UnauthorizedException, NotFoundException, RemotoApiException;

    /**
     * Get list payments response
     * @return list of requested payments
     */
    PaymentList getPayments(String vehicleId, List<PaymentStatus> status, ZonedDateTime fromDate, ZonedDateTime toDate, ZonedDateTime fullPeriodPaid, Integer limit) throws UnauthorizedException, RemotoApiException;

    /**
     * Start payments start response
     *
     * @return response
     */
    PaymentStartResponse startPayments(PaymentStartRequest paymentStartRequest) throws MembershipPlanIllegalStateException, UnauthorizedException, RemotoApiException;

    /**
     * Get payment state
     * @param paymentId provided payment identifier
     */
    Payment getPaymentState(String paymentId) throws NotFoundException, UnauthorizedException, RemotoApiException;

    /**
     * Get list membership status list
     */
    MembershipStatusList getMembershipStatus(String status, Boolean activeVehicleId) throws UnauthorizedException, RemotoApiException;
}
