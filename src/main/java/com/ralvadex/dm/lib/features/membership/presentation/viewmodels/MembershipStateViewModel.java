/*
 * Produces the content of a membership state screen for expired, absent and about-to-expire
 * memberships, based on the current user vehicle. The constructor records today as the last
 * notification date and feeds the current vehicle into a subject that starts at UserVehicle.NULL.
 * getData turns each vehicle into view data and, as a side effect, reports an analytics screen
 * name. The click handlers either open the plans screen for the latest vehicle or leave.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.melvitec.sdk.model.Membership;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.data.model.local.MembershipStateViewData;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class MembershipStateViewModel extends BaseViewModel {

    private final MainRouter router;
    private final ResourcesProvider resourceProvider;
    private final Analytics analytics;
    /**
     * Starting at UserVehicle.NULL means getData emits at once and getValue in onCheckPlansClick
     * always has a value.
     */
    private final BehaviorSubject<UserVehicle> userVehicleSubject = BehaviorSubject.createDefault(UserVehicle.NULL);

    @Inject
    public MembershipStateViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                    VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository,
                                    MainRouter router, MembershipStorage membershipStorage,
                                    ResourcesProvider resourceProvider, Analytics analytics) {
        super(baseActivity, accessManager);
        this.router = router;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;

        // This runs on construction, so creating the view model counts as a notification shown
        // today.
        membershipStorage.setLastNotificationDate(LocalDate.now());

        // Any error in this stream, including one thrown by Optional::get, is logged and ends the
        // subscription; the subject then keeps whatever value it last had.
        registerDisposable(vanillaUserVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .subscribe(userVehicleSubject::onNext, Timber::e));
    }

    public Observable<MembershipStateViewData> getData() {
        return userVehicleSubject.hide()
                .map(userVehicle -> {
                    Membership membership = userVehicle.getMembership();
                    // This runs inside map, so the analytics screen is reported again on every
                    // emitted vehicle and for every subscriber to getData.
                    setCurrentScreen(membership);
                    // Only MASTER access counts as master; every other access type gets the guest
                    // texts and has check-plans disabled.
                    boolean isMaster = userVehicle.getAccessType() == VehicleAccessType.MASTER;
                    MembershipStateViewData membershipState = new MembershipStateViewData();
                    // A state other than EXPIRED, ABSENT or PROLONGATION returns a
                    // MembershipStateViewData with no fields set.
                    if (membership.getState() == MembershipState.EXPIRED) {
                        membershipState.setIconResource(R.drawable.ic_illustration_locked);
                        membershipState.setTitle(resourceProvider.getString(isMaster ? R.string.locked_membership_title : R.string.locked_membership_guest_title));
                        membershipState.setDescription(resourceProvider.getString(isMaster ? R.string.locked_membership_description : R.string.locked_membership_guest_description));
                        membershipState.setCheckPlansEnabled(isMaster);
                    } else if (membership.getState() == MembershipState.ABSENT) {
                        membershipState.setIconResource(R.drawable.ic_88_membership);
                        membershipState.setTitle(resourceProvider.getString(isMaster ? R.string.locked_membership_inactive_title : R.string.locked_membership_guest_title));
                        membershipState.setDescription(resourceProvider.getString(isMaster ? R.string.locked_membership_inactive_description : R.string.locked_membership_guest_description));
                        membershipState.setCheckPlansEnabled(isMaster);
                    } else if (membership.getState() == MembershipState.PROLONGATION) {
                        // toDays truncates toward zero. Example: a finish date 2 days 20 hours
                        // ahead gives 2; one 20 hours ahead or already past gives 0 or less. A
                        // null finish date also gives 0.
                        int daysLeft = membership.getFinishDate() == null
                                ? 0
                                : (int) Duration.between(ZonedDateTime.now(ZoneId.systemDefault()), membership.getFinishDate()).toDays();
                        membershipState.setIconResource(R.drawable.ic_88_membership);
                        // A positive day count picks the plural days string inside the
                        // prolongation title; 0 or a negative count falls back to the expires-soon
                        // title.
                        membershipState.setTitle(daysLeft > 0
                                ? resourceProvider.getString(R.string.membership_prolongation_notification_title, resourceProvider.getResources().getQuantityString(R.plurals.days_count, daysLeft, String.valueOf(daysLeft)))
                                : resourceProvider.getString(R.string.membership_expiries_soon_title));
                        membershipState.setDescription(resourceProvider.getString(R.string.membership_prolongation_notification_description));
                        membershipState.setCheckPlansEnabled(isMaster);
                    }
                    return membershipState;
                });
    }

    private void setCurrentScreen(Membership membership) {
        // The notification activity reports one screen name for both expired and absent
        // memberships, while other activities report a separate name for each state; prolongation
        // reports the same name in either case.
        boolean isNotificationScreen = getActivity() instanceof MembershipStateNotificationActivity;
        if (membership.getState() == MembershipState.EXPIRED || membership.getState() == MembershipState.ABSENT) {
            if (isNotificationScreen) {
                analytics.setCurrentScreen(getActivity(), R.string.Screen_Notification_MembershipExpired, getActivity().getClass());
            } else {
                if (membership.getState() == MembershipState.EXPIRED) {
                    analytics.setCurrentScreen(getActivity(), R.string.Screen_Membership_ExpiredBlocker, getActivity().getClass());
                } else if (membership.getState() == MembershipState.ABSENT) {
                    analytics.setCurrentScreen(getActivity(), R.string.Screen_Membership_InactiveBlocker, getActivity().getClass());
                }
            }
        } else if (membership.getState() == MembershipState.PROLONGATION) {
            analytics.setCurrentScreen(getActivity(), R.string.Screen_Notification_MembershipExpiresSoon, getActivity().getClass());
        }
    }

    /**
     * Both getValue reads return the latest vehicle, or UserVehicle.NULL if none has arrived; the
     * flag passed along is true for any state other than UNPROVEN.
     */
    public void onCheckPlansClick() {
        // 10000 is the request code for the membership screen result
        router.navigateToWithResult(Screens.MEMBERSHIP.createMembership(userVehicleSubject.getValue(), userVehicleSubject.getValue().getUserVehicleState() != UserVehicleState.UNPROVEN), 10000);
    }

    public void onLaterClick() {
        // Leaves the screen without any membership action.
        router.exit();
    }
}
