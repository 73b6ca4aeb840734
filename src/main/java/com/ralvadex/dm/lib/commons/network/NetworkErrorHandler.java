/*
 * Turns network failures into user-facing reactions: lock dialogs, a no-internet dialog, the PIN
 * or re-registration flow, or a message dialog built from the server's error body. handleThrowable
 * sorts throwables and passes HTTP responses to handleFailureResponse, which dispatches by status
 * code to protected hooks. Most hooks end in commonResponseHandle, so subclasses can change one
 * status code's handling by overriding only its hook. handleError runs first and can take over any
 * response.
 */
package com.ralvadex.dm.lib.commons.network;

import android.text.TextUtils;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.LockType;
import com.melvitec.sdk.repo.auth.UserLockedException;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.sys.io.IOUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.AuthLostAction;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.auth.ui.error.AuthErrorDialogs;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class NetworkErrorHandler {
    protected BaseActivity context;
    private final AccessManager accessManager;

    public NetworkErrorHandler(BaseActivity context, AccessManager accessManager) {
        this.context = context;
        this.accessManager = accessManager;
    }

    public void handleThrowable(Throwable t) {
        Timber.e(t);

        if (t instanceof UserLockedException) {
            UserLockedException exception = (UserLockedException) t;
            // A locked user with any other lock type falls through to the checks below.
            if (exception.getLockType() == LockType.TEMPORARY) {
                AuthErrorDialogs.showTemporaryLocked(context, exception.getLockTime().intValue());
                return;
            } else if (exception.getLockType() == LockType.PERMANENT) {
                AuthErrorDialogs.showPermanentLocked(context);
                return;
            }
        }

        if (t instanceof HttpException) {
            Response response = ((HttpException) t).response();
            // An HttpException without a response is only logged, because the else-if chain below
            // is skipped.
            if (response != null) {
                handleFailureResponse(response);
            }
        } else if (t instanceof RemotoApiException && t.getCause() instanceof RemotoHttpException && ((RemotoHttpException) t.getCause()).response() != null) {
            Response response = ((RemotoHttpException) t.getCause()).response();
            handleFailureResponse(response);
        } else if (t instanceof NoConnectivityException || Utils.isOnline(context) == Utils.CONNECTION_OFFLINE) {
            handleNoConnectivity();
        } else if (t instanceof UnauthorizedException) {
            handleUnauthorizedError();
        } else if (t.getCause() instanceof UnknownHostException) {
            // Builds a synthetic 500 response whose plain-text body is not a JSON object, so the
            // dialog shows the default server error message.
            handleServerError(Response.error(500, ResponseBody.create(null, context.getResources().getString(R.string.message_server_error))));
        }
    }

    protected void handleNoConnectivity() {
        new MessageErrorDialog(context, R.string.message_internet_activity).show();
    }

    protected void handleFailureResponse(Response response) {
        // A subclass returns true from handleError to skip all status-code handling below.
        if (handleError(response)) return;

        // The 400, 404, 409 and 500 hooks all default to commonResponseHandle, but each one can be
        // overridden on its own; 401 goes to the auth-lost flow.
        if (response.code() == 400) {
            handle400(response);
        } else if (response.code() == 401) {
            handleUnauthorizedError();
        } else if (response.code() == 500) {
            handleServerError(response);
        } else if (response.code() == 404) {
            handleNotFound(response);
        } else if (response.code() == 409) {
            handleConflictError(response);
        } else {
            commonResponseHandle(response);
        }
    }

    protected void handle400(Response response) {
        commonResponseHandle(response);
    }

    protected void commonResponseHandle(Response response) {
        String errorMessage = getServerErrorString(response);
        new MessageErrorDialog(context, errorMessage).show();
    }

    protected void handleUnauthorizedError() {
        // blockingGet blocks the calling thread until onAuthLost emits. Actions other than
        // PIN_CHECK and RESTART do nothing.
        AuthLostAction authLostAction = accessManager.onAuthLost().blockingGet();
        switch (authLostAction) {
            case PIN_CHECK:
                AuthUtils.startPinConfirmation(context);
                break;
            case RESTART:
                AuthUtils.startAuthRegistration(context);
                break;
        }
    }

    protected void handleServerError(Response response) {
        commonResponseHandle(response);
    }

    protected void handleNotFound(Response response) {
        commonResponseHandle(response);
    }

    protected void handleConflictError(Response response) {
        commonResponseHandle(response);
    }

    /**
     * Starts from the default message, then reads the error body. For example,
     * {"error":{"message":"Bad"}} gives "Bad" and {"Error":{"Message":"X"}} gives "X". A body of
     * "[]" or an unparsable body keeps the default.
     */
    protected String getServerErrorString(Response response) {
        String result = getErrorString(response);
        if (response.errorBody() == null) {
            return result;
        }
        try {
            // This consumes the OkHttp error body stream, which can be read only once.
            JSONTokener tokener = new JSONTokener(IOUtils.toString(response.errorBody().byteStream()));
            if (tokener.more()) {
                Object object = tokener.nextValue();
                if (object instanceof JSONObject) {
                    JSONObject errorObj = ((JSONObject) object).optJSONObject("error");
                    if (errorObj == null) {
                        errorObj = ((JSONObject) object).optJSONObject("Error");
                    }
                    if (errorObj != null) {
                        // optString returns "" for a missing key, which triggers the "Message"
                        // fallback.
                        result = errorObj.optString("message");
                        if (TextUtils.isEmpty(result)) {
                            result = errorObj.optString("Message");
                        }
                    }
                }
            }
        } catch (IOException | JSONException e) {
            Timber.e(e);
        }
        if (TextUtils.isEmpty(result)) {
            result = getErrorString(response);
        }
        return result;
    }

    /**
     * Only the lowercase "error" key is checked. Returns null when there is no body (the
     * NullPointerException is caught) or the body is unparsable, and "" when the error object has
     * no code.
     */
    protected String getServerErrorCode(Response response) {
        String errorCode = null;
        try {
            String errorResponse = IOUtils.toString(response.errorBody().byteStream());
            JSONObject jsonObject = new JSONObject(errorResponse);
            JSONObject messageObject = jsonObject.optJSONObject("error");
            if (messageObject != null) {
                errorCode = messageObject.optString("code");
            }
        } catch (NullPointerException | IOException | JSONException e) {
            Timber.e(e);
        }
        return errorCode;
    }

    /**
     * The response is ignored; the result is always the localized server error text.
     */
    protected String getErrorString(Response response) {
        String errorMessage = context.getResources().getString(R.string.message_server_error);
        return errorMessage;
    }

    /**
     * By default no response is consumed here.
     */
    protected boolean handleError(Response response) {
        return false;
    }
}
