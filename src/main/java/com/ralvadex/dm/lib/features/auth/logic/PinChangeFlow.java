/*
 * Changes the PIN. getStartScreen shows PIN entry, and submitPin authenticates with the current
 * PIN and keeps the response. submitNewPin then sends the new PIN with that response's operation
 * ticket, and pinChangeCompleted ends the flow. The calls must come in this order.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;

import io.reactivex.Single;

import javax.inject.Inject;

public class PinChangeFlow implements Flow, PinEnterConsumer, PinCreateConsumer, PinChangedConsumer {

    private final AuthRepositoryRx authRepository;
    private final String phone;
    private final String firstName;
    /**
     * This is null until submitPin succeeds, and submitNewPin depends on it.
     */
    private PinAuthResponseSuccess pinAuthResponseSuccess;

    @Inject
    public PinChangeFlow(AuthRepositoryRx authRepository,
                         LocalInfoStorage localInfoStorage) {
        this.authRepository = authRepository;
        this.firstName = localInfoStorage.getFirstName();
        this.phone = localInfoStorage.getPhoneNumber();
    }

    @Override
    public Single<ScreenStruct> getStartScreen() {
        return Single.just(Screens.AUTH.createPinCheckScreen(firstName, false, false, false));
    }

    @Override
    public Single<ScreenStruct> submitPin(String pin) {
        return authRepository.getTokenData()
                .flatMap(tokenData -> authRepository.authByPin(phone, pin, tokenData.sessionToken))
                .doOnSuccess(response -> pinAuthResponseSuccess = response)
                .ignoreElement()
                .andThen(Single.just(Screens.AUTH.createPinCreateScreen(false)));
    }

    @Override
    public Single<ScreenStruct> forgotPin() {
        // Forgot PIN is not offered in this flow. The error arrives through the Single.
        return Single.error(new IllegalStateException("Can't call forgot pin for pin change flow"));
    }

    @Override
    public Single<ScreenStruct> submitNewPin(String pin) {
        // This needs a prior successful submitPin, because the ticket ties the change to that PIN
        // check.
        return authRepository.changePin(pinAuthResponseSuccess.getPinOperationTicket(), pin)
                .andThen(Single.just(Screens.AUTH.createPinChangedScreen()));
    }

    @Override
    public Single<ScreenStruct> pinChangeCompleted() {
        // This is the same terminating ScreenStruct text that PinCheckFlow returns when its flow
        // is done.
        return Single.just(new ScreenStruct("TEMP STRING FOR TERMINATE AUTH FLOWS"));
    }
}
