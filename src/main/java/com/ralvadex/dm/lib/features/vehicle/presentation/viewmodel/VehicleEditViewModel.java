/*
 * Presentation state for the vehicle edit screen. Each field getter maps an interactor stream into
 * an EditViewItem that pairs availability with a localized label and display text. Setters and
 * click handlers send user input to the interactor or navigate through the wizard. Year,
 * transmission and engine dialog requests go out through publish subjects that the view observes.
 * Loading and plate-number visibility are behavior subjects, and every subscription opened here
 * goes to registerDisposable. Mileage is stored in kilometres but shown in the user's distance
 * unit.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.presentation.holder.EditViewItem;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehicleEditViewModel extends NewBaseViewModel {
    private final VehicleEditInteractor interactor;
    private final VehicleEditWizard wizard;
    private final AttachFilesViewModel attachFilesViewModel;
    private final ValuesConverter valuesConverter;
    private final ValuesFormatter valuesFormatter;
    private final ResourcesProvider resources;

    private final NscIdProvider nscIdProvider;

    /**
     * Publish subjects deliver a dialog request only to subscribers present when it fires, so a
     * view that subscribes later never replays an old request.
     */
    private final PublishSubject<ShowYearSelectionEvent> yearSelectEventSubject = PublishSubject.create();
    private final PublishSubject<ShowTransmissionSelectionEvent> transmissionSelectEventSubject = PublishSubject.create();
    private final PublishSubject<ShowEngineSelectionEvent> engineSelectEventSubject = PublishSubject.create();
    /**
     * Both behavior subjects start false and give their latest value to each new subscriber, so a
     * resubscribing view sees the current state.
     */
    private final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> plateNumberVisibilitySubject = BehaviorSubject.createDefault(false);

    @Inject
    VehicleEditViewModel(VehicleEditInteractor interactor,
                                VehicleEditWizard wizard,
                                AttachFilesViewModel attachFilesViewModel,
                                ValuesConverter valuesConverter,
                                ValuesFormatter valuesFormatter,
                                ResourcesProvider resources,
                                ApplicationRepositoryRx applicationRepository,
                                NscIdProvider nscIdProvider) {
        this.interactor = interactor;
        this.wizard = wizard;
        this.attachFilesViewModel = attachFilesViewModel;
        this.valuesConverter = valuesConverter;
        this.valuesFormatter = valuesFormatter;
        this.resources = resources;
        this.nscIdProvider = nscIdProvider;

        // Only attach-file events whose code is 2 change the vehicle image, and all other codes
        // are ignored. A stream error is logged and ends this subscription.
        registerDisposable(attachFilesViewModel.getAttachFileEvents().subscribe(e -> {
            if (e.getEvent() == 2) {
                interactor.setImage(e.getFile().getImage());
            }
        }, Timber::e));

        // Plate-number visibility follows the profile flag in the sales company's app settings and
        // is moved to the main thread before it reaches the subject. The subject stays false until
        // the settings arrive, or for good if loading them fails.
        registerDisposable(
                applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .map(details -> details.getProfile().getPlateNumber().isEnabled())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPlateNumberVisibility, Timber::e)
        );
    }

    public Observable<Boolean> getLoading() {
        // hide() exposes only the Observable side, so callers cannot push values into the subject.
        return loading.hide();
    }

    public Observable<ImageInfo> getImageUrl() {
        // States with no image data are dropped, so the view never receives a null ImageInfo and
        // keeps its previous image until a real one arrives.
        return interactor.getImageInfo().filter(s -> s.data != null).map(s -> s.data);
    }

    public Observable<EditViewItem> getVin() {
        return interactor.getVin().map(s ->
                new EditViewItem(
                        s.isAvailable,
                        resources.getString(R.string.vin_number_hint),
                        s.data
                )
        );
    }

    public Observable<EditViewItem> getBrand() {
        // Brand, model, engine and transmission all map a null selection to null text, which
        // leaves the field empty instead of calling getName on null.
        return interactor.getBrand().map(s ->
                new EditViewItem(
                        s.isAvailable,
                        resources.getString(R.string.brand),
                        s.data != null ? s.data.getName() : null
                )
        );
    }

    public Observable<EditViewItem> getModel() {
        return interactor.getModel().map(s ->
                new EditViewItem(
                        s.isAvailable,
                        resources.getString(R.string.model),
                        s.data != null ? s.data.getName() : null
                )
        );
    }

    public Observable<EditViewItem> getYear() {
        return interactor.getYear().map(s ->
                new EditViewItem(
                        s.isAvailable,
                        resources.getString(R.string.choose_year),
                        s.data != null ? String.valueOf(s.data) : null
                )
        );
    }

    public Observable<EditViewItem> getMileage() {
        // The label is the mileage string formatted with the distance unit's name. The value
        // converts the stored kilometres with fromKm, truncates with intValue and caps the result
        // at MAX_MILEAGE, so a converted 1234.9 shows as 1234.
        return interactor.getMileage().map(s ->
                new EditViewItem(
                        s.isAvailable,
                        String.format(resources.getString(R.string.profile_car_text_mileage), resources.getString(valuesFormatter.getDistanceUnitRes())),
                        s.data != null ? String.valueOf(Math.min(valuesConverter.fromKm(s.data).intValue(), ValuesConverter.MAX_MILEAGE)) : null
                )
        );
    }

    public Observable<EditViewItem> getEngineType() {
        return interactor.getEngineType().map(s ->
                new EditViewItem(
                        s.isAvailable,
                        resources.getString(R.string.shop_engine_type),
                        s.data != null ? s.data.getName() : null
                )
        );
    }

    public Observable<EditViewItem> getTransmission() {
        return interactor.getTransmission().map(s ->
                new EditViewItem(
                        s.isAvailable,
                        resources.getString(R.string.shop_transmission),
                        s.data != null ? s.data.getName() : null
                )
        );
    }

    public Observable<EditViewItem> getRegNumber() {
        return interactor.getRegNumber().map(s ->
                new EditViewItem(
                        s.isAvailable,
                        resources.getString(R.string.registration_number),
                        s.data != null ? String.valueOf(s.data) : null
                )
        );
    }

    public Observable<EditViewItem> getPlateNumber() {
        return interactor.getPlateNumber().map(s ->
                new EditViewItem(
                        s.isAvailable,
                        resources.getString(R.string.profile_car_text_number),
                        s.data != null ? String.valueOf(s.data) : null
                )
        );
    }

    public Observable<Boolean> isCanSave() {
        return interactor.isCanSave();
    }

    public Observable<ShowYearSelectionEvent> getYearSelectEvent() {
        return yearSelectEventSubject.hide();
    }

    public Observable<ShowTransmissionSelectionEvent> getTransmissionSelectEvent() {
        return transmissionSelectEventSubject.hide();
    }

    public Observable<ShowEngineSelectionEvent> getEngineSelectEvent() {
        return engineSelectEventSubject.hide();
    }

    public void setVin(String value) {
        interactor.setVin(value);
    }

    public void onBrandClick() {
        wizard.openBrand();
    }

    public void onModelClick() {
        // The interactor's temporary brand is cleared before navigation, so the cleared value is
        // already in place when model selection opens.
        interactor.setTempBrand(null);
        wizard.openModel();
    }

    public void onYearClick() {
        // Clears the temporary model, then loads the years and emits them as a dialog request.
        // Each click adds a new subscription, and a failed load is only logged, so no dialog
        // appears.
        interactor.setTempModel(null);
        registerDisposable(
                interactor.getYears()
                        .map(ShowYearSelectionEvent::new)
                        .subscribe(yearSelectEventSubject::onNext, Timber::e));
    }

    public void onTransmissionClick() {
        // The event carries a Single rather than a list, so the view must subscribe to it to
        // obtain the transmission choices; engine selection below works the same way.
        transmissionSelectEventSubject.onNext(new ShowTransmissionSelectionEvent(interactor.getTransmissions()));
    }

    public void onEngineClick() {
        engineSelectEventSubject.onNext(new ShowEngineSelectionEvent(interactor.getEngines()));
    }

    public void setRegNumber(String value) {
        interactor.setRegNumber(value);
    }

    public void setPlateNumber(String value) {
        interactor.setPlateNumber(value);
    }

    public void submit() {
        // doOnSubscribe sets loading to true, and doFinally sets it back to false on success,
        // error or disposal. Only the success callback is moved to the main thread, where the
        // wizard exits the flow. An error is only logged, so the user stays on the screen.
        registerDisposable(interactor.save()
                .doOnSubscribe(d -> loading.onNext(true))
                .doFinally(() -> loading.onNext(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wizard::onVehicleSaved, Timber::e));

    }

    /**
     * Reads the text as a whole number in the display unit and stores it as kilometres.
     * Integer.parseInt throws NumberFormatException on null, empty or non-numeric text, so input
     * such as "abc" or "" clears mileage by passing null.
     */
    public void setMileage(String value) {
        Integer number;
        try {
            number = Integer.parseInt(value);
            // Math.round on the float conversion gives the nearest whole kilometre as an int,
            // which is then boxed back into the Integer.
            number = Math.round(valuesConverter.toKm(number).floatValue());
        } catch (NumberFormatException ignored) {
            number = null;
        }

        interactor.setMileage(number);
    }

    public void setTransmission(TransmissionType type) {
        interactor.setTransmission(type);
    }

    public void setEngine(EngineType type) {
        interactor.setEngine(type);
    }

    /**
     * The argument is ignored. The photo the user picks comes back through the attach-file event
     * stream subscribed in the constructor.
     */
    public void onChangePhotoClick(Object o) {
        attachFilesViewModel.openPhotoSelection();
    }

    public void setYear(Integer year) {
        interactor.setYear(year);
    }

    protected void setPlateNumberVisibility(boolean visibility) {
        plateNumberVisibilitySubject.onNext(visibility);
    }

    public Observable<Boolean> getPlateNumberVisibility() {
        return plateNumberVisibilitySubject;
    }

    /**
     * Payloads for the dialog requests with final public fields; the package-private constructors
     * mean they are only built within this package.
     */
    public static class ShowYearSelectionEvent {
        /**
         * Years shown in the year picker, in the order the interactor returned them.
         */
        public final List<Integer> years;

        ShowYearSelectionEvent(List<Integer> years) {
            this.years = years;
        }
    }

    public static class ShowTransmissionSelectionEvent {
        public final Single<List<TransmissionType>> transmissions;

        ShowTransmissionSelectionEvent(Single<List<TransmissionType>> transmissions) {
            this.transmissions = transmissions;
        }
    }

    public static class ShowEngineSelectionEvent {
        public final Single<List<EngineType>> engines;

        ShowEngineSelectionEvent(Single<List<EngineType>> engines) {
            this.engines = engines;
        }
    }
}
