/*
 * Shows the users who have access to one vehicle, and lets the user add or remove them. onCreate
 * binds the layout to the injected view model and sets up the toolbar. It also turns each delete
 * event from the view model into a confirmation dialog and initialises the view model with the
 * vehicle id from the intent. Adding starts from the toolbar's add item, which opens a bottom menu
 * for either the phone book or the manual form. Results return through onActivityResult: request
 * code 3 reloads the list, and request code 4 reads the picked contact's number into the add form.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.UserVehicleAccess;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.databinding.ActivityManageUsersBinding;
import com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * An activity class which allows sharing car for users. There is list of users which can manage current car. User can
 * invite more users and remove users from list
 */
public class ManageUsersActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    /**
     * Public so that callers can put the vehicle id into the launching intent.
     */
    public static final String VEHICLE_ID = "vehicle_id";
    @Inject
    ManageUsersViewModel manageUsersViewModel;
    /**
     * Kept so that onActivityResult can reinitialise the view model. It stays null when the intent
     * had no id.
     */
    private String vehicleId;

    /**
     * Injection uses the module returned by getCreateCarModule, so the view model comes from that
     * module's bindings.
     */
    @Override
    protected Module createModule() {
        return getModulesProvider().getCreateCarModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManageUsersBinding manageUsersBinding =
                ActivityManageUsersBinding.bind(getContentView());
        manageUsersBinding.setVm(manageUsersViewModel);

        buildToolbar();

        registerViewModel(manageUsersViewModel);
        // Each delete event carries the UserVehicleAccess entry that the confirmation dialog is
        // about.
        registerDisposable(manageUsersViewModel.getDeleteEvent()
                .subscribe(this::showRemoveUserDialog));

        Intent intent = getIntent();
        // Without this extra, the view model is never initialised here.
        if (intent != null && intent.hasExtra(VEHICLE_ID)) {
            vehicleId = getIntent().getStringExtra(ManageUsersActivity.VEHICLE_ID);
            manageUsersViewModel.init(vehicleId);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_manage_users;
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_ManageCarUsers_CarUsersList;
    }

    /**
     * The dialog title starts as the phone number. It is replaced by the first and last name,
     * joined by a space and trimmed, when Utils.isNotNullAndEmpty accepts either name with its
     * spaces removed. For example, if both names are null, the title stays the phone number.
     */
    protected void showRemoveUserDialog(final UserVehicleAccess userVehicleAccess) {
        String phone = userVehicleAccess.getPhone();
        String userTitle = phone;
        if ((userVehicleAccess.getName() != null && Utils.isNotNullAndEmpty(userVehicleAccess.getName()
                .replace(" ", ""))) || (userVehicleAccess.getLastName() != null && Utils.isNotNullAndEmpty(
                userVehicleAccess.getLastName()
                        .replace(" ", "")))) {
            userTitle = (userVehicleAccess.getName() + " " + userVehicleAccess.getLastName()).trim();
        }
        // Confirming logs the analytics event and asks the view model to remove the entry.
        // Cancelling passes the same entry to dismissRemoving.
        new BaseDialog.Builder(this).icon(getDrawable(R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(this, R.color.notify_alert))
                .title(getString(R.string.remove_user))
                .description(String.format(getString(R.string.remove_user_desc_format), userTitle))
                .positiveText(R.string.remove)
                .positiveCallback((materialDialog, dialogAction) -> {
                    analytics.log(R.string.CarProfile_Users_RemoveUserButtonPushed);
                    manageUsersViewModel.removeUser(userVehicleAccess);
                })
                .negativeText(R.string.cancel)
                .negativeCallback((materialDialog, dialogAction) -> manageUsersViewModel.dismissRemoving(userVehicleAccess))
                .show();
    }

    /**
     * The close icon finishes the activity. Menu clicks reach onMenuItemClick through this
     * listener.
     */
    protected void buildToolbar() {
        getToolbar().setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        getToolbar().setNavigationOnClickListener(v -> finish());
        getToolbar().setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.plus_only_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The add item opens a bottom menu with two choices. The contacts choice opens the phone
        // book through the view model; the manual choice opens the add form with no phone number.
        // Both callbacks return false, as does the outer handler.
        if (item.getItemId() == R.id.action_add) {
            analytics.log(R.string.CarProfile_Users_AddUser);
            new BottomMenu(this, R.menu.manage_users_menu, menuItem -> {
                if (menuItem.getItemId() == R.id.add_from_contacts) {
                    analytics.log(R.string.CarProfile_Users_AddUserContacts);
                    manageUsersViewModel.openPhonebook();
                } else if (menuItem.getItemId() == R.id.add_manually) {
                    analytics.log(R.string.CarProfile_Users_AddUserManually);
                    manageUsersViewModel.showAddUser(null);
                }
                return false;
            }).show();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 with OK reloads the list by calling init again with the stored id. The
        // reload is skipped when the id is null or empty, since TextUtils.isEmpty covers both.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(vehicleId)) {
                    manageUsersViewModel.init(vehicleId);
                }
            }
        } else if (requestCode == 4) {
            // Request code 4 needs OK and non-null data. It queries the returned contact URI for
            // the number and type and uses the first row only.
            if (resultCode == RESULT_OK && data != null) {
                // Get the URI and query the content provider for the phone number
                Uri contactUri = data.getData();
                if (contactUri != null) {
                    String[] projection = new String[]{Phone.NUMBER, Phone.TYPE};
                    // The cursor is closed in finally even if the query or the read throws. A null
                    // cursor or an empty result changes nothing.
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver().query(contactUri, projection, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            // Column 0 is Phone.NUMBER because it comes first in the projection.
                            String phoneNumber = cursor.getString(0);
                            manageUsersViewModel.showAddUser(phoneNumber);
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        }
        // super receives every result after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
