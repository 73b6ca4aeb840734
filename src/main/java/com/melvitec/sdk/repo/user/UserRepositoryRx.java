/*
 * Declares the user repository in RxJava types: calls that yield data return a Single, and calls
 * made only for their effect return a Completable, covering the profile, settings, profile photo,
 * bonus cards and clearing.
 */
package com.melvitec.sdk.repo.user;

import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

import retrofit2.http.GET;

public interface UserRepositoryRx {
  @GET("users/me")
  Single<User> getUser();

  Single<User> getUser(boolean forceRefresh);

  Single<User> updateUser(User user);

  Single<UserSettings> getSettings();

  Single<UserSettings> getSettings(boolean force);

  Completable updateSettings(UserSettings settings);

  Single<String> updateUserPhoto(File profilePhoto);

  Completable deleteUserPhoto();

  Completable activateTurboMode();

  Completable addBonusCard(BonusCardItemRequest requestBody);

  Completable deleteBonusCard(String barcode);

  /**
   * History is requested a page at a time, using offset and limit.
   */
  Single<BonusCardOperationItemsResponse> getBonusCardHistory(
      String cardNumber,
      int offset,
      int limit
  );

  Completable clear();
}
