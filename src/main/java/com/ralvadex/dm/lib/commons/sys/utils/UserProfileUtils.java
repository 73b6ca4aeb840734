/*
 * Two-way data binding converter between a nullable gender Boolean and its label: true gives the
 * male string, false the female string and null the empty string, and stringToGender reverses the
 * mapping.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.view.View;

import androidx.databinding.InverseMethod;

import com.ralvadex.dm.lib.R;

public class UserProfileUtils {

    @InverseMethod("stringToGender")
    public static String genderToString(View view, Boolean gender) {
        return view.getContext().getString(gender == null ? R.string.empty: gender?R.string.profile_gender_male:R.string.profile_gender_female);
    }

    public static Boolean stringToGender(View view, String value) {
        // The male label gives true, the female label gives false and anything else gives null.
        if (view.getContext().getString(R.string.profile_gender_male).equals(value)) return true;
        if (view.getContext().getString(R.string.profile_gender_female).equals(value)) return false;
        return null;
    }
}
