/*
 * Builds ScreenStruct values for the auth screens, each pairing a screen key with a Bundle of
 * arguments the target screen reads back. Request and result codes are static constants. Screen
 * keys and argument names are instance fields, reached through an instance such as Screens.AUTH.
 * The builders take screen keys from Screens.AUTH and argument names from this object's own
 * fields, except createEnterUserDataScreen, which takes both from Screens.AUTH. Readers such as
 * PinEnterViewModel.init also look names up through Screens.AUTH, so a renamed string here must
 * match on both sides.
 */
package com.ralvadex.dm.lib.features.auth.ui.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.User;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;

public class AuthScreens
{
    /**
     * The four codes are distinct (123 to 126), so activity results can be told apart;
     * AuthNavigator uses PHONE_CHANGE_REQUEST_CODE when opening the EULA screen.
     */
    public static final int NSC_LIST_RESULT_CODE = 123;
    public static final int SELECT_COUNTRY_RESULT_CODE = 124;
    public static final int PIN_CHECK_RESULT_CODE = 125;
    public static final int PHONE_CHANGE_REQUEST_CODE = 126;
    /**
     * These names are not static, so code reads them from an instance, for example
     * Screens.AUTH.KEY_PIN_ENTER.
     */
    public final String KEY_AUTH_FLOW = "KEY_AUTH_FLOW";
    public final String KEY_PIN_CHECK_FLOW = "KEY_PIN_CHECK_FLOW";
    public final String KEY_PIN_CHANGE_FLOW = "KEY_PIN_CHANGE_FLOW";
    public final String KEY_PHONE_CHANGE_FLOW = "KEY_PHONE_CHANGE_FLOW";
    public final String KEY_NSC = "KEY_NSC";
    public final String KEY_NSC_LIST = "KEY_NSC_LIST";
    public final String KEY_PHONE = "KEY_PHONE";
    public final String KEY_PHONE_CHANGE = "KEY_PHONE_CHANGE";
    public final String KEY_PHONE_CHANGE_SUCCESS = "KEY_PHONE_CHANGE_SUCCESS";
    public final String KEY_COUNTRY = "KEY_COUNTRY";
    public final String KEY_OTP = "KEY_OTP";
    public final String KEY_PIN_ENTER = "KEY_PIN_ENTER";
    public final String KEY_PIN_CREATE = "KEY_PIN_CREATE";
    public final String KEY_PIN_CHANGE_SUCCESS = "KEY_PIN_CHANGE_SUCCESS";
    public final String KEY_VIN = "KEY_VIN";
    public final String KEY_NAME = "KEY_NAME";

    public final String PHONE = "PHONE";
    public final String FIRST_NAME = "FIRST_NAME";
    public final String IS_FORGOT_PIN = "IS_FORGOT_PIN";
    public final String IS_PHONE_CHANGE = "IS_PHONE_CHANGE";
    public final String OTP_RETRY_AVAILABLE_IN = "OTP_RETRY_AVAILABLE_IN";
    public final String PHONE_NUMBER = "PHONE_NUMBER";
    public final String IS_PIN_CREATE = "IS_PIN_CREATE";
    public final String IS_COUNTRY_CHANGE = "IS_COUNTRY_CHANGE";
    public final String IS_FORGOT_PIN_ENABLED = "IS_FORGOT_PIN_ENABLED";
    public final String IS_FINGERPRINT_ENABLED = "IS_FINGERPRINT_ENABLED";
    public final String USER = "USER";
    public final String EMAIL_REQUIRED = "EMAIL_REQUIRED";
    public final String NATIONAL_SALES_COMPANY_ID = "NATIONAL_SALES_COMPANY_ID";

    /**
     * Unlike the no-argument overload further down, which builds the struct without a bundle, this
     * carries IS_COUNTRY_CHANGE for the flow to read.
     */
    public ScreenStruct createAuthFlow(boolean isCountryChange)
    {
        Bundle args = new Bundle();
        args.putBoolean(IS_COUNTRY_CHANGE, isCountryChange);
        return new ScreenStruct(Screens.AUTH.KEY_AUTH_FLOW, args);
    }

    public   ScreenStruct createNsc(boolean isCountryChange)
    {
        Bundle args = new Bundle();
        args.putBoolean(IS_COUNTRY_CHANGE, isCountryChange);
        return new ScreenStruct(Screens.AUTH.KEY_NSC, args);
    }

