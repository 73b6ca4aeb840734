/*
 * Submits a one-time code or asks for a new one, and each answers once as a Single.
 */
package com.ralvadex.dm.lib.features.auth.ui.otp;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface OtpConsumer {
    Single<ScreenStruct> submitOtp(String otp);
    Single<Integer> resendOtp();
}
