/*
 * Contract for restoring a session, logging in as registered or anonymous, logging out and
 * reacting to lost authorization; each operation reports the resulting UserRole through a Single.
 * It also exposes the current role directly and as a stream, and through NscIdProvider it exposes
 * the selected national sales company id.
 */
package com.ralvadex.dm.lib.features.access;

import com.melvitec.sdk.model.NationalSalesCompany;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface AccessManager extends NscIdProvider {
    Single<UserRole> loginAsRegistered(NationalSalesCompany selectedNationalSalesCompany);

    Single<UserRole> loginAsAny(NationalSalesCompany selectedNationalSalesCompany);

    Single<UserRole> logout();

    Single<UserRole> init(boolean onlyLogged);

    Single<AuthLostAction> onAuthLost();

    UserRole getUserRole();

    Observable<UserRole> observeUserRole();
}
