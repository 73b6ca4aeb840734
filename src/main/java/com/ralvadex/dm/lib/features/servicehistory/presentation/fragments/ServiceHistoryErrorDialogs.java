/*
 * Shows three service-history error dialogs: access forbidden, record not found, and a general
 * failure. Each method builds a non-cancelable MessageErrorDialog with its own icon, title and
 * description, an OK button and a support button, and shows it at once. The OK button, the support
 * button and cancellation all follow one rule: a non-null Action is run in place of the explicit
 * dismiss() call. With null, the dialog is dismissed.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.content.Context;

import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.sys.function.Action;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

public class ServiceHistoryErrorDialogs {

    public static void showServiceHistoryForbiddenError(
            Context context,
            ServiceHistoryForbiddenErrorResponse errorResponse,
            Action onOkClickListener,
            Action onSupportClickListener,
            Action onCancelListener) {
        // The lock time from errorResponse.getError().getLockTime() is turned into text by
        // DateFormatUtils.formatLockTime. It becomes the only format argument of the ban
        // description.
        String time = DateFormatUtils.formatLockTime(context, errorResponse.getError().getLockTime());

        new MessageErrorDialog.Builder(context)
                .icon(context.getDrawable(R.drawable.ic_72_clock))
                .title(context.getString(R.string.service_history_error_ban_title))
                .description(context.getString(R.string.service_history_error_ban_description, time))

                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> {
                    // dismiss() is called here only when no OK action was given, so a supplied
                    // action decides what happens to the dialog.
                    if (onOkClickListener != null) {
                        onOkClickListener.run();
                    } else {
                        dialog.dismiss();
                    }
                })

                .negativeText(R.string.Support_button)
                .negativeCallback((dialog, which) -> {
                    if (onSupportClickListener != null) {
                        onSupportClickListener.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .cancelListener(dialog -> {
                    // Cancellation uses the same rule: run the action if given, otherwise call
                    // dismiss().
                    if (onCancelListener != null) {
                        onCancelListener.run();
                    } else {
                        dialog.dismiss();
                    }

                })
                .show();
    }

    /**
     * Same buttons and callback rules as the forbidden dialog, with a fixed not-found description
     * that takes no time argument.
     */
    public static void showServiceHistoryNotFoundError(
            Context context,
            Action onOkClickListener,
            Action onSupportClickListener,
            Action onCancelListener) {
        // Only the icon, title and description differ from the other two dialogs.
        new MessageErrorDialog.Builder(context)
                .icon(context.getDrawable(R.drawable.ic_72_sad_face_light))
                .title(context.getString(R.string.service_history_error_not_found_title))
                .description(context.getString(R.string.service_history_error_not_found_description))

                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> {
                    if (onOkClickListener != null) {
                        onOkClickListener.run();
                    } else {
                        dialog.dismiss();
                    }
                })

                .negativeText(R.string.Support_button)
                .negativeCallback((dialog, which) -> {
                    if (onSupportClickListener != null) {
                        onSupportClickListener.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .cancelListener(dialog -> {
                    if (onCancelListener != null) {
                        onCancelListener.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same callback rules again, with a fixed description and a generic attention icon.
     */
    public static void showSomethingWentWrongError(
            Context context,
            Action onOkClickListener,
            Action onSupportClickListener,
            Action onCancelListener) {
        new MessageErrorDialog.Builder(context)
                .icon(context.getDrawable(R.drawable.ic_72_atention))
                .title(context.getString(R.string.service_history_error_something_went_wrong_title))
                .description(context.getString(R.string.service_history_error_something_went_wrong_description))

                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> {
                    // As in the other dialogs, a supplied OK action replaces the dismiss() call
                    // rather than running before it.
                    if (onOkClickListener != null) {
                        onOkClickListener.run();
                    } else {
                        dialog.dismiss();
                    }
                })

                .negativeText(R.string.Support_button)
                .negativeCallback((dialog, which) -> {
                    if (onSupportClickListener != null) {
                        onSupportClickListener.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .cancelListener(dialog -> {
                    if (onCancelListener != null) {
                        onCancelListener.run();
                    } else {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
