/*
 * Drives the EULA and privacy-policy consent screen. On construction it loads the user and the
 * national sales company together, and setData uses both to decide which of the two documents
 * still needs confirming, publishing each answer through a BehaviorSubject. confirm sends
 * acceptance calls for the documents still needing it, reloads the user, then sets RESULT_OK and
 * exits through the router. reject sends rejections for every document the company has, then logs
 * out. Until the company is loaded, the open and confirm actions do nothing and reject only logs
 * out.
 */
package com.ralvadex.dm.lib.features.agreement.viewmodel;

import android.app.Activity;
import android.util.Pair;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EulaViewModel extends BaseViewModel
{
    private final UserRepositoryRx userRepository;
    private final GDPRRepositoryRx gdprRepository;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final MainRouter mainRouter;
    private final NscIdProvider nscIdProvider;
    private final AccessManager accessManager;

    /**
     * Null until the constructor's load succeeds; every action checks it before use.
     */
    private NationalSalesCompany nationalSalesCompany;

    /**
     * Both subjects start at false, so a subscriber gets a value at once and confirm can read the
     * current one with getValue.
     */
    private final BehaviorSubject<Boolean> eulaConfirmationRequiredSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> privacyPolicyConfirmationRequiredSubject = BehaviorSubject.createDefault(false);

    @Inject
    public EulaViewModel(
        BaseActivity baseActivity, AccessManager accessManager,
        GDPRRepositoryRx gdprRepository,
        VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
        UserRepositoryRx userRepository,
        NscIdProvider nscIdProvider,
        MainRouter mainRouter
    )
    {
        super(baseActivity, accessManager);

        this.accessManager = accessManager;
        this.gdprRepository = gdprRepository;
        this.userRepository = userRepository;
        this.nscIdProvider = nscIdProvider;
        this.mainRouter = mainRouter;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;

        // Both requests run on the io scheduler and are zipped into a (user, company) Pair, which
        // is delivered to setData on the main thread. If either fails, the error is only logged,
        // so nationalSalesCompany stays null and both flags stay false.
        registerDisposable(Single.zip(userRepository.getUser(), vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId(), true), Pair::new)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setData, Timber::e)
        );
    }

    public void confirm()
    {
        if(nationalSalesCompany != null)
        {
            // Example: if only the EULA needs confirming, ops holds just agreeEula; if neither
            // does, ops is empty, concat completes at once, and only the user reload runs.
            List<Completable> ops = new ArrayList<>(2);

            // getValue does not return null here, since both subjects were created with a default
            // value.
            if(privacyPolicyConfirmationRequiredSubject.getValue())
            {
                ops.add(gdprRepository.acceptPrivacyPolicy(nationalSalesCompany.getActualPrivacyPolicy().getId()));
            }

            if(eulaConfirmationRequiredSubject.getValue())
            {
                ops.add(gdprRepository.agreeEula(nationalSalesCompany.getActualEula().getId()));
            }

            // Acceptances run one after another, then getUser(true) runs with its value dropped,
            // so the chain only waits for it to finish. The progress dialog shows on subscribe and
            // hides on success, error or disposal. Any failure stops the chain before the result
            // is set, so the screen stays open and only a log entry is written.
            registerDisposable(Completable.concat(ops)
                .andThen(userRepository.getUser(true).ignoreElement())

                .doOnSubscribe(disposable -> showProgressDialog())
                .doFinally(this::hideProgressDialog)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(() -> {
                    // The result is set before exit so it is already in place when the router
                    // leaves the screen.
                    getActivity().setResult(Activity.RESULT_OK);
                    mainRouter.exit();
                }, Timber::e));
        }
    }

    public void reject()
    {
        if(nationalSalesCompany != null)
        {
            List<Completable> completables = new ArrayList<>(3);

            // An already completed entry means the concat is never built from an empty list, even
            // when the company has neither document.
            completables.add(Completable.complete());

            // Unlike confirm, rejection depends only on whether the company has each document, not
            // on whether the user still had to confirm it.
            if(nationalSalesCompany.getActualPrivacyPolicy() != null)
                completables.add(gdprRepository.rejectPrivacyPolicy(nationalSalesCompany.getActualPrivacyPolicy().getId()));

            if(nationalSalesCompany.getActualEula() != null)
                completables.add(gdprRepository.rejectEula(nationalSalesCompany.getActualEula().getId()));

            // onErrorComplete turns any rejection error into completion, so logout runs either
            // way; a failing rejection still ends the concat, and later rejections are not sent.
            registerDisposable(Completable.concat(completables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe(this::logout));
        }
        else
        {
            // With no company loaded there is nothing to reject, so the user is logged out
            // directly.
            logout();
        }
    }

    public void openEulaInfo()
    {
        // Opens the shared info screen with the EULA's link; does nothing if the company or its
        // current EULA is missing.
        if(nationalSalesCompany != null && nationalSalesCompany.getActualEula() != null)
        {
            String link = nationalSalesCompany.getActualEula().getLink();
            mainRouter.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(link));
        }
    }

    public void openPrivacyPolicy()
    {
        // Same as openEulaInfo but for the current privacy policy, which gives the info screen the
        // PRIVACY_POLICY type.
        if(nationalSalesCompany != null && nationalSalesCompany.getActualPrivacyPolicy() != null)
        {
            String link = nationalSalesCompany.getActualPrivacyPolicy().getLink();
            mainRouter.navigateTo(Screens.EULA.createAgreementInfoPrivacyPolicyScreen(link));
        }
    }

    /**
     * Returned as an Observable so views can observe the flag but not push values; each new
     * subscriber gets the current value first.
     */
    public Observable<Boolean> isEulaConfirmationRequired()
    {
        return eulaConfirmationRequiredSubject;
    }

    public Observable<Boolean> isPrivacyPolicyConfirmationRequired()
    {
        return privacyPolicyConfirmationRequiredSubject;
    }

    protected void setData(Pair<User, NationalSalesCompany> pair)
    {
        nationalSalesCompany = pair.second;
        // Example: a company with a current privacy policy and a user who has not accepted it
        // publishes true; a company with no current policy publishes false whatever the user's
        // state.
        privacyPolicyConfirmationRequiredSubject.onNext(nationalSalesCompany.getActualPrivacyPolicy() != null
            && !pair.first.isPrivacyPolicyAccepted());
        // The EULA needs confirming only if the company has a current one and the user has not
        // accepted it.
        eulaConfirmationRequiredSubject.onNext(nationalSalesCompany.getActualEula() != null
            && !pair.first.isEulaAccepted());
    }

    protected void logout()
    {
        // On a successful logout the base observer's onSuccess runs first, then the dictionaries
        // repository is cleared and UIUtils.startClearApp is called with a null second argument;
        // failures are left to DefaultDisposableSingleObserver.
        registerDisposable(accessManager.logout().subscribeWith(new DefaultDisposableSingleObserver<UserRole>(getBaseActivity(), getAccessManager())
        {
            @Override
            public void onSuccess(UserRole userRole)
            {
                super.onSuccess(userRole);

                vanillaDictionariesRepository.clear();
                UIUtils.startClearApp(EulaViewModel.this.getContext(), null);
            }
        }));
    }
}
