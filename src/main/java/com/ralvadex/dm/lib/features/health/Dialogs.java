/*
 * Static helpers that show health-check error dialogs. showHealthCheckError takes a fixed title,
 * message and icon from string and drawable resources and passes them to showError. showError
 * inflates a custom error layout into a light-themed MaterialDialog with one OK button.
 * showVHCErrorDialog uses the app's BaseDialog builder on the alert colour instead, and takes its
 * description from the error response's message.
 */
package com.ralvadex.dm.lib.features.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.melvitec.sdk.model.BaseErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;

public class Dialogs {

    public static void showHealthCheckError(Context context) {
        showError(
                context,
                context.getString(R.string.dialog_error_health_check_title),
                context.getString(R.string.dialog_error_health_check_message),
                R.drawable.ic_72_sad_light
        );
    }

    /**
     * Calls errorResponse.getError().getMessage() without a check, so the response passed in must
     * carry an error object. The OK callback only dismisses the dialog and does nothing else.
     */
    public static void showVHCErrorDialog(Context context, BaseErrorResponse errorResponse) {
        new BaseDialog.Builder(context)
                .background(ContextCompat.getColor(context, R.color.alert))
                .icon(context.getDrawable(R.drawable.ic_72_sad_face_light))
                .title(context.getString(R.string.dialog_error_health_check_title))
                .description(errorResponse.getError().getMessage())
                .positiveText(context.getString(R.string.ok))
                .positiveCallback((dialog, which) -> dialog.dismiss())
                .show();
    }

    private static void showError(Context context, String title, String description, int iconId) {
        // The layout is inflated with a null parent and then handed to customView with
        // wrapInScrollView false. The icon, title and description views must exist in
        // dialog_error, or the setters below fail.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_error, null);
        ImageView icon = view.findViewById(R.id.icon);
        icon.setImageResource(iconId);
        TextView titleText = view.findViewById(R.id.title);
        titleText.setText(title);
        TextView descriptionText = view.findViewById(R.id.description);
        descriptionText.setText(description);
        // No positive callback is set, so OK only closes the dialog through the builder's own
        // dismissal.
        new MaterialDialog.Builder(context)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .customView(view, false)
                .positiveText(R.string.ok)
                .positiveColor(ContextCompat.getColor(context, R.color.txt_brand))
                .theme(Theme.LIGHT)
                .show();
    }
}
