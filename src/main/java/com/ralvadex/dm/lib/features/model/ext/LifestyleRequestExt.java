/*
 * A lifestyle request counts as finished once its status is CANCELLED or DONE; a null request
 * counts as not completed.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.RequestState;

public class LifestyleRequestExt {
    public static boolean isCompleted(LifestyleRequest request) {
        return request != null && (request.getStatus() == RequestState.CANCELLED || request.getStatus() == RequestState.DONE);
    }
}
