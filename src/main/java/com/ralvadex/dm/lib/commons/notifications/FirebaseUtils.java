/*
 * Wraps the asynchronous Firebase instance-id lookup in an RxJava Single that emits the token or
 * the task's error. When a failed task carries no exception, a generic one is emitted instead.
 */
package com.ralvadex.dm.lib.commons.notifications;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import timber.log.Timber;

public final class FirebaseUtils {

  private FirebaseUtils() {}

  public static Single<String> getFirebaseToken() {
    return Single.create(emitter -> {
      // The empty disposable only records disposal, so a result that arrives after the subscriber
      // has disposed is dropped instead of emitted.
      final Disposable disposal = Disposables.empty();
      emitter.setDisposable(disposal);

      FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
        if (disposal.isDisposed()) {
          return;
        }

        if (!task.isSuccessful()) {
          emitter.onError(task.getException() != null ? task.getException() : new Exception("Exception on attempt to receive token"));
        } else {
          Timber.i("[NOTIFICATION MANAGER] Token received from FirebaseInstanceId");
          emitter.onSuccess(task.getResult().getToken());
        }
      });
    });
  }
}
