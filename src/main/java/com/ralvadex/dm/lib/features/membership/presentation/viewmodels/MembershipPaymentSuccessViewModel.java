/*
 * Finishes a successful membership payment. Both continueClick and onBackPressed end in
 * sendResult, which publishes a prolongation event, sets the activity result and exits through the
 * router. continueClick may first detour to the consents screen when the interactor requires a
 * consent check and some consents are unconfirmed; on that path no result is sent from here.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import android.app.Activity;
import android.content.Intent;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;
import com.ralvadex.dm.lib.features.sys.MembershipEventRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MembershipPaymentSuccessViewModel extends BaseViewModel {

    private final MainRouter router;
    private final MembershipInteractor interactor;
    private final MembershipEventRepository membershipEventRepository;


    @Inject
    public MembershipPaymentSuccessViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, MembershipInteractor interactor, MembershipEventRepository membershipEventRepository) {
        super(activity, accessManager);
        this.router = router;
        this.interactor = interactor;
        this.membershipEventRepository = membershipEventRepository;
    }

    /**
     * There are two paths. Without a consent check the screen finishes at once; with one, the
     * answer arrives asynchronously on the main thread and decides between the consents screen and
     * finishing.
     */
    public void continueClick() {
        if(interactor.needCheckConsents()) {
            registerDisposable(
                    interactor.hasUnconfirmedConsents()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgressSingleDisposableObserver<Boolean>(getBaseActivity(), getAccessManager()){
                                @Override
                                public void onSuccess(Boolean hasUnconfirmedConsents) {
                                    super.onSuccess(hasUnconfirmedConsents);
                                    if(hasUnconfirmedConsents) { // шлем на согласия, если имеются не подтвержденные согласия
                                        // 4242 is the request code for the consents screen result,
                                        // and sendResult is not called on this path.
                                        router.navigateToWithResult(Screens.CONSENTS.createConsents(), 4242);
                                    } else { //конец, всем спасибо
                                        sendResult();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            })
            );
        } else {
            sendResult();
        }
    }

    public void onBackPressed() {
        sendResult();
    }

    /**
     * The event is published and the activity result set before router.exitWithResult leaves the
     * screen with result code 10000. The intent carries the success flag true and the user's
     * vehicle from the interactor.
     */
    protected void sendResult() {
        membershipEventRepository.provideMembershipProlongationEvent(true);
        Intent intent = new Intent();
        intent.putExtra(Screens.MEMBERSHIP.BUNDLE_MEMBERSHIP_SUCCESS, true);
        intent.putExtra(Screens.MEMBERSHIP.BUNDLE_VEHICLE, interactor.getUserVehicle());
        getActivity().setResult(Activity.RESULT_OK, intent);
        router.exitWithResult(10000, intent);
    }

}
