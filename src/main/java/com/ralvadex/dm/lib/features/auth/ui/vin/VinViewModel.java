package com.ralvadex.dm.lib.features.auth.ui.vin;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds the VIN screen's state in three BehaviorSubjects: the typed VIN, its validity and the
 * description text. Each VIN update is checked against a 17-character pattern, and the result is
 * republished as validity. Submission sends the current VIN to VinConsumer and navigates to the
 * screen it returns. init must be called with the screen arguments to choose the description.
 */
public class VinViewModel extends BaseViewModel {

    protected final BehaviorSubject<String> descriptionSubject = BehaviorSubject.create();
    /**
     * Starts at false, so observers see an invalid state before any input arrives.
     */
    protected final BehaviorSubject<Boolean> vinValidSubject = BehaviorSubject.createDefault(false);
    /**
     * Seeded with an empty string, so submitVin never passes null and validity is first computed,
     * as false, during construction.
     */
    protected final BehaviorSubject<String> vinSubject = BehaviorSubject.createDefault("");
    protected final VinConsumer vinConsumer;
    protected final MainRouter router;
    protected final ResourcesProvider resources;

    protected boolean isForgotPin;


    @Inject
    public VinViewModel(BaseActivity baseActivity, AccessManager accessManager,
                        VinConsumer vinConsumer, MainRouter router, ResourcesProvider resources) {
        super(baseActivity, accessManager);

        this.vinConsumer = vinConsumer;
        this.router = router;
        this.resources = resources;

        registerDisposable(
                vinSubject.map(this::isVinValid)
                        .onErrorReturn(err -> true)
                        .subscribe(vinValidSubject::onNext, Timber::e)
        );
    }

    public void init(Bundle args) {
        // Without arguments no description is emitted and isForgotPin stays false, so the
        // description text stays as the layout defines it.
        if (args != null) {
            isForgotPin = args.getBoolean("IS_FORGOT_PIN");
            descriptionSubject.onNext(resources.getString(
                    isForgotPin ? R.string.enter_your_vin_auth : R.string.enter_your_vin_register));
        }
    }

    public void submitVin() {
        registerDisposable(
                vinConsumer.submitVin(vinSubject.getValue())
                        .subscribeWith(new DefaultDisposableSingleObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(ScreenStruct screen) {
                                super.onSuccess(screen);

                                router.navigateTo(screen);
                            }
                        }));
    }

    public void setVin(String vin) {
        vinSubject.onNext(vin);
    }

    public Observable<String> getDescription() {
        return descriptionSubject;
    }

    public Observable<Boolean> isVinValid() {
        return vinValidSubject;
    }

    protected boolean isVinValid(String vin) {
        // Accepts exactly 17 letters or digits, excluding I, O and Q in either case. For example,
        // 1HGCM82633A004352 passes, while a 16-character string or one containing O fails.
        return !TextUtils.isEmpty(vin) && vin.matches("^[0-9a-hj-npr-zA-HJ-NPR-Z]{17}$");
    }
}