    public   ScreenStruct createEnterPhone(boolean isCountryChange)
    {
        Bundle args = new Bundle();
        args.putBoolean(IS_COUNTRY_CHANGE, isCountryChange);
        return new ScreenStruct(Screens.AUTH.KEY_PHONE, args);
    }

    public   ScreenStruct createSelectCountry()
    {
        Bundle args = new Bundle();
        return new ScreenStruct(Screens.AUTH.KEY_COUNTRY, args);
    }

    /**
     * Four values travel to the OTP screen: the two flow flags, the retry count as an int, and the
     * phone string, which may be null since putString accepts null.
     */
    public ScreenStruct createOtpScreen(boolean isForgotPinFlow, boolean isPhoneChange, int retryAvailableIn, String phone)
    {
        Bundle args = new Bundle();
        args.putBoolean(IS_FORGOT_PIN, isForgotPinFlow);
        args.putBoolean(IS_PHONE_CHANGE, isPhoneChange);
        args.putInt(OTP_RETRY_AVAILABLE_IN, retryAvailableIn);
        args.putString(PHONE_NUMBER, phone);
        return new ScreenStruct(Screens.AUTH.KEY_OTP, args);
    }

    /**
     * The bundle holds only IS_PIN_CREATE, set to true.
     */
    public    ScreenStruct createPinCreateScreen(boolean isForgotPinFlow)
    {
        Bundle args = new Bundle();
        args.putBoolean(IS_PIN_CREATE, true);
        return new ScreenStruct(Screens.AUTH.KEY_PIN_CREATE, args);
    }

    public    ScreenStruct createPinChangedScreen()
    {
        Bundle args = new Bundle();
        return new ScreenStruct(Screens.AUTH.KEY_PIN_CHANGE_SUCCESS, args);
    }

    /**
     * PinEnterViewModel.init reads only IS_FORGOT_PIN_ENABLED and IS_FINGERPRINT_ENABLED from this
     * bundle; FIRST_NAME and IS_COUNTRY_CHANGE are left for other readers of the screen arguments.
     */
    public   ScreenStruct createPinCheckScreen(String userFirstName, boolean isForgotPinEnabled, boolean isFingerPrintEnabled, boolean isCountryChange)
    {
        Bundle args = new Bundle();
        args.putString(FIRST_NAME, userFirstName);
        args.putBoolean(IS_FORGOT_PIN_ENABLED, isForgotPinEnabled);
        args.putBoolean(IS_FINGERPRINT_ENABLED, isFingerPrintEnabled);
        args.putBoolean(IS_COUNTRY_CHANGE, isCountryChange);
        return new ScreenStruct(Screens.AUTH.KEY_PIN_ENTER, args);
    }

    public  ScreenStruct createVinScreen(boolean isForgotPinFlow)
    {
        Bundle args = new Bundle();
        args.putBoolean(IS_FORGOT_PIN, isForgotPinFlow);
        return new ScreenStruct(Screens.AUTH.KEY_VIN, args);
    }

    public  ScreenStruct createPhoneChange()
    {
        Bundle args = new Bundle();
        return new ScreenStruct(Screens.AUTH.KEY_PHONE_CHANGE, args);
    }

    /**
     * The new number is stored under PHONE, not PHONE_NUMBER, which is the name the OTP screen's
     * bundle uses.
     */
    public  ScreenStruct createPhoneChangeSuccess(String newPhoneNumber)
    {
        Bundle args = new Bundle();
        args.putString(PHONE, newPhoneNumber);
        return new ScreenStruct(Screens.AUTH.KEY_PHONE_CHANGE_SUCCESS, args);
    }

    public    ScreenStruct createAuthFlow()
    {
        return new ScreenStruct(Screens.AUTH.KEY_AUTH_FLOW);
    }

    public   ScreenStruct createPinChangeFlow()
    {
        return new ScreenStruct(Screens.AUTH.KEY_PIN_CHANGE_FLOW);
    }

    /**
     * putSerializable needs User to be Serializable, and emailRequired is autoboxed to Boolean so
     * it can be stored the same way.
     */
    public  ScreenStruct createEnterUserDataScreen(User user, boolean emailRequired)
    {
        Bundle args = new Bundle();
        args.putSerializable(Screens.AUTH.USER, user);
        args.putSerializable(Screens.AUTH.EMAIL_REQUIRED, emailRequired);
        return new ScreenStruct(Screens.AUTH.KEY_NAME, args);
    }
}
