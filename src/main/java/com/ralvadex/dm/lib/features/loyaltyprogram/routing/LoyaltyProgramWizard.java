/*
 * Drives navigation inside the loyalty program flow through the MainRouter. start picks the first
 * screen from the launch bundle and replaces the current one; the other methods push screens or
 * unwind the stack. exit loads the user on an IO thread and, back on the main thread, either pops
 * the router or finishes the activity depending on whether the user has cards, with the
 * subscription handed to the activity.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.routing;

import android.os.Bundle;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoyaltyProgramWizard {

    private final MainRouter router;
    private final BaseActivity baseActivity;
    private final AccessManager accessManager;
    private final UserRepositoryRx userRepository;

    @Inject
    public LoyaltyProgramWizard(MainRouter router, BaseActivity baseActivity, AccessManager accessManager, UserRepositoryRx userRepository) {
        this.router = router;
        this.baseActivity = baseActivity;
        this.accessManager = accessManager;
        this.userRepository = userRepository;
    }

    /**
     * Creation wins over info; null args or neither flag set open card details, since
     * Bundle.getBoolean returns false for a missing key. Example: a bundle with both flags true
     * opens the add-card screen.
     */
    public void start(Bundle args) {
        if (args != null) {
            if (args.getBoolean(Screens.LOYALTY_PROGRAM.BUNDLE_CARD_CREATION)) {
                router.replaceScreen(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD);
            } else {
                if (args.getBoolean(Screens.LOYALTY_PROGRAM.BUNDLE_CARD_INFO)) {
                    // The whole bundle is forwarded so the description key reaches the info
                    // screen.
                    router.replaceScreen(new ScreenStruct(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO, args));
                } else {
                    router.replaceScreen(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_CARD_DETAILS);
                }
            }
        } else {
            router.replaceScreen(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_CARD_DETAILS);
        }
    }

    public void openAddBonusCard() {
        router.navigateTo(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD);
    }

    public void exit() {
        // The result arrives asynchronously, so exit returns before any navigation happens.
        Disposable observer = userRepository.getUser()
                .map(UserExt::hasCards)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Boolean>(baseActivity, accessManager) {
                    @Override
                    public void onSuccess(Boolean hasCards) {
                        super.onSuccess(hasCards);
                        if (hasCards) {
                            router.exit();
                        } else {
                            // without cards there is nothing to go back to
                            baseActivity.finish();
                        }
                    }
                });
        // Registering hands the subscription to the activity, which can dispose it with its own
        // lifecycle.
        baseActivity.registerDisposable(observer);
    }

    public void onCardAdded() {
        // After unwinding to the details entry, replaceScreen swaps it for a new details screen
        // instead of keeping the existing one.
        router.backTo(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_CARD_DETAILS);
        router.replaceScreen(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_CARD_DETAILS);
    }

    public void openCardInfo(String description) {
        router.navigateTo(Screens.LOYALTY_PROGRAM.createCardInfo(description));
    }

    public void openDealerSelect() {
        router.navigateTo(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_DEALER_SELECT);
    }
}
