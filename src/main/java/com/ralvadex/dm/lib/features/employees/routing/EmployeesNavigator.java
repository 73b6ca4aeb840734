/*
 * Maps the employee feature's screen keys to destinations. Three keys show fragments inside
 * R.id.content, and the email, call and add-contact keys become external Android intents built
 * from a Bundle of strings. The constructor registers the fragment keys with BaseNavigator.
 * createActivityIntent handles the three intent keys and passes every other key to the parent. The
 * Bundle keys it reads use the same constant names that EmployeesScreens writes.
 */
package com.ralvadex.dm.lib.features.employees.routing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment;

import javax.inject.Inject;

public class EmployeesNavigator extends BaseNavigator {

    @Inject
    public EmployeesNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        // Fragments are placed into the R.id.content container, and the access manager and config
        // are handed to the base class.
        super(activity, R.id.content, accessManager, appConfig);

        // Each key is paired with a constructor reference, so the fragment is only built when it
        // is needed rather than here.
        addFragment(Screens.EMPLOYEES.KEY_EMPLOYEES_LIST, EmployeesListFragment::new);
        addFragment(Screens.EMPLOYEES.KEY_EMPLOYEE_DETAIL, EmployeeDetailFragment::new);
        addFragment(Screens.EMPLOYEES.KEY_EMPLOYEE_RATE, EmployeeRateFragment::new);
    }

    @Override
    protected Intent createActivityIntent(final Context context, final String screenKey, final Object data) {
        // Keys are compared with == by reference, so only the same String constant matches; an
        // equal string built elsewhere falls through to the parent.
        if (screenKey == Screens.EMPLOYEES.KEY_EMPLOYEE_EMAIL) {
            String email = null;
            Bundle bundle = ((Bundle) data);
            // If the bundle is null or lacks the key, email stays null and the result is a bare
            // mailto: intent with no recipient.
            if (bundle != null && bundle.containsKey(Screens.EMPLOYEES.BUNDLE_EMAIL)) {
                email = (String) bundle.get(Screens.EMPLOYEES.BUNDLE_EMAIL);
            }
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto: URI limits the handlers to email apps.
            intent.setData(Uri.parse("mailto:"));
            if (!TextUtils.isEmpty(email)) {
                // EXTRA_EMAIL expects a String array, hence the one-element array.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            }
            return intent;
        }
        if (screenKey == Screens.EMPLOYEES.KEY_EMPLOYEE_CALL) {

            String mainPhone = "";
            String addPhone = "";

            Bundle bundle = (Bundle) data;
            // If the bundle is null or lacks a key, that phone keeps its empty default.
            if (bundle != null && bundle.containsKey(Screens.EMPLOYEES.BUNDLE_PHONE_MAIN)) {
                mainPhone = bundle.getString(Screens.EMPLOYEES.BUNDLE_PHONE_MAIN);
            }
            if (bundle != null && bundle.containsKey(Screens.EMPLOYEES.BUNDLE_PHONE_ADD)) {
                addPhone = bundle.getString(Screens.EMPLOYEES.BUNDLE_PHONE_ADD);
            }

            // the additional number is appended after a comma (dial pause)
            StringBuilder builder = new StringBuilder();
            builder.append("tel:");
            builder.append(mainPhone);
            if (!TextUtils.isEmpty(addPhone)) {
                builder.append(',');
                builder.append(addPhone);
            }
            // For example, main "5550100" with additional "12" gives "tel:5550100,12", and an
            // empty additional number gives "tel:5550100".
            String value = builder.toString();

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            return new Intent(Intent.ACTION_DIAL, Uri.parse(value));
        }
        if (screenKey == Screens.EMPLOYEES.KEY_EMPLOYEE_ADD_CONTACT) {

            // Opens the system contact editor prefilled with name, company, job title, a work
            // phone and, when present, a work email.
            Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);

            // Unlike the email and call branches, this branch does not check for null, so data
            // must be a non-null Bundle for this key.
            Bundle bundle = (Bundle) data;
            intent.putExtra(ContactsContract.Intents.Insert.NAME, bundle.getString(Screens.EMPLOYEES.BUNDLE_EMPLOYEE_NAME));
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, bundle.getString(Screens.EMPLOYEES.BUNDLE_DEALER_NAME));
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, bundle.getString(Screens.EMPLOYEES.BUNDLE_EMPLOYEE_POSITION));

            String mainPhone = "";
            String addPhone = "";
            if (bundle.containsKey(Screens.EMPLOYEES.BUNDLE_PHONE_MAIN)) {
                mainPhone = bundle.getString(Screens.EMPLOYEES.BUNDLE_PHONE_MAIN);
            }
            if (bundle.containsKey(Screens.EMPLOYEES.BUNDLE_PHONE_ADD)) {
                addPhone = bundle.getString(Screens.EMPLOYEES.BUNDLE_PHONE_ADD);
            }
            // The phone field uses the same main,additional form as the dial URI but without the
            // tel: prefix, e.g. "5550100,12".
            StringBuilder builder = new StringBuilder();
            builder.append(mainPhone);
            if (!TextUtils.isEmpty(addPhone)) {
                builder.append(',');
                builder.append(addPhone);
            }
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, builder.toString());
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);

            String email = bundle.getString(Screens.EMPLOYEES.BUNDLE_EMAIL);
            // The email and its work type are added only when the address is non-empty, so the
            // contact gets no blank email entry.
            if (!TextUtils.isEmpty(email)) {
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
            }

            return intent;
        }
        // Any other key is resolved by BaseNavigator.
        return super.createActivityIntent(context, screenKey, data);
    }
}
