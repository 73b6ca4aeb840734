/*
 * Backs the emailed trip logbook setting: it shows the account email and whether, and how often,
 * trip reports are sent. The email comes from a user stream subscribed in the constructor. The
 * active flag and the period come from each settings load and from each successful period update,
 * and both paths go through onPeriodChanged. The getters deliver on the Android main thread. A
 * period choice starts by emitting the selectable periods as an event, and the answer comes back
 * through setReportingPeriod.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.ReportingPeriod;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.VehicleOperationsSettings;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EmailTripLogbookViewModel extends BaseCarSettingViewModel {

    /**
     * Created without a default, so subscribers see nothing until the user stream first emits.
     */
    private final BehaviorSubject<String> email = BehaviorSubject.create();
    /**
     * The active flag's second Property argument is always true. For the period, that argument
     * follows whether reports are on, so NEVER gives (NEVER, false).
     */
    private final BehaviorSubject<Property<Boolean>> emailTripReportActive = BehaviorSubject.createDefault(new Property<>(false, true));
    private final BehaviorSubject<Property<ReportingPeriod>> emailTripReportPeriod = BehaviorSubject.createDefault(new Property<>(ReportingPeriod.NEVER, false));
    /**
     * A PublishSubject, so each list reaches only the subscribers present at that moment and is
     * never replayed.
     */
    private final PublishSubject<List<ReportingPeriod>> reportingPeriodSelectEventSubject = PublishSubject.create();

    @Inject
    public EmailTripLogbookViewModel(final BaseActivity activity,
                                     final AccessManager accessManager,
                                     final ConnectedVehicleTelematicsRepository telematicsRepository,
                                     final VanillaUserVehiclesRepositoryRx userVehiclesRepositoryRx,
                                     final UserRepositoryRx userRepositoryRx) {
        super(activity, accessManager, telematicsRepository, userVehiclesRepositoryRx);

        // load and update user email
        registerDisposable(userRepositoryRx.getUser().subscribe(this::handleUser, Timber::e));
    }

    public Observable<Property<Boolean>> getEmailTripReportActive() {
        return emailTripReportActive.hide()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Property<ReportingPeriod>> getEmailTripReportPeriod() {
        return emailTripReportPeriod.hide()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ReportingPeriod>> getReportingPeriodSelectEvent() {
        return reportingPeriodSelectEventSubject.hide()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getEmail() {
        return email.hide()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onSettingsLoadSuccess(final UserVehicle vehicle,
                                         final DeviceSettings settings,
                                         final DeviceCapabilitiesV1 capabilities) {
        super.onSettingsLoadSuccess(vehicle, settings, capabilities);

        // The reporting period in the loaded settings drives both subjects.
        onPeriodChanged(settings.getVehicleOperations().getReportingPeriod());
    }

    protected void handleUser(User user) {
        // A null email is shown as an empty string.
        email.onNext(user.getEmail() != null ? user.getEmail() : "");
    }

    public void onEmailTripReportActiveChanged(final boolean isOn) {
        // A device update is sent only when the state really changes: switching on picks MONTHLY
        // and switching off picks NEVER, and a repeated event for the current state does nothing.
        if (emailTripReportActive.getValue().data != isOn) {
            setReportingPeriod(isOn ? ReportingPeriod.MONTHLY : ReportingPeriod.NEVER);
        }
    }

    public void onEmailTripReportPeriodClick() {
        reportingPeriodSelectEventSubject.onNext(getAvailablePeriods());
    }

    protected List<ReportingPeriod> getAvailablePeriods() {
        // NEVER is not offered here; reports are turned off through
        // onEmailTripReportActiveChanged. Being protected, this list can be overridden.
        return Arrays.asList(ReportingPeriod.MONTHLY, ReportingPeriod.WEEKLY);
    }

    public void setReportingPeriod(final ReportingPeriod period) {
        final DeviceSettings deviceSettings = new DeviceSettings();
        // Only the vehicle operations section is sent, with its first field null and the new
        // period.
        deviceSettings.setVehicleOperations(new VehicleOperationsSettings(null, period));

        // The subjects change only after the update succeeds; a failure leaves the shown state as
        // it was.
        patch(updateSettings(deviceSettings).doOnSuccess(s -> onPeriodChanged(period)));
    }

    protected void onPeriodChanged(final ReportingPeriod period) {
        // For example, WEEKLY gives active (true, true) and period (WEEKLY, true), while NEVER
        // gives (false, true) and (NEVER, false).
        final boolean isOn = period != ReportingPeriod.NEVER;

        emailTripReportActive.onNext(new Property<>(isOn, true));
        emailTripReportPeriod.onNext(new Property<>(period, isOn));
    }

    public void onEmailChangeClick() {
        SettingsScreens.openEmailEdit(getActivity());
    }

}
