/*
 * Shows a dealer's special offers. init reads the Dealer from the screen's Bundle, publishes it on
 * the dealer subject and loads the dealer's offers. Each offer is mapped to NewsItemViewData for
 * items, while listState moves from BLANK to LOADING and then to READY or ERROR. A click opens an
 * offer screen through the router, and onBack leaves the screen.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DealerSpecialsListViewModel extends BaseViewModel {
    /**
     * Starts at BLANK so subscribers get a state at once; it stays BLANK if init returns early.
     */
    public final BehaviorSubject<DataState> listState = BehaviorSubject.createDefault(DataState.BLANK);
    public ObservableList<Object> items = new ObservableList<>();
    /**
     * Has no initial value, so observers receive nothing until init finds a dealer.
     */
    public BehaviorSubject<Dealer> dealer = BehaviorSubject.create();

    private final VanillaDealersRepository dealersRepository;
    private final MainRouter router;

    @Inject
    public DealerSpecialsListViewModel(BaseActivity baseActivity,
                                       AccessManager accessManager,
                                       VanillaDealersRepository dealersRepository,
                                       MainRouter router) {
        super(baseActivity, accessManager);
        this.dealersRepository = dealersRepository;
        this.router = router;
    }

    public void init(Bundle state) {
        // A null bundle or a missing dealer leaves the state BLANK and items empty, and no request
        // is made.
        if (state == null) return;
        Dealer dealer = (Dealer) state.getSerializable(Screens.DEALERS.DEALER);
        if (dealer == null) return;
        this.dealer.onNext(dealer);
        // There is no subscribeOn here, so the request runs on the subscribing thread unless the
        // repository's Single switches threads itself.
        registerDisposable(dealersRepository.getDealerSpecialOffers(dealer.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> listState.onNext(DataState.LOADING))
                .doOnSuccess(items -> listState.onNext(DataState.READY))
                .doOnError(throwable -> listState.onNext(DataState.ERROR))
                .subscribeWith(new DefaultDisposableSingleObserver<List<SpecialDealFeedItem>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<SpecialDealFeedItem> specialDealFeedItems) {
                        super.onSuccess(specialDealFeedItems);
                        List<Object> viewData = new ArrayList<>();
                        for (SpecialDealFeedItem item : specialDealFeedItems) {
                            viewData.add(NewsItemViewData.from(item));
                        }
                        // Replaces the whole list; an empty result gives an empty list together
                        // with state READY.
                        items.set(viewData);
                    }
                })
        );

    }

    /* actions */
    public void onSpecialClick(Object model) {
        // The bound model must be a FeedItem; any other type makes this cast throw
        // ClassCastException.
        FeedItem feedItem = (FeedItem) model;
        router.navigateTo(Screens.INBOX.createSpecialOfferById(feedItem.getId(), feedItem.getType(), false));
    }

    public void onBack() {
        router.exit();
    }

}
