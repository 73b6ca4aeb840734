/*
 * Wraps a blocking VehicleUsersRepository in RxJava types. Each one-shot method defers its
 * repository call into a Single or Completable, so nothing runs when the method is called, each
 * subscription makes its own call, and thrown exceptions reach subscribers through onError.
 * observeVehicleUsers pairs an initial fetch with a change listener registered on the repository
 * and unregisters that listener when the subscriber disposes. The only state is the delegate,
 * which all returned streams share.
 */
package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.ZonedDateTime;

public class VehicleUsersRepositoryRxImpl implements VehicleUsersRepositoryRx {

    /**
     * Blocking delegate that every returned stream calls; it is shared across all subscriptions.
     */
    private final VehicleUsersRepository repository;

    public VehicleUsersRepositoryRxImpl(VehicleUsersRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<UserVehicleAccess>> getVehicleUsers(final String vehicleId) {
        // fromCallable runs the call on the subscribing thread unless a scheduler is applied; a
        // null list from the repository surfaces as an error, since RxJava 2 Singles cannot emit
        // null.
        return Single.fromCallable(new Callable<List<UserVehicleAccess>>() {
            @Override
            public List<UserVehicleAccess> call() throws Exception {
                return repository.getVehicleUsers(vehicleId);
            }
        });
    }

    @Override
    public Single<List<UserVehicleAccess>> getVehicleUsers(final String vehicleId,
                                                           final boolean expand) {
        // Same deferral as the single-argument overload; expand is captured and passed through
        // unchanged.
        return Single.fromCallable(new Callable<List<UserVehicleAccess>>() {
            @Override
            public List<UserVehicleAccess> call() throws Exception {
                return repository.getVehicleUsers(vehicleId, expand);
            }
        });
    }

    @Override
    public Single<UserVehicleAccess> addVehicleUser(final String vehicleId, final String userId) {
        return Single.fromCallable(new Callable<UserVehicleAccess>() {
            @Override
            public UserVehicleAccess call() throws Exception {
                return repository.addVehicleUser(vehicleId, userId);
            }
        });
    }

    @Override
    public Completable removeVehicleUser(final String vehicleId, final String userId) {
        // Emits no value; completes once removeVehicleUser returns, or errors if it throws.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                repository.removeVehicleUser(vehicleId, userId);
            }
        });
    }

    @Override
    public Single<UserResponseItem> getVehicleUser(final String vehicleId, final String userId) {
        return Single.fromCallable(new Callable<UserResponseItem>() {
            @Override
            public UserResponseItem call() throws Exception {
                return repository.getVehicleUser(vehicleId, userId);
            }
        });
    }

    @Override
    public Single<UserPhoneChangeItem> getVehicleUserPhoneChangeItem(final String vehicleId,
                                                                     final String userId,
                                                                     final String changeId) {
        return Single.fromCallable(new Callable<UserPhoneChangeItem>() {
            @Override
            public UserPhoneChangeItem call() throws Exception {
                return repository.getVehicleUserPhoneChangeItem(vehicleId, userId, changeId);
            }
        });
    }

    @Override
    public Single<ServiceHistoryResponse> getServiceHistoryList(final String vehicleId,
                                                                final int limit,
                                                                final int page,
                                                                final ZonedDateTime startDate,
                                                                final ZonedDateTime endDate) {
        // All five arguments are captured at call time and forwarded unchanged, so limit, page and
        // the date range are interpreted only by the repository.
        return Single.fromCallable(new Callable<ServiceHistoryResponse>() {
            @Override
            public ServiceHistoryResponse call() throws Exception {
                return repository.getServiceHistoryList(vehicleId, limit, page, startDate, endDate);
            }
        });
    }

    @Override
    public Single<ServiceHistoryItem> getServiceHistoryItem(final String vehicleId,
                                                            final String historyId) {
        return Single.fromCallable(new Callable<ServiceHistoryItem>() {
            @Override
            public ServiceHistoryItem call() throws Exception {
                return repository.getServiceHistoryItem(vehicleId, historyId);
            }
        });
    }

    @Override
    public Observable<List<UserVehicleAccess>> observeVehicleUsers(final String vehicleId) {
        // Observable.create runs this body once per subscriber, so each subscriber gets its own
        // listener registration and initial fetch.
        return Observable.create(new ObservableOnSubscribe<List<UserVehicleAccess>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<UserVehicleAccess>> emitter) throws Exception {
                // Forwards every change notification for this vehicle to this subscriber's
                // emitter.
                final VehicleUsersRepository.VehicleUsersUpdatesListener listener = new VehicleUsersRepository.VehicleUsersUpdatesListener() {
                    @Override
                    public void onVehicleUsersChanged(List<UserVehicleAccess> users) {
                        emitter.onNext(users);
                    }
                };
                // On dispose, unregister the listener and complete the stream
                emitter.setDisposable(Disposables.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        repository.removeVehicleUsersUpdatesListener(vehicleId, listener);
                        if (!emitter.isDisposed()) emitter.onComplete();
                    }
                }));
                // Only RemotoApiException is caught here; any other exception escapes subscribe,
                // and Observable.create then delivers it as onError.
                try {
                    // The snapshot is emitted before the listener is added, so the first item a
                    // subscriber sees is always the fetched list.
                    emitter.onNext(repository.getVehicleUsers(vehicleId));
                    repository.addVehicleUsersUpdatesListener(vehicleId, listener);
                    // If the subscriber disposed during the first onNext, for example through
                    // take(1), the dispose runnable has already run before the listener existed,
                    // so this removes the listener that would otherwise stay registered.
                    if (emitter.isDisposed()) repository.removeVehicleUsersUpdatesListener(vehicleId, listener);
                } catch (RemotoApiException e) {
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public Completable clear() {
        // Completes once the delegate's clear returns; what is cleared is decided by the
        // repository.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                repository.clear();
            }
        });
    }
}
