/*
 * Builds alert dialogs for car connection failures. createCarConnectionDialog maps the error type
 * to an icon, uses the error message as the title and chooses a description. When the error
 * carries a support code and a feedback address, it adds a support button that composes an email.
 * The instance method shows a fixed try-again dialog on the activity given to the constructor.
 */
package com.ralvadex.dm.lib.features.cars;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;

public class CarConnectionDialogs {

    private BaseActivity activity;

    public CarConnectionDialogs(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the builder unbuilt, so callers can still adjust the dialog before showing it.
     */
    public static BaseDialog.Builder createCarConnectionDialog(Context context, CarConnectionError error) {
        BaseDialog.Builder builder = new BaseDialog.Builder(context);

        int iconResId;
        // BLOCK gets its own icon; every other type, including any not listed, uses the sad icon.
        switch(error.type) {
            case REGULAR:
                iconResId = R.drawable.ic_72_sad_light;
                break;
            case BLOCK:
                iconResId = R.drawable.ic_72_steps_light;
                break;
            case OFFLINE:
                iconResId = R.drawable.ic_72_sad_light;
                break;
            default:
                iconResId = R.drawable.ic_72_sad_light;
        }

        builder.cancelable(false).icon(context.getDrawable(iconResId))
            .background(ContextCompat.getColor(context, R.color.notify_alert))
            .title(error.message);
        // Only a positive support code counts as a support case; zero or negative means no code.
        boolean isSupport = false;
        String description = "";
        if (error.supportCode > 0)
            isSupport = true;
        // An explicit error description takes priority. The support-code sentence is used only
        // when there is none, and whichever text is chosen is reused in the email body.
        if (!TextUtils.isEmpty(error.errorDescription)) {
            description = error.errorDescription;
            builder.description(description);
        } else if (isSupport) {
            description = context.getString(R.string.error_with_support_code, error.supportCode);
            builder.description(description);
        }
        builder.positiveText(R.string.ok);
        // The support button needs both a support code and a non-empty address. A null VIN or
        // serial number is replaced in the body by a localized not-found text.
        if (isSupport && !TextUtils.isEmpty(error.feedbackEmail)) {
            String subject = Utils.getAppName(context) + ": " + context.getString(R.string.support_subject);
            String body = context.getString(R.string.car_connection_support_body, error.message, description,
                    error.vin != null ? error.vin : context.getString(R.string.car_connection_support_field_not_found),
                    error.serialNumber != null ? error.serialNumber : context.getString(R.string.car_connection_support_field_not_found));
            builder.negativeText(R.string.Support_button)
                    .negativeCallback((dialog, which) -> Utils.sendToEmail(context, error.feedbackEmail, subject, body));
        }
        return builder;
    }

    /**
     * The dialog is not cancelable, so the user has to press OK to dismiss it.
     */
    public void showServerNotRespondingDialog() {
        new BaseDialog.Builder(activity).cancelable(false).icon(activity.getDrawable(R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(activity, R.color.notify_alert))
                .description(activity.getString(R.string.error_try_again_message)).positiveText(R.string.ok).build().show();
    }

}
