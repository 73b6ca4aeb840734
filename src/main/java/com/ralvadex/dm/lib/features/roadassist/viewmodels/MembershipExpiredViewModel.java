/*
 * Gives a screen one action, checkMembershipPlans, which is forwarded to the shared
 * road-assistance interactor; the view model keeps no state of its own.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import javax.inject.Inject;

public class MembershipExpiredViewModel extends BaseViewModel {
    private final RoadSideAssistanceInteractor interactor;

    @Inject
    public MembershipExpiredViewModel(BaseActivity activity, AccessManager accessManager,
                                          RoadSideAssistanceInteractor roadSideAssistanceInteractor) {
        super(activity, accessManager);
        this.interactor = roadSideAssistanceInteractor;
    }

    /**
     * Delegates entirely to the interactor and returns nothing, so any result or navigation
     * happens there.
     */
    public void checkMembershipPlans() {
        interactor.checkMembershipPlans();
    }
}
