/*
 * Asks the user to confirm switching the current vehicle to another one, in a warning-styled
 * dialog that names both vehicles in bold. The repository's current vehicle changes only when the
 * positive button is pressed; cancelling leaves it as it was.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class SwitchCarCommand {
    private final Context context;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    public SwitchCarCommand(Context context, VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        this.context = context;
        this.userVehiclesRepository = userVehiclesRepository;
    }

    public void execute(UserVehicle newUserVehicle) {
        // Waits synchronously for the repository's current vehicle and unwraps it, so a current
        // vehicle has to be present before execute is called.
        String currentUserVehicleName = "<b>" + userVehiclesRepository.getCurrentUserVehicle().blockingGet().get().getVehicleName()
                + "</b>";
        String newUserVehicleName = "<b>" + newUserVehicle.getVehicleName()
                + "</b>";

        // The names carry b tags, and Html.fromHtml turns the formatted string into styled text,
        // so both names appear bold in the description.
        Spanned message = Html.fromHtml(context.getString(R.string.switch_confirm_dialog_description_format, currentUserVehicleName, newUserVehicleName));
        new BaseDialog.Builder(context)
                .title(context.getString(R.string.switch_confirm_dialog_title))
                .background(context.getResources().getColor(R.color.notify_warning))
                .icon(context.getDrawable(R.drawable.ic_72_car_light))
                .description(message)
                .positiveText(R.string.switch_car)
                .positiveCallback((d, a) -> {
                    // Only the positive button switches vehicles; the negative button has no
                    // callback and simply closes the dialog.
                    userVehiclesRepository.setCurrentUserVehicle(newUserVehicle);
                })
                .negativeText(R.string.cancel)
                .show();
    }
}
