/*
 * Follows the payment-status stream from the interactor once init is called and turns each emitted
 * Payment into either a screen change or a time text. FAILED and SUCCEEDED replace the current
 * screen with the fail or success screen. IN_PROCESS pushes a formatted remaining time to
 * getDurationProcess, and any other status changes nothing.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentStatus;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class MembershipPaymentProcessViewModel extends BaseViewModel {

    private final MainRouter router;
    private final MembershipInteractor interactor;

    /**
     * A BehaviorSubject with no initial value, so a view that subscribes after an update still
     * receives the latest formatted time.
     */
    private BehaviorSubject<String> durationProcessSubject = BehaviorSubject.create();

    @Inject
    public MembershipPaymentProcessViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, MembershipInteractor interactor) {
        super(activity, accessManager);
        this.router = router;
        this.interactor = interactor;
    }

    public void init() {
        getPaymentStatus();
    }

    public Observable<String> getDurationProcess() {
        return durationProcessSubject.hide();
    }

    /**
     * Each onNext is handled by onNextScreen on the main thread, while errors get only
     * DefaultDisposable's own handling.
     */
    protected void getPaymentStatus() {
        registerDisposable(interactor
                .checkPaymentStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<Payment>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onNext(Payment payment) {
                        super.onNext(payment);
                        onNextScreen(payment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
        registerDisposable();
    }

    /**
     * Chooses by status. For example, a Payment with status IN_PROCESS and ttlSeconds 90 only
     * updates the time text via DateFormatUtils.formatLockTime and leaves the screen in place.
     */
    protected void onNextScreen(Payment payment) {
        PaymentStatus status = payment.getStatus();
        if(status == PaymentStatus.FAILED) {
            router.replaceScreen(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PAYMENT_FAIL);
        }else if(status == PaymentStatus.SUCCEEDED) {
            router.replaceScreen(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PAYMENT_SUCCESS);
        } else if(status == PaymentStatus.IN_PROCESS) {
            durationProcessSubject.onNext(  DateFormatUtils.formatLockTime(getContext(), payment.getTtlSeconds()));
        }
    }

}
