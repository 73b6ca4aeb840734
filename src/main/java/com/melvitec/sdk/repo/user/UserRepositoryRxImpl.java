/*
 * Adapts the blocking UserRepository to the Rx interface by wrapping each call in
 * Single.fromCallable or Completable.fromAction. No repository work happens when a method is
 * called; it runs on subscription, again for every subscription, on whatever thread subscribes
 * unless the caller adds subscribeOn. An exception thrown by the repository reaches the subscriber
 * as onError.
 */
package com.melvitec.sdk.repo.user;

import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

public class UserRepositoryRxImpl implements UserRepositoryRx {
  /**
   * Only collaborator; every method delegates to it with its arguments unchanged.
   */
  private final UserRepository userRepository;

  public UserRepositoryRxImpl(UserRepository userRepository) {
    this.userRepository = userRepository;
  }

  @Override
  public Single<User> getUser() {
    // In RxJava 2 a null result from the callable is delivered as a NullPointerException error, so
    // a repository that returns null surfaces as onError rather than as a success.
    return Single.fromCallable(() -> userRepository.getUser());
  }

  @Override
  public Single<User> getUser(boolean forceRefresh) {
    return Single.fromCallable(() -> userRepository.getUser(forceRefresh));
  }

  @Override
  public Single<User> updateUser(User user) {
    return Single.fromCallable(() -> userRepository.updateUser(user));
  }

  @Override
  public Single<UserSettings> getSettings() {
    return Single.fromCallable(() -> userRepository.getSettings());
  }

  @Override
  public Single<UserSettings> getSettings(boolean force) {
    return Single.fromCallable(() -> userRepository.getSettings(force));
  }

  @Override
  public Completable updateSettings(UserSettings settings) {
    return Completable.fromAction(() -> userRepository.updateSettings(settings));
  }

  @Override
  public Single<String> updateUserPhoto(File profilePhoto) {
    return Single.fromCallable(() -> userRepository.updateUserPhoto(profilePhoto));
  }

  @Override
  public Completable deleteUserPhoto() {
    return Completable.fromAction(() -> userRepository.deleteUserPhoto());
  }

  @Override
  public Completable activateTurboMode() {
    return Completable.fromAction(() -> userRepository.activateTurboMode());
  }

  @Override
  public Completable addBonusCard(BonusCardItemRequest requestBody) {
    return Completable.fromAction(() -> userRepository.addBonusCard(requestBody));
  }

  @Override
  public Completable deleteBonusCard(String barcode) {
    return Completable.fromAction(() -> userRepository.deleteBonusCard(barcode));
  }

  @Override
  public Single<BonusCardOperationItemsResponse> getBonusCardHistory(
      String cardNumber,
      int offset,
      int limit
  ) {
    // The interface name differs from the delegate's: history is served by getBonusCardOperations,
    // with cardNumber, offset and limit passed in the same order.
    return Single.fromCallable(() -> userRepository.getBonusCardOperations(cardNumber, offset, limit));
  }

  @Override
  public Completable clear() {
    return Completable.fromAction(() -> userRepository.clear());
  }
}
