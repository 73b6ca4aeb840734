package com.ralvadex.dm.lib.features.services.interactors;

import com.melvitec.sdk.model.Dealer;

import io.reactivex.Observable;

import java.util.List;

/**
 * Dealer step of a service record: lists dealers and stores the user's choice.
 */
public interface SelectDealerInteractor {
    /**
     * Provides dealers to user
     */
    Observable<List<Dealer>> getDealers();

    /**
     * Updates selected dealer to service record
     */
    void selectDealer(Dealer dealer);
}
