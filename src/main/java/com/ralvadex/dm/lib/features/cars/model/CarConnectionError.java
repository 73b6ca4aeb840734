/*
 * Turns the SDK's different connection-error types into one immutable value. Each value holds a
 * severity Type, the message and description texts, a feedback email, a numeric support code and,
 * where known, the VIN and serial number. Each static from overload maps the SDK error code to
 * REGULAR, BLOCK or OFFLINE. Every value built by a from overload has isFromServer set to true.
 */
package com.ralvadex.dm.lib.features.cars.model;

import com.melvitec.sdk.model.ConfigurationErrorInfo;
import com.melvitec.sdk.model.PreliminaryErrorInfoV1;
import com.melvitec.sdk.model.ProofOfOwnershipPullErrorInfo;
import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorInfo;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorInfo;

public class CarConnectionError {

    /**
     * Support codes as plain int values, for comparison with supportCode.
     */
    public static final int SUPPORT_CODE_NO_CONFIGURATION_FOR_SELF_ACTIVATION = 703;
    public static final int SUPPORT_CODE_NEED_CONFIGURATION = 730;
    public static final int SUPPORT_CODE_SERIAL_NUMBER = 721;
    public static final int SUPPORT_CODE_VIN = 720;
    public static final int SUPPORT_CODE_VEHICLE_DATA_NOT_FOUND = 722;
    public static final int SUPPORT_CODE_EMPTY = -1;

    public final Type type;
    public final String message;
    public final String errorDescription;
    public final String feedbackEmail;

    public final int supportCode;
    public final String vin;
    public final String serialNumber;
    /**
     * True for every instance made by the from overloads; the seven-argument constructor sets it
     * to false.
     */
    public final boolean isFromServer;

    public CarConnectionError(Type type, String message, String errorDescription, String feedbackEmail, int supportCode, String vin, String serialNumber, boolean isFromServer) {
        this.type = type;
        this.message = message;
        this.errorDescription = errorDescription;
        this.feedbackEmail = feedbackEmail;
        this.supportCode = supportCode;
        this.vin = vin;
        this.serialNumber = serialNumber;
        this.isFromServer = isFromServer;
    }

    /**
     * Delegates to the full constructor with isFromServer set to false.
     */
    public CarConnectionError(Type type, String message, String errorDescription, String feedbackEmail,
                              int supportCode, String vin, String serialNumber) {
        this(type, message, errorDescription, feedbackEmail, supportCode, vin, serialNumber, false);
    }

    public static CarConnectionError from(ConfigurationErrorInfo result, String email, String vin) {
        Type type;
        // TOO_MANY_ATTEMPT becomes BLOCK, DEVICE_OFFLINE becomes OFFLINE, and any other code
        // becomes REGULAR. The VIN is kept, but the serial number is left null.
        switch (result.getCode()) {
            case TOO_MANY_ATTEMPT:
                type = Type.BLOCK;
                break;
            case DEVICE_OFFLINE:
                type = Type.OFFLINE;
                break;
            default:
                type = Type.REGULAR;
                break;
        }
        return new CarConnectionError(type, result.getMessage(), result.getErrorDescription(), email, result.getSupportCode(), vin, null, true);
    }

    public static CarConnectionError from(ProofOfOwnershipStartErrorInfo result, String email) {
        // Start errors are always REGULAR whatever their code, and they carry no VIN or serial
        // number; readiness errors are handled the same way.
        Type type = Type.REGULAR;
        return new CarConnectionError(type, result.getMessage(), result.getErrorDescription(), email, result.getSupportCode(), null, null, true);
    }

    public static CarConnectionError from(ProofOfOwnershipPullErrorInfo result, String email) {
        Type type;
        // Only PROVING_OWNERSHIP_TIMEOUT counts as BLOCK; every other pull error is REGULAR.
        switch (result.getCode()) {
            case PROVING_OWNERSHIP_TIMEOUT:
                type = Type.BLOCK;
                break;
            default:
                type = Type.REGULAR;
                break;
        }
        return new CarConnectionError(type, result.getMessage(), result.getErrorDescription(), email, result.getSupportCode(), null, null, true);
    }

    public static CarConnectionError from(ProofOfOwnershipReadinessErrorInfo result, String email) {
        Type type = Type.REGULAR;
        return new CarConnectionError(type, result.getMessage(), result.getErrorDescription(), email, result.getSupportCode(), null, null, true);
    }

    /**
     * The only overload that keeps both VIN and serial number. TOO_MANY_ATTEMPT maps to BLOCK and
     * every other code to REGULAR, so OFFLINE never comes from here.
     */
    public static CarConnectionError from(PreliminaryErrorInfoV1 info, String email, String vin, String serialNumber) {
        Type type;
        switch (info.getCode()) {
            case TOO_MANY_ATTEMPT:
                type = Type.BLOCK;
                break;
            default:
                type = Type.REGULAR;
                break;
        }
        return new CarConnectionError(type, info.getMessage(), info.getErrorDescription(),
                email, info.getSupportCode(), vin, serialNumber, true);
    }

    /**
     * Severity of the error. OFFLINE is produced only from a configuration error with the
     * DEVICE_OFFLINE code.
     */
    public enum Type {
        REGULAR, BLOCK, OFFLINE
    }
}
