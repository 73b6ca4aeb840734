/*
 * Turns the interactor's stream of road-assistance phone entries into a mixed list of rows for the
 * list screen. An optional status card and an optional action button lead the list, followed by a
 * section title and the entries. The constructor subscribes to the phone-number observable on the
 * Android main thread. Each emission rebuilds the whole list from the interactor's current
 * vehicle, membership, ownership, connection and tracking state. Calls and button clicks are
 * passed to the interactor and the main router.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import android.content.Context;

import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.RoadAssistanceItem;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;
import com.ralvadex.dm.lib.features.roadassist.models.ItemCheckPlansButton;
import com.ralvadex.dm.lib.features.roadassist.models.ItemInfo;
import com.ralvadex.dm.lib.features.roadassist.models.ItemLocationDisabledButton;
import com.ralvadex.dm.lib.features.roadassist.models.ItemProveOwnershipButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ListViewModel extends BaseViewModel {
    private final MainRouter router;
    private final RoadSideAssistanceInteractor interactor;
    /**
     * Holds rows of different model types: ItemInfo, button models, ListTitle and
     * RoadAssistanceItem. The list adapter picks a renderer for each row from its type.
     */
    private final ObservableList<Object> phoneNumbersList;
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public ListViewModel(BaseActivity baseActivity, AccessManager accessManager, RoadSideAssistanceInteractor interactor, MainRouter router, LocalInfoStorage localInfoStorage) {
        super(baseActivity, accessManager);

        phoneNumbersList = new ObservableList<>();
        this.interactor = interactor;
        this.router = router;
        this.localInfoStorage = localInfoStorage;

        // The subscription is registered with the base view model so it is disposed together with
        // it. Errors are only logged through Timber, which ends the stream and leaves the last
        // list in place.
        registerDisposable(interactor.getPhoneNumbersObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setPhoneNumbersList, Timber::e));

        // If a device connection is already in progress when the view model is created, waiting
        // for it is started right away rather than on a later event.
        if (interactor.getConnectingToDevice()) {
            interactor.startWaitingForConnectionToDevice();
        }
    }

    public ObservableList<Object> getPhoneNumbersList() {
        return phoneNumbersList;
    }

    public void makeCall(Context context, RoadAssistanceItem info) {
        interactor.makeCall(context, info);
    }

    public void enableLocationTracking() {
        // Clears the stored hide flag before enabling tracking, so the location tracking message
        // can be shown again.
        localInfoStorage.setHideLocationTrackingMessage(false);
        registerDisposable(interactor.enableLocationTracking());
    }

    protected void setPhoneNumbersList(List<RoadAssistanceItem> items) {
        // The list is cleared first and rebuilt in full, so repeated emissions never duplicate
        // rows. For example, an owned vehicle with expired membership and two entries gives an
        // expired-membership card, a check-plans button, the title and the two entries: five rows.
        phoneNumbersList.clear();

        // No vehicle and guest access are treated alike: both hide the membership, ownership and
        // tracking cards and all buttons.
        boolean isNoVehicleOrGuest = (interactor.getVehicle() == null) ||
                interactor.getVehicle().getAccessType() == VehicleAccessType.GUEST;

        ItemInfo itemInfo = getItemInfo(isNoVehicleOrGuest);
        if (itemInfo != null) phoneNumbersList.add(itemInfo);

        ModelAbstract itemButton = getItemButton(isNoVehicleOrGuest);
        if (itemButton != null) phoneNumbersList.add(itemButton);

        // The section title is added only when there are entries, so an empty result shows at most
        // the card and the button.
        if (!items.isEmpty())
            phoneNumbersList.add(new ListTitle(R.string.roadassist_call_section));

        phoneNumbersList.addAll(items);
    }

    protected ItemInfo getItemInfo(boolean isNoVehicleOrGuest) {
        // Checks run in a fixed order and the first match wins: membership, then ownership, then
        // device connection, then tracking. If the membership check passes but the state is
        // neither EXPIRED nor ABSENT, no card is returned and the later checks are skipped.
        if (!isNoVehicleOrGuest && interactor.getMembershipExpiredOrAbsent()) {
            if (interactor.getMembershipState() == MembershipState.EXPIRED) {
                return new ItemInfo(R.drawable.ic_88_membership, R.string.membership_notification_title, R.string.membership_notification_subtitle);
            } else if (interactor.getMembershipState() == MembershipState.ABSENT) {
                return new ItemInfo(R.drawable.ic_88_membership, R.string.locked_membership_inactive_title, R.string.locked_membership_inactive_description);
            }
        } else if (!isNoVehicleOrGuest && interactor.getIsOwnershipExpired()) {
            return new ItemInfo(R.drawable.ic_88_proof_of_ownership, R.string.proof_of_ownership_notification_title_expired, 0);
        } else if (interactor.getConnectingToDevice()) {
            ItemInfo itemInfo = new ItemInfo(R.drawable.ic_88_dongle_connection, R.string.opt_out_connecting_notification_title, R.string.opt_out_connecting_notification_subtitle);
            itemInfo.setShowProgress(true);
            return itemInfo;
        } else if (!isNoVehicleOrGuest && interactor.getTrackingLocationDisabled()) {
            return new ItemInfo(R.drawable.ic_88_location_no, R.string.opt_out_disabled_notification_title, R.string.opt_out_disabled_notification_subtitle);
        }
        return null;
    }

    protected ModelAbstract getItemButton(boolean isNoVehicleOrGuest) {
        // Uses the same order as getItemInfo but without the connecting case. While a connection
        // is in progress and tracking is disabled, the rows pair the connecting card with the
        // location button.
        if (!isNoVehicleOrGuest) {
            if (interactor.getMembershipExpiredOrAbsent()) {
                return new ItemCheckPlansButton();
            } else if (interactor.getIsOwnershipExpired()) {
                return new ItemProveOwnershipButton();
            } else if (interactor.getTrackingLocationDisabled()) {
                return new ItemLocationDisabledButton();
            }
        }
        return null;
    }

    public void onProveTheOwnershipClicked() {
        // Opens the proof-of-ownership process for the current vehicle through
        // navigateToWithResult, passing false and the number 4352 as given.
        router.navigateToWithResult(Screens.PROOF_OF_OWNERSHIP.openProofsProcessScreen(interactor.getVehicle(), false),
                4352);
    }

    public void onCheckPlansClick() {
        // Opens the membership screen for the current vehicle through navigateToWithResult,
        // passing false and the number 10000 as given.
        router.navigateToWithResult(Screens.MEMBERSHIP.createMembership(interactor.getVehicle(), false),
                10000);
    }
}
