/*
 * Backs the screen shown after a failed membership payment. It loads support settings, lets the
 * user call support or see its working days, and lets the user retry the payment. init loads the
 * support info through MembershipInteractor and stores the settings that onSupportClick needs
 * later. onTryAgainClick starts a new payment, and showNextScreen routes on the status that comes
 * back. Results are observed on the main thread, where dataState and the router are updated.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.SupportSettings;
import com.melvitec.sdk.model.WorkingDay;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class MembershipPaymentFailViewModel extends BaseViewModel {
  private MainRouter router;
  private MembershipInteractor interactor;
  /**
   * A PublishSubject, so working days reach only observers subscribed at the moment of a support
   * click; nothing is replayed.
   */
  private PublishSubject<List<WorkingDay>> enabledWorkDaysSubject = PublishSubject.create();
  private BehaviorSubject<Boolean> visibleSupportSubject = BehaviorSubject.createDefault(false);

  /**
   * Null until loadSupportInfo succeeds, and it stays null if that load fails.
   */
  private SupportSettings supportSettings;

  @Inject
  public MembershipPaymentFailViewModel(
      BaseActivity activity,
      AccessManager accessManager,
      MainRouter router,
      MembershipInteractor interactor
  ) {
    super(activity, accessManager);
    this.router = router;
    this.interactor = interactor;
  }

  public Observable<DataState> getDataState() {
    return super.dataState.getRxObservable().hide();
  }

  public Observable<List<WorkingDay>> getEnabledWorkDays() {
    return enabledWorkDaysSubject.hide();
  }

  public void init() {
    loadSupportInfo();
  }

  public void onSupportClick() {
    // Support clicks do nothing while the settings have not loaded or failed to load.
    if (supportSettings == null) {
      return;
    }
    // When the interactor reports support as active, the support phone number is called. Otherwise
    // the working days, passed through prepareWeekFirstDay, are emitted so the screen can show
    // when support is available.
    if (interactor.isSupportActive(supportSettings)) {
      Utils.callPhone(getContext(), supportSettings.getPhone(), null);
    } else {
      enabledWorkDaysSubject.onNext(interactor.prepareWeekFirstDay(supportSettings.getWorkingDays()));
    }
  }

  public void onTryAgainClick() {
    startPayment();
  }

  /**
   * dataState is set to LOADING on subscribe. Success and error both end in READY, so a failed
   * lookup still shows the screen, and the support click then does nothing.
   */
  protected void loadSupportInfo() {
    registerDisposable(interactor.getSupport()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
        .subscribeWith(new ProgressSingleDisposableObserver<AppInfo>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(AppInfo appInfo) {
            super.onSuccess(appInfo);

            supportSettings = appInfo.getSupport();
            visibleSupportSubject.onNext(interactor.isSupportEnabled(appInfo));
            dataState.set(DataState.READY);
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            dataState.set(DataState.READY);
          }
        }));
  }

  /**
   * Each tap on try again starts a new request. Only success is overridden here, so errors are
   * left to ProgressSingleDisposableObserver.
   */
  protected void startPayment() {
    registerDisposable(interactor.startPayment()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ProgressSingleDisposableObserver<PaymentStartResponse>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(PaymentStartResponse paymentStartResponse) {
            super.onSuccess(paymentStartResponse);

            showNextScreen(paymentStartResponse);
          }
        }));
  }

  /**
   * SUCCEEDED replaces the current screen with the success screen, and IN_PROCESS replaces it with
   * the processing screen. Any other status leaves the current screen as it is.
   */
  protected void showNextScreen(PaymentStartResponse paymentStartResponse) {
    if (paymentStartResponse.getStatus() == PaymentStatus.SUCCEEDED) {
      router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_SUCCESS");
    } else if (paymentStartResponse.getStatus() == PaymentStatus.IN_PROCESS) {
      router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_PROCESS");

      // TextUtils.isEmpty is true for both null and empty URLs, so the ACTION_VIEW intent is
      // started only when a payment URL is present.
      if (!TextUtils.isEmpty(paymentStartResponse.getPaymentUrl())) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(paymentStartResponse.getPaymentUrl()));
        getBaseActivity().startActivity(intent);
      }
    }
  }
}
