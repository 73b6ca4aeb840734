/*
 * Deletes the signed-in user after a PIN check. getStartScreen shows the PIN entry screen with the
 * stored first name. submitPin then fetches token data, authenticates with the phone and PIN, and
 * deletes the user with the operation ticket from that authentication.
 */
package com.ralvadex.dm.lib.features.auth.logic;

import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;

import io.reactivex.Single;

import javax.inject.Inject;

public class DeleteUserFlow implements Flow, PinEnterConsumer {


    private final AuthRepositoryRx authRepository;
    private final String phone;
    private final String firstName;

    @Inject
    public DeleteUserFlow(AuthRepositoryRx authRepository,
                          LocalInfoStorage localInfoStorage) {
        this.authRepository = authRepository;
        // The phone and first name are read only once, here, so later changes in storage are not
        // seen by this flow.
        this.phone = localInfoStorage.getPhoneNumber();
        this.firstName = localInfoStorage.getFirstName();
    }

    @Override
    public Single<ScreenStruct> getStartScreen() {
        return Single.just(Screens.AUTH.createPinCheckScreen(firstName, false, false, false));
    }

    @Override
    public Single<ScreenStruct> submitPin(String pin) {
        // Each step starts only after the previous one succeeds. If any step fails, the Single
        // ends with that error and deleteUser is never reached.
        return authRepository.getTokenData()
                .flatMap(tokenData -> authRepository.authByPin(phone, pin, tokenData.sessionToken))
                .flatMapCompletable(response -> authRepository.deleteUser(response.getPinOperationTicket()))
                .andThen(Single.just(new ScreenStruct("")));
    }

    @Override
    public Single<ScreenStruct> forgotPin() {
        return null;
    }
}
