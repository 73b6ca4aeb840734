/*
 * Holds the employee feature's screen keys and Bundle keys, and builds ScreenStruct values that
 * pair a key with its arguments. The three entry builders all target KEY_EMPLOYEES and differ only
 * in their bundle contents, which the wizard's start method checks by key to choose the first
 * screen. The list, detail and rate builders carry no bundle. The email, call and share builders
 * fill the keys that EmployeesNavigator reads when it builds intents.
 */
package com.ralvadex.dm.lib.features.employees.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class EmployeesScreens {

    /**
     * These are instance fields rather than static ones, so callers need an instance to read them.
     */
    public final String KEY_EMPLOYEES = "KEY_EMPLOYEES";
    public final String KEY_EMPLOYEES_LIST = "KEY_EMPLOYEES_LIST";
    public final String KEY_EMPLOYEE_DETAIL = "KEY_EMPLOYEE_DETAIL";
    public final String KEY_EMPLOYEE_RATE = "KEY_EMPLOYEE_RATE";

    /**
     * These three keys resolve to external intents in EmployeesNavigator rather than to fragments.
     */
    public final String KEY_EMPLOYEE_EMAIL = "KEY_EMPLOYEE_EMAIL";
    public final String KEY_EMPLOYEE_CALL = "KEY_EMPLOYEE_CALL";
    public final String KEY_EMPLOYEE_ADD_CONTACT = "KEY_EMPLOYEE_ADD_CONTACT";

    /**
     * The rate key works as a presence flag: start checks only that the key exists, never its
     * boolean value.
     */
    public final String BUNDLE_EMPLOYEE_RATE = "BUNDLE_EMPLOYEE_RATE";
    public final String BUNDLE_EMPLOYEE_DETAIL = "EMPLOYEE_DETAIL";
    public final String BUNDLE_EMPLOYEE_NAME = "EMPLOYEE_NAME";
    public final String BUNDLE_EMPLOYEE_POSITION = "EMPLOYEE_POSITION";
    public final String BUNDLE_DEALER = "DEALER";
    public final String BUNDLE_DEALER_NAME = "DEALER_NAME";
    public final String BUNDLE_EMAIL = "EMAIL";
    public final String BUNDLE_PHONE_MAIN = "PHONE_MAIN";
    public final String BUNDLE_PHONE_ADD = "PHONE_ADD";

    /**
     * A dealer argument selects the list flow, because start opens the list whenever BUNDLE_DEALER
     * is present.
     */
    public ScreenStruct openEmployeesScreen(Dealer dealer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_DEALER, dealer);
        return new ScreenStruct(KEY_EMPLOYEES, bundle);
    }

    public ScreenStruct openEmployeesScreen(EmployeeSearchItem employee) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_EMPLOYEE_DETAIL, employee);
        return new ScreenStruct(KEY_EMPLOYEES, bundle);
    }

    /**
     * Same as the employee overload plus the rate flag, so start shows details and then pushes the
     * rate screen on top.
     */
    public ScreenStruct openEmployeesRateScreen(EmployeeSearchItem employee) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_EMPLOYEE_DETAIL, employee);
        bundle.putBoolean(BUNDLE_EMPLOYEE_RATE, true);
        return new ScreenStruct(KEY_EMPLOYEES, bundle);
    }

    public ScreenStruct openList() {
        return new ScreenStruct(KEY_EMPLOYEES_LIST);
    }

    public ScreenStruct openDetails() {
        return new ScreenStruct(KEY_EMPLOYEE_DETAIL);
    }

    public ScreenStruct openRate() {
        return new ScreenStruct(KEY_EMPLOYEE_RATE);
    }

    public ScreenStruct openEmail(String email) {
        Bundle bundle = new Bundle();
        // The email is stored with putSerializable, and the navigator reads it back with get and a
        // String cast, so the stored type must stay a String.
        bundle.putSerializable(BUNDLE_EMAIL, email);
        return new ScreenStruct(KEY_EMPLOYEE_EMAIL, bundle);
    }

    public ScreenStruct openCall(String mainPhone, String alternativePhone) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PHONE_MAIN, mainPhone);
        // Both keys are always written, even when alternativePhone is null or empty; the navigator
        // appends it only when it is non-empty.
        bundle.putString(BUNDLE_PHONE_ADD, alternativePhone);
        return new ScreenStruct(KEY_EMPLOYEE_CALL, bundle);
    }

    public ScreenStruct openShare(String name, String dealerName, String position, String mainPhone, String alternativePhone, String email) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EMPLOYEE_NAME, name);
        bundle.putString(BUNDLE_DEALER_NAME, dealerName);
        bundle.putString(BUNDLE_EMPLOYEE_POSITION, position);

        bundle.putString(BUNDLE_EMPLOYEE_NAME, name);
        bundle.putString(BUNDLE_PHONE_MAIN, mainPhone);
        bundle.putString(BUNDLE_PHONE_ADD, alternativePhone);
        bundle.putString(BUNDLE_EMAIL, email);

        // Targets the add-contact key, so the navigator opens the contact editor prefilled with
        // these fields.
        return new ScreenStruct(KEY_EMPLOYEE_ADD_CONTACT, bundle);
    }
}
