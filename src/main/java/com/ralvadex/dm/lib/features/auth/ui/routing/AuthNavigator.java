/*
 * Maps each auth screen key to a fragment factory shown in R.id.content, and intercepts forward
 * and replace commands for two special keys. The EULA agreement key opens as a forward-with-result
 * tagged with AuthScreens.PHONE_CHANGE_REQUEST_CODE, so the caller can recognise the result. A
 * fixed terminate key finishes the hosting activity with result -1 instead of showing a screen.
 * Every other key goes to the base navigator's normal handling.
 */
package com.ralvadex.dm.lib.features.auth.ui.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.ForwardWithResult;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment;
import com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment;

import javax.inject.Inject;

import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class AuthNavigator extends BaseNavigator
{
    @Inject
    public AuthNavigator(BaseActivity baseActivity, AccessManager accessManager, AppConfig appConfig)
    {
        super(baseActivity, R.id.content, accessManager, appConfig);
        // KEY_COUNTRY and the flow keys defined in AuthScreens get no fragment factory here.
        addFragment(Screens.AUTH.KEY_NSC, NscFragment::new);
        addFragment(Screens.AUTH.KEY_NSC_LIST, NscSelectFragment::new);
        addFragment(Screens.AUTH.KEY_PHONE, PhoneFragment::new);
        addFragment(Screens.AUTH.KEY_OTP, OtpFragment::new);
        addFragment(Screens.AUTH.KEY_VIN, VinFragment::new);
        addFragment(Screens.AUTH.KEY_PIN_CREATE, PinCreateFragment::new);
        addFragment(Screens.AUTH.KEY_PIN_ENTER, PinEnterFragment::new);
        addFragment(Screens.AUTH.KEY_PIN_CHANGE_SUCCESS, PinChangedFragment::new);
        addFragment(Screens.AUTH.KEY_NAME, UserDataFragment::new);
        addFragment(Screens.AUTH.KEY_PHONE_CHANGE, PhoneChangeFragment::new);
        addFragment(Screens.AUTH.KEY_PHONE_CHANGE_SUCCESS, PhoneChangeSuccessFragment::new);
    }

    @Override
    protected void forward(Forward command)
    {
        // The key is compared with equals on the command's key, so a command carrying a null key
        // would throw here.
        if (command.getScreenKey().equals(Screens.EULA.KEY_EULA_AGREEMENT))
        {
            forwardWithResult(new ForwardWithResult(command.getScreenKey(), command.getTransitionData(), AuthScreens.PHONE_CHANGE_REQUEST_CODE));
        }
        else
        if (command.getScreenKey().equals("TEMP STRING FOR TERMINATE AUTH FLOWS"))
        {
            // -1 is the value of Activity.RESULT_OK, so the caller sees success, and finish()
            // closes the auth activity instead of navigating inside it.
            getActivity().setResult(-1);
            getActivity().finish();
        }
        else
        {
            super.forward(command);
        }
    }

    @Override
    protected void replace(Replace command)
    {
        // replace mirrors forward, so both command types treat the EULA and terminate keys
        // identically; a change to one branch needs the same change in the other.
        if (command.getScreenKey().equals(Screens.EULA.KEY_EULA_AGREEMENT))
        {
            forwardWithResult(new ForwardWithResult(command.getScreenKey(), command.getTransitionData(), AuthScreens.PHONE_CHANGE_REQUEST_CODE));
        }
        else
        if (command.getScreenKey().equals("TEMP STRING FOR TERMINATE AUTH FLOWS"))
        {
            getActivity().setResult(-1);
            getActivity().finish();
        }
        else
        {
            super.replace(command);
        }
    }

}
