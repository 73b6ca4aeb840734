/*
 * Shows the car-sharing dialogs: an invitation to a car, a notice of disconnection from the
 * master, invitation errors, a guest-disconnected notice and a guest phone-change prompt. Custom
 * layouts are inflated, filled from the arguments and shown in a light-themed MaterialDialog with
 * a transparent window background. The simpler notices go through BaseDialog.Builder with an alert
 * background and an OK button. Each public method is static and shows its dialog before returning.
 */
package com.ralvadex.dm.lib.features.cars;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.melvitec.sdk.model.UserResponseItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.squareup.picasso.Picasso;

public class ManageUsersDialog {

    /**
     * Fills the connect layout with the optional description, the brand, the model and a circular
     * thumbnail, then shows a dialog that, when it has a window, closes only through its button.
     */
    public static void showInvitationToCar(Context context,
                                                     UserVehicle vehicle,
                                                     String desc,
                                                     Runnable onOkClicked) {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_car_connect, null);

        // A null description hides the text view. An empty string still shows the view, just with
        // no text.
        if (desc != null) {
            TextView descTextView = dialogView.findViewById(R.id.desc);
            descTextView.setText(desc);

        } else {
            dialogView.findViewById(R.id.desc).setVisibility(View.GONE);
        }

        carInfo(vehicle, dialogView.findViewById(R.id.brand), dialogView.findViewById(R.id.model));

        // The thumbnail is loaded only when both the image and its URL exist. Otherwise the
        // ImageView keeps what the layout gives it.
        if (vehicle.getImage() != null && vehicle.getImage().getUrl() != null) {
            Picasso.get()
                    .load(vehicle.getImage().getUrl())
                    .transform(new CropCircleTransformation())
                    .into((ImageView) dialogView.findViewById(R.id.thumbnail));
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .customView(dialogView, false)
                .theme(Theme.LIGHT);
        builder.backgroundColor(ContextCompat.getColor(context, R.color.bg_ui));

        final MaterialDialog dialog = builder.build();
        // The transparent background and the non-cancelable settings are applied only when the
        // dialog has a window; without one, the dialog keeps its default cancel behaviour.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        // The callback runs before dismissal. A null callback is allowed, and the button then just
        // closes the dialog.
        dialogView.findViewById(R.id.button).setOnClickListener((view) -> {
            if (onOkClicked != null) {
                onOkClicked.run();
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Each view either gets its name and becomes VISIBLE, or is set to GONE when the name is
     * absent, so no stale text stays on screen. Example: with a brand present and the model
     * absent, the brand shows and the model view collapses.
     */
    protected static void carInfo(UserVehicle vehicle, TextView brand, TextView model) {
        Optional<String> brandName = UserVehicleExt.getVehicleBrandName(vehicle);
        Optional<String> modelName = UserVehicleExt.getVehicleModelName(vehicle);

        if (brandName.isPresent()) {
            brand.setText(brandName.get());
            brand.setVisibility(View.VISIBLE);
        } else {
            brand.setVisibility(View.GONE);
        }

        if (modelName.isPresent()) {
            model.setText(modelName.get());
            model.setVisibility(View.VISIBLE);
        } else {
            model.setVisibility(View.GONE);
        }
    }

    /**
     * All three strings go straight into their views; absent values are not hidden the way carInfo
     * hides them.
     */
    public static void showDisconnectedFromMaster(Context context,
                                                            String desc,
                                                            String brandName,
                                                            String modelName) {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_car_disconnect, null);
        TextView descTextView = dialogView.findViewById(R.id.desc);
        descTextView.setText(desc);

        TextView brandNameTextView = dialogView.findViewById(R.id.brand_name);
        brandNameTextView.setText(brandName);

        TextView modelNameTextView = dialogView.findViewById(R.id.model_name);
        modelNameTextView.setText(modelName);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .customView(dialogView, false)
                .theme(Theme.LIGHT)
                .backgroundColor(ContextCompat.getColor(context, R.color.transparent));
        final MaterialDialog dialog = builder.build();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogView.findViewById(R.id.button).setOnClickListener((view) -> {
            dialog.dismiss();
        });
        // Only outside touches are blocked here; setCancelable is left unchanged, unlike in the
        // invitation dialog.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    /**
     * The title is always the "user already exists" string; only the description changes, taken
     * from descriptionRes, which must be a string resource id.
     */
    public static void showInvitationError(Context context, @StringRes int descriptionRes) {
        new BaseDialog.Builder(context)
                .icon(context.getDrawable(R.drawable.ic_72_user_deleted_light))
                .background(ContextCompat.getColor(context, R.color.notify_alert))
                .description(context.getString(descriptionRes))
                .title(context.getString(R.string.user_already_exists))
                .positiveText(R.string.ok)
                .build()
                .show();
    }

    public static void showInvitationToCarIsFailed(Context context) {
        showInvitationError(context, R.string.user_already_exists_desc);
    }

    public static void showUserAlreadyInvited(Context context) {
        showInvitationError(context, R.string.user_already_attached_desc);
    }

    /**
     * Uses the same alert style as showInvitationError, but shows the given name as the
     * description instead of a resource string.
     */
    public static void showDisconnectedCarFromGuest(Context context, String name) {
        new BaseDialog.Builder(context)
                .icon(context.getDrawable(R.drawable.ic_72_user_deleted_light))
                .background(ContextCompat.getColor(context, R.color.notify_alert))
                .description(name)
                .title(context.getString(R.string.user_disconnected))
                .positiveText(R.string.ok)
                .build()
                .show();
    }

    /**
     * Shows the guest's new phone and the crossed-out old one. The manage-users button dismisses
     * the dialog and then runs applyClicked, while the OK button only dismisses.
     */
    public static void showGuestChangedPhone(Context context, UserResponseItem guest, String newPhone, String oldPhone, final Runnable applyClicked) {


        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_guest_change_phone, null);

        // Missing name parts become empty strings, and the trim in the next step drops the spare
        // spaces. Example: first "Ann" with an empty last name gives "Ann ", then "Ann"; both
        // names empty give " ", then "".
        final String guestName = (TextUtils.isEmpty(guest.getFirstName()) ? "" : guest.getFirstName()) + " "
                + (TextUtils.isEmpty(guest.getLastName()) ? "" : guest.getLastName());
        final String descText = context.getString(R.string.user_has_changed_phone_number, guestName.trim());
        ((TextView) dialogView.findViewById(R.id.desc)).setText(descText);

        ((TextView) dialogView.findViewById(R.id.newPhone)).setText(newPhone);

        TextView oldPhoneView = dialogView.findViewById(R.id.oldPhone);
        oldPhoneView.setText(oldPhone);
        // The flag is ORed in, so the view's existing paint flags are kept.
        oldPhoneView.setPaintFlags(oldPhoneView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context)
                .customView(dialogView, false)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .theme(Theme.LIGHT);

        final MaterialDialog dialog = dialogBuilder.build();

        dialogView.findViewById(R.id.button_ok).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.button_manage_users).setOnClickListener((v) -> {
            dialog.dismiss();
            applyClicked.run();
        });

        dialog.show();
    }

}
