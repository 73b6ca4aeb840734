/*
 * The constructor starts the load at once, so each view model makes one request during its life.
 * Results return on the main thread to showList or showError, which update privacyPolicyList and
 * the inherited dataState. The subscription is given to the base class through registerDisposable.
 * Row taps arrive through the OnItemClickListener callback.
 */
package com.ralvadex.dm.lib.features.agreement.viewmodel;

import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Loads the privacy policies the user has accepted; a tapped row opens that policy's document.
 */
public class PrivacyPolicyViewModel extends BaseViewModel implements OnItemClickListener<AcceptedPrivacyPolicy> {

    private final ObservableList<AcceptedPrivacyPolicy> privacyPolicyList = new ObservableList<>();

    @Inject
    public PrivacyPolicyViewModel(BaseActivity baseActivity, AccessManager accessManager, GDPRRepositoryRx gdprRepository) {
        super(baseActivity, accessManager);
        // map unwraps the response to its list before the thread switch. doOnSubscribe runs when
        // subscribe is called below, so LOADING is set during construction, before any result
        // arrives.
        registerDisposable(gdprRepository.getPrivacyPolicy()
                .map(AcceptedPrivacyPolicyResponse::getResult)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
                .subscribe(this::showList, this::showError));
    }

    public ObservableList<AcceptedPrivacyPolicy> getPrivacyPolicyList() {
        return privacyPolicyList;
    }

    private void showList(List<AcceptedPrivacyPolicy> list) {
        privacyPolicyList.set(list);
        // An empty list gives EMPTY and any other list gives READY; two accepted policies, for
        // example, give READY.
        dataState.set(list.isEmpty() ? DataState.EMPTY : DataState.READY);
    }

    private void showError(Throwable throwable) {
        // The error is turned into a data state for the UI and is also logged.
        dataState.set(DataState.fromThrowable(throwable));
        Timber.e(throwable);
    }

    @Override
    public void onItemClick(AcceptedPrivacyPolicy item, int position) {
        // Opens the link of the tapped policy's document; position is not used.
        getActivity().startActivity(AgreementInfoActivity.getPrivacyPolicyIntent(getActivity(), item.getPrivacyPolicy().getLink()));
    }
}
