/*
 * Turns a request's state into display text and colours. Text goes through getStateName; colours
 * resolve a resource id from getTitleColorId or getRequestStatusColorResId through ContextCompat.
 * isCompleted groups CANCELLED and DONE as finished for title colouring. A null state reads as new
 * for the name, black for the title colour and 0 for the status colour resource.
 */
package com.ralvadex.dm.lib.features.model.ext;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.RequestState;
import com.ralvadex.dm.lib.R;

public class RequestStateExt {

    public static String formatStatus(RequestState requestState, Context context) {
        // Without a context no string can be resolved, so an empty string is returned; a null
        // state still resolves through getStateName.
        if (context == null) return "";
        return context.getString(getStateName(requestState));
    }

    @StringRes
    public static int getStateName(RequestState requestState) {
        // A missing state is shown with the same label as a new request.
        if (requestState == null) return R.string.new_requests;
        switch (requestState) {
            // Both accepted variants share the confirmed label.
            case ACCEPTED:
                return R.string.confirmed_requests;
            case ACCEPTED_WITH_CHANGES:
                return R.string.confirmed_requests;
            case CANCELLED:
                return R.string.canceled_requests;
            case DONE:
                return R.string.completed_requests;
            case PENDING:
                return R.string.request_sent;
            default:
                return R.string.new_requests;
        }
    }

    @ColorInt
    public static int getRequestStatusTitleColor(RequestState requestState, Context context) {
        // A missing state or context gives opaque black without any resource lookup.
        if (requestState == null || context == null) return Color.BLACK;
        return ContextCompat.getColor(context, getTitleColorId(requestState));
    }

    @ColorRes
    public static int getTitleColorId(RequestState requestState) {
        // Finished states get the disabled text colour; every other state, null included, gets the
        // secondary colour.
        return isCompleted(requestState) ? R.color.txt_disabled : R.color.txt_secondary;
    }

    public static boolean isCompleted(RequestState requestState) {
        // Enum constants are compared by identity, so null gives false.
        return requestState == RequestState.CANCELLED || requestState == RequestState.DONE;
    }

    @ColorRes
    public static int getRequestStatusColorResId(RequestState requestState) {
        // 0 stands in place of a colour resource id when the state is missing.
        if (requestState == null) return 0;
        switch (requestState) {
            case ACCEPTED:
            case ACCEPTED_WITH_CHANGES:
                return R.color.txt_success;
            case CANCELLED:
            case DONE:
                return R.color.txt_disabled;
            // PENDING falls through into default, so it shares the secondary colour with any
            // unlisted state.
            case PENDING:
            default:
                return R.color.txt_secondary;
        }
    }

    @ColorInt
    public static int getRequestStatusColor(RequestState requestState, Context context) {
        // The caller must pass a non-null context; unlike getRequestStatusTitleColor, no fallback
        // colour is applied here.
        return ContextCompat.getColor(context, getRequestStatusColorResId(requestState));
    }
}
