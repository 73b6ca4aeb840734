/*
 * Reuses the shared dealer-selection screen for the chat flow. It searches with a new
 * DealerSearchInfo, and when a dealer is picked it replaces the current screen with the chat
 * screen, passing the dealer in a Bundle. It also supplies its own screen-name string to the
 * inherited screen handling.
 */
package com.ralvadex.dm.lib.features.chat.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;

import javax.inject.Inject;

public class ChatSelectDealerViewModel extends SelectDealerViewModel {

	/**
	 * Stored here as well as passed to super, so that onDealerSelected can navigate.
	 */
	private final MainRouter router;

	@Inject
	protected ChatSelectDealerViewModel(BaseActivity baseActivity,
			AccessManager accessManager,
			VanillaDictionariesRepositoryRx dictionariesRepository,
			VanillaDealersRepository dealersRepository,
			LocationRepository locationRepository,
			ApplicationRepositoryRx applicationRepository,
			NscIdProvider nscIdProvider,
			MainRouter router) {
		super(baseActivity, accessManager, dictionariesRepository, dealersRepository, locationRepository, applicationRepository, nscIdProvider, router);
		this.router = router;
	}

	@Override
	protected DealerSearchInfo getSearchInfo() {
		// A new DealerSearchInfo with none of its fields set here.
		return new DealerSearchInfo();
	}

	@Override
	public void onDealerSelected(Dealer dealer) {
		Bundle inboxData = new Bundle();
		// The "DEALER" key is the same one DealerChatViewModel.init reads back, and
		// putSerializable requires Dealer to be Serializable.
		inboxData.putSerializable("DEALER", dealer);
		// Replaces the current screen with the one registered under KEY_CHAT_MAIN rather than
		// pushing a new one.
		router.replaceScreen("KEY_CHAT_MAIN", inboxData);
	}

	@Override
	public Integer getScreenNameResId() {
		return R.string.Screen_Inbox_Dealer;
	}
}
