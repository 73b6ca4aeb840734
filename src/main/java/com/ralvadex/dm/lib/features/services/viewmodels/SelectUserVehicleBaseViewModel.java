/*
 * Base view model for a screen that lists the user's vehicles so one can be chosen. Each row comes
 * from a data-binding renderer, and a tap goes to selectData. If the vehicle's proof of ownership
 * has expired, selectData opens the proof-of-ownership notification screen; otherwise it passes
 * the vehicle to the subclass hook. showItems matches the incoming list against the repository's
 * current vehicle and flags that row. It does this work off the main thread and fills the adapter
 * on the main thread. Subclasses supply the selection handling and the screen-name resources.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectUserVehicleBaseViewModel extends SelectDataViewModel<UserVehicle> {

	private final MainRouter router;
	private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

	public SelectUserVehicleBaseViewModel(BaseActivity activity,
	                                      AccessManager accessManager,
	                                      VanillaUserVehiclesRepositoryRx userVehiclesRepository,
	                                      MainRouter router) {
		super(activity, accessManager);
		this.userVehiclesRepository = userVehiclesRepository;
		this.router = router;
		// The click callback unwraps the list item and goes through selectData, so taps get the
		// same expired-ownership check as direct calls.
		adapter.registerRenderer(new DataBindingRenderer<>(
				UserVehicleListItem.class,
				activity,
				R.layout.item_user_vehicles_list,
				(data) -> selectData(data.getUserVehicle())
		));
	}

	/**
	 * This method is final, so subclasses cannot skip the expired check and only react through
	 * onUserVehicleSelected.
	 */
	@Override
	public final void selectData(UserVehicle userVehicle) {
		if (userVehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) {
			router.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(userVehicle));
		} else {
			onUserVehicleSelected(userVehicle);
		}
	}

	protected abstract void onUserVehicleSelected(UserVehicle userVehicle);

	@Override
	protected void showItems(List<UserVehicle> vehicles) {
		// zipWith against Single.just only carries the given list into the combiner; the mapping
		// runs on the computation scheduler and the adapter is touched only after observeOn
		// switches to the main thread.
		registerDisposable(userVehiclesRepository
				.getCurrentUserVehicle()
				.zipWith(Single.just(vehicles), (currentUserVehicle, userVehicles) -> {
					// With no current vehicle the id is null and equals(null) is false, so no row
					// is flagged; e.g. vehicles A and B with current B give the flags false, true.
					final String currentVehicleId = currentUserVehicle.isPresent() ? currentUserVehicle.get().getId()
					                                                               : null;
					List<UserVehicleListItem> items = new ArrayList<>();
					for (UserVehicle userVehicle : userVehicles) {
						items.add(new UserVehicleListItem(userVehicle, userVehicle.getId().equals(currentVehicleId)));
					}
					return items;
				})
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						(List<UserVehicleListItem> userVehicleListItems) -> {
							// setItems replaces the whole list, and notifyDataSetChanged is needed
							// so the RecyclerView redraws every row.
							adapter.setItems(userVehicleListItems);
							adapter.notifyDataSetChanged();
						},
						(Throwable throwable) -> {
							// Without the current vehicle, show the list with no row flagged.
							List<UserVehicleListItem> items = new ArrayList<>();
							// The error path reuses the original vehicles so the list still
							// appears when the current-vehicle lookup fails.
							for (UserVehicle userVehicle : vehicles) {
								items.add(new UserVehicleListItem(userVehicle, false));
							}
							adapter.setItems(items);
							adapter.notifyDataSetChanged();
						}
				)
		);
	}

	@Override
	public ListConfig getListConfig() {
		return new ListConfig.Builder(adapter)
				.setLayoutManagerProvider(LinearLayoutManager::new)
				.setHasFixedSize(true)
				.addItemDecoration(new DividerThinDecoration(getContext(), 0))
				.build(getContext());
	}

	@Override
	public int getTitleRes() {
		return R.string.choose_car;
	}

	public abstract int getEmptyScreenNameResId();

	public abstract int getListScreenNameResId();
}
