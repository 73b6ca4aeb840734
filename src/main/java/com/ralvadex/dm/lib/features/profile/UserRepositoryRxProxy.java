/*
 * Wraps a UserRepositoryRx so that every operation is subscribed on the scheduler given at
 * construction. Each method calls the wrapped repository with the same arguments and applies
 * subscribeOn to the returned Single or Completable, leaving values and errors unchanged. The
 * delegate method itself runs on the caller's thread when the proxy method is called. Only the
 * subscription, and the work done on subscribe, moves to the scheduler. Observers receive results
 * on that scheduler unless they add observeOn downstream.
 */
package com.ralvadex.dm.lib.features.profile;

import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserSettings;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.File;

import retrofit2.http.PUT;

public class UserRepositoryRxProxy implements UserRepositoryRx {

    /**
     * Every call is forwarded here; the proxy keeps no state of its own besides the scheduler.
     */
    private final UserRepositoryRx repositoryRx;
    private final Scheduler scheduler;

    public UserRepositoryRxProxy(final UserRepositoryRx repositoryRx, final Scheduler scheduler) {
        this.repositoryRx = repositoryRx;
        this.scheduler = scheduler;
    }

    @Override
    public Single<User> getUser() {
        // The no-argument and forceReload forms are forwarded separately, so the delegate's own
        // default for the plain form is kept.
        return repositoryRx.getUser().subscribeOn(scheduler);
    }

    @Override
    public Single<User> getUser(final boolean forceReload) {
        return repositoryRx.getUser(forceReload).subscribeOn(scheduler);
    }

    @Override
    public Single<User> updateUser(final User user) {
        // Whatever User the delegate emits is passed on; the proxy does not merge it with the
        // argument.
        return repositoryRx.updateUser(user).subscribeOn(scheduler);
    }

    @Override
    public Single<UserSettings> getSettings() {
        return repositoryRx.getSettings().subscribeOn(scheduler);
    }

    @Override
    public Single<UserSettings> getSettings(final boolean forceReload) {
        return repositoryRx.getSettings(forceReload).subscribeOn(scheduler);
    }

    @Override
    public Completable updateSettings(final UserSettings userSettings) {
        return repositoryRx.updateSettings(userSettings).subscribeOn(scheduler);
    }

    @Override
    public Single<String> updateUserPhoto(final File imageFile) {
        return repositoryRx.updateUserPhoto(imageFile).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteUserPhoto() {
        return repositoryRx.deleteUserPhoto().subscribeOn(scheduler);
    }

    @Override
    @PUT("users/me/online")
    public Completable activateTurboMode() {
        return repositoryRx.activateTurboMode().subscribeOn(scheduler);
    }

    @Override
    public Completable addBonusCard(BonusCardItemRequest bonusCardItemRequest) {
        return repositoryRx.addBonusCard(bonusCardItemRequest).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteBonusCard(String cardId) {
        return repositoryRx.deleteBonusCard(cardId).subscribeOn(scheduler);
    }

    @Override
    public Single<BonusCardOperationItemsResponse> getBonusCardHistory(String cardId, int offset, int limit) {
        // offset and limit pass through unchanged, so paging limits and empty pages are whatever
        // the delegate returns.
        return repositoryRx.getBonusCardHistory(cardId, offset, limit).subscribeOn(scheduler);
    }

    @Override
    public Completable clear() {
        // Clearing is also deferred to the scheduler, so nothing is cleared until the Completable
        // is subscribed.
        return repositoryRx.clear().subscribeOn(scheduler);
    }
}
