/*
 * Implements the blocking membership repository by forwarding each call to the matching
 * RemotoApiSync endpoint. Identifier arguments are checked before any request is made. An
 * HttpException from the endpoint is turned into an SDK exception by an ErrorHandler built fresh
 * for that call, with status mappings chosen per endpoint. The Gson instance is used only to build
 * those handlers.
 */
package com.melvitec.sdk.repo.membership;

import com.melvitec.sdk.api.RemotoApiSync;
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
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.membership.exception.MembershipNoPlansException;
import com.melvitec.sdk.repo.membership.exception.MembershipPlanIllegalStateException;
import com.google.gson.Gson;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import retrofit2.HttpException;

import static com.melvitec.sdk.utils.Utils.requiresNotNull;
import static com.melvitec.sdk.utils.Utils.requiresNotNullAndValid;

public class MembershipRepositoryImpl implements MembershipRepository {

    /**
     * Both collaborators come from the constructor and are shared by all calls; the class keeps no
     * other state.
     */
    private final RemotoApiSync api;
    private final Gson gson;

    public MembershipRepositoryImpl(RemotoApiSync api, Gson gson) {
        this.api = api;
        this.gson = gson;
    }

    @Override
    public PlanSelectionList getPlansForVehicle(String vehicleId) throws MembershipNoPlansException, UnauthorizedException, NotFoundException, RemotoApiException {
        // The check sits outside the try, so anything it throws is not routed through ErrorHandler
        // and no request is sent.
        requiresNotNullAndValid(vehicleId, "vehicleId is null or invalid, vehicleId = " + vehicleId);
        try {
            return api.getListAvailablePlansForVehicle(vehicleId);
        } catch (HttpException e) {
            // Registers 404 as NotFoundException and 409 as MembershipNoPlansException, so a 409
            // response ends with MembershipNoPlansException being thrown; other statuses are left
            // to ErrorHandler's own handling.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, MembershipNoPlansException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public PaymentList getPayments(String vehicleId, List<PaymentStatus> status, ZonedDateTime fromDate, ZonedDateTime toDate, ZonedDateTime fullPeriodPaid, Integer limit) throws UnauthorizedException, RemotoApiException {
        // Every argument, including nulls, is passed to the endpoint as given; nothing is checked
        // here.
        try {
            return api.getListPayments(vehicleId, status, fromDate, toDate, fullPeriodPaid, limit);
        } catch (HttpException e) {
            // No status is registered, so the resulting exception is whatever ErrorHandler
            // produces on its own.
            throw new ErrorHandler(gson).handleError(e);
        }
    }

    @Override
    public PaymentStartResponse startPayments(PaymentStartRequest paymentStartRequest) throws MembershipPlanIllegalStateException, UnauthorizedException, RemotoApiException {
        // The null check must come first because the next two lines call getters on the request.
        requiresNotNull(paymentStartRequest, "request is null");
        requiresNotNullAndValid(paymentStartRequest.getVehicleId(), "vehicleId is null or invalid, vehicleId = " + paymentStartRequest.getVehicleId());
        requiresNotNullAndValid(paymentStartRequest.getPlanId(), "planId is null or invalid, planId = " + paymentStartRequest.getPlanId());
        try {
            return api.postStartPayment(paymentStartRequest);
        } catch (HttpException e) {
            // Only 409 is mapped here, to MembershipPlanIllegalStateException.
            throw new ErrorHandler.Builder(gson)
                    .error(409, MembershipPlanIllegalStateException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public Payment getPaymentState(String paymentId) throws NotFoundException, UnauthorizedException, RemotoApiException {
        requiresNotNullAndValid(paymentId, "paymentId is null or invalid, paymentId = " + paymentId);
        try {
            return api.getActualPaymentState(paymentId);
        } catch (HttpException e) {
           // Only 404 gets a mapping, to NotFoundException.
           throw new ErrorHandler.Builder(gson)
                   .error(404, NotFoundException.class)
                   .build()
                   .handleError(e);
        }
    }

    @Override
    public MembershipStatusList getMembershipStatus(String id, Boolean status) throws UnauthorizedException, RemotoApiException {
        try {
            return api.getListActualMembershipStatuses(id, status);
        } catch (HttpException e) {
            throw new ErrorHandler(gson).handleError(e);
        }
    }
}
