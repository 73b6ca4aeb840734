/*
 * Maps the request type strings in JSON to RequestType constants for Gson, and gives Retrofit a
 * string converter for RequestType parameters. Reading compares the raw string against a fixed
 * list of camelCase names and rejects anything else with a JsonParseException. Writing does not
 * use that list: parameters take the enum's toString, so the text sent matches the text read only
 * if toString returns these same names.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.RequestType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class RequestTypeConverter implements JsonDeserializer<RequestType> {
    /**
     * Each constant is the exact wire text for one RequestType; supporting a new type needs both a
     * constant here and a branch in deserialize.
     */
    private static final String REQUEST_TYPE_SERVICE_MAINTENANCE = "serviceMaintenance";
    private static final String REQUEST_TYPE_SERVICE = "service";
    private static final String REQUEST_TYPE_TEST_DRIVE = "testDrive";

    private static final String REQUEST_TYPE_FEEDBACK = "feedback";
    private static final String REQUEST_TYPE_INSURANCE = "insurance";
    private static final String REQUEST_TYPE_CREDIT = "credit";
    private static final String REQUEST_TYPE_CALL = "call";
    private static final String REQUEST_TYPE_CALL_STOCK = "callStock";
    private static final String REQUEST_TYPE_AUTO_PART = "autoPart";
    private static final String REQUEST_TYPE_LIFESTYLE = "lifestyle";
    private static final String REQUEST_TYPE_CALL_ACCESSORY = "callAccessory";
    private static final String REQUEST_TYPE_CONTACT_EMPLOYEE = "contactEmployee";
    private static final String REQUEST_TYPE_SALESMAN_RATING = "salesmanRating";
    private static final String REQUEST_TYPE_SERVICEMAN_RATING = "servicemanRating";

    @Override public RequestType deserialize(JsonElement element, Type type,
                                             JsonDeserializationContext context) throws JsonParseException {

        // Matching uses equals, so case and spelling must be exact: "TestDrive" or "test_drive"
        // falls through to the exception.
        String stringRequestType = element.getAsString();

        // Because equals is used, not startsWith, "service" and "serviceMaintenance" never shadow
        // each other, and the order of the branches does not change any result.
        if (stringRequestType.equals(REQUEST_TYPE_SERVICE_MAINTENANCE)) {
            return RequestType.SERVICE_MAINTENANCE;
        } else if (stringRequestType.equals(REQUEST_TYPE_SERVICE)) {
            return RequestType.SERVICE;
        } else if (stringRequestType.equals(REQUEST_TYPE_TEST_DRIVE)) {
            return RequestType.TEST_DRIVE;
        } else if (stringRequestType.equals(REQUEST_TYPE_FEEDBACK)) {
            return RequestType.FEEDBACK;
        } else if (stringRequestType.equals(REQUEST_TYPE_INSURANCE)) {
            return RequestType.INSURANCE;
        } else if (stringRequestType.equals(REQUEST_TYPE_CREDIT)) {
            return RequestType.CREDIT;
        } else if (stringRequestType.equals(REQUEST_TYPE_CALL)) {
            return RequestType.CALL;
        } else if (stringRequestType.equals(REQUEST_TYPE_CALL_STOCK)) {
            return RequestType.CALL_STOCK;
        } else if (stringRequestType.equals(REQUEST_TYPE_AUTO_PART)) {
            return RequestType.AUTO_PART;
        } else if (stringRequestType.equals(REQUEST_TYPE_LIFESTYLE)) {
            return RequestType.LIFESTYLE;
        } else if (stringRequestType.equals(REQUEST_TYPE_CALL_ACCESSORY)) {
            return RequestType.CALL_ACCESSORY;
        } else if (stringRequestType.equals(REQUEST_TYPE_CONTACT_EMPLOYEE)) {
            return RequestType.CONTACT_EMPLOYEE;
        }else if (stringRequestType.equals(REQUEST_TYPE_SALESMAN_RATING)) {
            return RequestType.SALESMAN_RATING;
        } else if (stringRequestType.equals(REQUEST_TYPE_SERVICEMAN_RATING)) {
            return RequestType.SERVICEMAN_RATING;
        } else {
            // There is no fallback constant, so one unknown value fails the whole enclosing parse.
            throw new JsonParseException("requestType is invalid or unknown");
        }
    }

    public static class Factory extends Converter.Factory {

        @Override public Converter<RequestType, String> stringConverter(Type type,
                                                                        Annotation[] annotations, Retrofit retrofit) {

            // The text sent is whatever RequestType.toString returns, not the wire names listed
            // above; other types get null so later factories can handle them.
            if (type == RequestType.class) {
                return new Converter<RequestType, String>() {
                    @Override public String convert(RequestType value) throws IOException {
                        return value.toString();
                    }
                };
            }

            return null;
        }
    }
}
