/*
 * Runs a screen for adding, connecting or editing a user's vehicle, keeping the car being edited
 * in UserVehiclesStore and exposing it to data binding. One of the three entry methods
 * (initByDevicePreliminaryInfo, initByUserVehicle, initCreation) has to run before any selection
 * method, because each one calls init(), which builds the brand, model, year and dealer bindings
 * those methods read. Selection works as a wizard: a brand leads to models, a model to years, and
 * a year to mileage or dealer, while the open and hide methods push booleans to streams the view
 * listens to. Saving goes through the store. Connecting a device fetches a configuration,
 * configures the device, polls its state and then creates or updates the vehicle. Mileage text is
 * kept in display units and converted to kilometres only when it is written into the edited car.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Configuration;
import com.melvitec.sdk.model.ConfigurationErrorResponse;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerBase;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.model.EventAttachFile;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.DataHolder;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSubscriber;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.RxObservableField;
import com.ralvadex.dm.lib.commons.ui.ValueToListBinding;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.adapters.CarEngineAdapter;
import com.ralvadex.dm.lib.features.cars.adapters.CarTransmissionAdapter;
import com.ralvadex.dm.lib.features.cars.adapters.CarYearAdapter;
import com.ralvadex.dm.lib.features.cars.exceptions.CarConfigurationTimeout;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.model.DevicePreliminaryWithModel;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DevicePreliminaryFullExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Response;

import timber.log.Timber;

public class EditedUserVehicleViewModel extends BaseViewModel {


    /**
     * The constructor subscribes to this view model's attached photos and forwards each list to
     * addVehiclePhoto; openPhotoDialog and getEventAttachFile delegate to it.
     */
    private AttachFilesViewModel attachFilesViewModel;
    /**
     * Number of seconds used both as the initial delay and as the period of the device-state
     * polling in configureDevice, through the two protected getters at the end of the class.
     */
    public static final int REFRESH_PERIOD = 3;
    private static final int VALID_VIN_LENGTH = 17;
    private CarConnectionDialogs dialogs;
    private final MainRouter router;

    /**
     * Codes passed to CarTextWatcher that choose which field of the edited car its text is written
     * to; they must stay distinct for its switch to work.
     */
    private static final int GOS_NUMBER_CREATION_CODE = 3;

    private static final int CTC_CREATION_CODE = 4;

    private static final int MILEAGE_CREATION_CODE = 2;
    /**
     * Upper bound on the number as typed, before any unit conversion. validateMileage rejects
     * values above it, and CarTextWatcher clamps to it.
     */
    private static final int MAX_MILEAGE = 999999;
    /**
     * When true, a successful add in connectCar returns the new car to the calling activity and
     * finishes it, instead of calling UIUtils.startClearApp.
     */
    private boolean isAddAndChoose;

    @Inject
    Analytics analytics;
    @Inject
    ValuesFormatter valuesFormatter;
    @Inject
    ValuesConverter valuesConverter;

    /**
     * The DataHolder updates in this class change the edited car in place and then call
     * updateValue() so that subscribers of the data source hear of the change.
     */
    UserVehiclesStore userVehiclesStore = UserVehiclesStore.getInstance();
    private ObservableDataSource<UserVehicle> editedUserVehicleDataSource = userVehiclesStore.getEditedCurrentCarDataSource();
    private Observable<UserVehicle> editedUserVehicleObservable = editedUserVehicleDataSource.getObservable();

    /**
     * Replaced by a new UserVehicleVM each time the edited car emits, carrying the editability
     * flag chosen in the constructor's switchMap.
     */
    public ObservableField<UserVehicleVM> userVehicle = new ObservableField<>();
    /**
     * Cleared when a year has no configuration, set from the configuration otherwise, and set from
     * the preliminary device info on that entry path.
     */
    private ObservableBoolean isMileageVisible = new ObservableBoolean(true);
    /**
     * The four *Active flags are cleared together when the preliminary device info says vehicle
     * data is not editable. dealerActive also decides whether setMileage moves on to dealer
     * selection or just closes the mileage editor.
     */
    private ObservableBoolean brandActive = new ObservableBoolean(true);
    private ObservableBoolean modelActive = new ObservableBoolean(true);
    private ObservableBoolean yearActive = new ObservableBoolean(true);
    private ObservableBoolean dealerActive = new ObservableBoolean(true);
    private ObservableBoolean dealerVisible = new ObservableBoolean(true);
    /**
     * Set only by initByDevicePreliminaryInfo. The year-dialog configuration callback and the
     * connect branch of connectCar read it directly, so they need that entry method to have run
     * first.
     */
    private DevicePreliminaryFull devicePreliminaryFull;
    /**
     * When non-null, addCarSingle updates this vehicle instead of adding a new one. Each
     * successful add or update replaces it with the vehicle the server returned.
     */
    private UserVehicle startVehicle;

    /**
     * True for adding a car without a device. It selects the add branch of connectCar, the mileage
     * step after choosing a year, the button text and the analytics screen names.
     */
    private boolean isAddCarOnly = false;
    /**
     * Receives true while the newest attached photo is still loading, and false once its upload
     * has been handed to the store.
     */
    public BehaviorSubject<Boolean> photoLoadingSubject = BehaviorSubject.create();
    /**
     * Receives the edited car's thumbnail, or an empty string when it has none.
     */
    public BehaviorSubject<String> photoSubject = BehaviorSubject.create();
    private final VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository;
    private final VehicleConnectRepositoryRx vehicleConnectRepository;
    private final VanillaDealersRepository dealersRepository;
    private final NscIdProvider nscIdProvider;
    private final FeedbackEmailRepository feedbackEmailRepository;
    /**
     * Built once in the constructor. getIsCanBeSaved hands out the same stream, and the
     * constructor also pushes its values into the store's changed flag.
     */
    private Observable<Boolean> isCanBeSaved;

    @Inject
    public EditedUserVehicleViewModel(BaseActivity activity,
                                      AccessManager accessManager,
                                      MainRouter router,
                                      VanillaDealersRepository dealersRepository,
                                      VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository,
                                      AttachFilesViewModel attachFilesViewModel,
                                      VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                                      VehicleConnectRepositoryRx vehicleConnectRepository,
                                      NscIdProvider nscIdProvider,
                                      FeedbackEmailRepository feedbackEmailRepository) {
        // The base class receives the activity and access manager first; later field initializers
        // call getAccessManager().
        super(activity, accessManager);
        this.vanillaUserVehiclesRepository = vanillaUserVehiclesRepository;

        this.attachFilesViewModel = attachFilesViewModel;

        dialogs = new CarConnectionDialogs(activity);
        this.router = router;
        this.vehicleConnectRepository = vehicleConnectRepository;
        this.dealersRepository = dealersRepository;
        this.nscIdProvider = nscIdProvider;
        this.feedbackEmailRepository = feedbackEmailRepository;
        // Clears the shared store before the streams below subscribe to it; init() clears it again
        // on each entry path.
        userVehiclesStore.clearStore();

        // Emits only after the current car, the edited car and a present mileage text have each
        // emitted at least once, and then again on any change. Saving is allowed when an original
        // car exists, its mileage text is not blank if it had a mileage, and either the two cars
        // differ or the text differs from the original mileage formatted the same way. Example:
        // original mileage 5000 with the text left as setCurrentCar wrote it and equal cars gives
        // false; clearing the text also gives false, because the original had a mileage.
        isCanBeSaved = Observable.combineLatest(userVehiclesStore.getCurrentCarDataSource().getObservable(),
                userVehiclesStore.getEditedCurrentCarDataSource().getObservable(),
                mileage.getRxObservable().filter(Optional::isPresent).map(Optional::get),
                (oldUserVehicle, nonNullUserVehicle, mileage1) ->
                        oldUserVehicle != null &&

                                ((oldUserVehicle.getMileage() == null)
                                        || (oldUserVehicle.getMileage() != null)
                                        && !mileage1.isEmpty())

                                &&
                                (!oldUserVehicle.equals(nonNullUserVehicle)
                                        || !mileage1.equals(formatMileage(oldUserVehicle.getMileage()))));

        // Three subscriptions are registered together: the edited car wrapped in a UserVehicleVM,
        // the save flag pushed into the store on the main thread, and attached photos forwarded to
        // addVehiclePhoto. The wrapper takes its editability from the device info only when that
        // info has a model with an id; otherwise the car is treated as editable.
        registerDisposable(editedUserVehicleDataSource.getObservable()
                        .switchMap(userVehicleFromStore -> (devicePreliminaryFull != null && devicePreliminaryFull.getModel() != null && devicePreliminaryFull.getModel().getId() != null)
                                ? Observable.just(new UserVehicleVM(userVehicleFromStore, devicePreliminaryFull.isVehicleDataEditable()))
                                : Observable.just(new UserVehicleVM(userVehicleFromStore, true)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userVehicleVM -> {
                            userVehicle.set(userVehicleVM);
                            userVehicle.notifyChange();
                            // Refreshes the @Bindable getters that read the store directly rather
                            // than through userVehicle.
                            updateUi();
                            // Falls back to an empty string because an RxJava 2 BehaviorSubject
                            // throws on a null onNext value.
                            photoSubject.onNext(userVehicleVM.getThumbnail() != null
                                    && Utils.isNotNullAndEmpty(userVehicleVM.getThumbnail())
                                    ? userVehicleVM.getThumbnail() : "");
                        }, Timber::e),
                isCanBeSaved.observeOn(AndroidSchedulers.mainThread()).subscribe(b -> userVehiclesStore.setUserVehicleChanged(b), Timber::e),
                attachFilesViewModel.getAttachedPhotos().getObservable().subscribe(attachedPhotos -> addVehiclePhoto(attachedPhotos), Timber::e));
    }

    /**
     * Presets the brand only when the car's model carries one, puts the car into the store, and
     * writes its kilometre mileage into the text field converted to display units. The hint string
     * takes the distance-unit resource from valuesFormatter.
     */
    public void setCurrentCar(UserVehicle car) {
        if (car.getModel() != null && car.getModel().getBrand() != null) {
            selectedBrand.updateValue(Optional.ofNullable(car.getModel().getBrand()));
        }
        userVehiclesStore.setCurrentCar(car);
        setMileageText(formatMileage(car.getMileage()));
        mileageHint.set(String.format(getContext().getString(R.string.profile_car_text_mileage), getContext().getString(valuesFormatter.getDistanceUnitRes())));
    }

    /**
     * Holds the mileage in display units as formatted text. It is declared below the constructor,
     * but field initializers run before the constructor body, so the constructor can already
     * subscribe to it.
     */
    public RxObservableField<String> mileage = new RxObservableField<>("");
    /**
     * setMileageText moves the caret to the end of the new text, so reformatting does not leave it
     * in the middle.
     */
    public ObservableInt mileageSelection = new ObservableInt();
    public ObservableField<String> mileageHint = new ObservableField<>();
    private TextWatcher mileageTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text that already equals the field is left alone, so writing the reformatted value
            // back does not start another round of parsing and reformatting.
            if (s.toString().equals(mileage.get())) {
                return;
            }
            // Non-digits are stripped before parsing, for example "12a34" becomes 1234. Text with
            // no digits, or a number too large for an int, gives null and empties the field.
            Integer parsedMileage = parseMileage(s.toString());
            if (parsedMileage != null) {
                setMileageText(NumberUtils.getRoundDecimal(parsedMileage));
            } else {
                setMileageText("");
            }
        }
    };

    private void setMileageText(String newText) {
        mileage.set(newText);
        mileageSelection.set(newText.length());
    }

    public TextWatcher getOnMileageTextChangeWatcher() {
        return mileageTextWatcher;
    }

    /**
     * Null or negative kilometre values become an empty string. Any other value is converted to
     * the display unit with valuesConverter.fromKm, rounded to the nearest int and formatted by
     * NumberUtils.getRoundDecimal.
     */
    private String formatMileage(Integer mileage) {
        if (mileage == null || mileage < 0) {
            return "";
        } else {
            int roundVehicleMileage = Math.round(valuesConverter.fromKm(mileage).floatValue());
            return String.valueOf(NumberUtils.getRoundDecimal(roundVehicleMileage));
        }
    }

    /**
     * The inverse of formatMileage: the typed display-unit number is converted to kilometres and
     * rounded. Text that does not parse leaves the edited car's mileage unchanged.
     */
    private void parseAndSetMileage(String mileageText) {
        Integer parsedMileage = parseMileage(mileageText);
        if (parsedMileage != null) {
            userVehiclesStore.getEditedCurrentCar().setMileage(Math.round(valuesConverter.toKm(parsedMileage).floatValue()));
        }
    }

    /**
     * Returns null for empty text, for text without digits, and for digit runs that overflow an
     * int. Example: "1 250 km" becomes "1250", which gives 1250.
     */
    private Integer parseMileage(String mileageText) {
        Integer parsedMileage = null;
        if (mileageText.length() > 0) {
            try {
                parsedMileage = Integer.parseInt(mileageText.replaceAll("[^0-9]", ""));
            } catch (NumberFormatException ignore) {/*Ignore*/}
        }
        return parsedMileage;
    }

    /**
     * Same conversion as formatMileage but without grouping, so the result is plain digits; a
     * negative input gives an empty string.
     */
    public String getUnformattedMileage(int mileage) {
        if (mileage >= 0) {
            int mileageDistanceUnit = Math.round(valuesConverter.fromKm(mileage).floatValue());
            return String.valueOf(mileageDistanceUnit);
        } else {
            return "";
        }
    }

    public String getMileageTitle() {
        return String.format(getString(R.string.please_input_mileage_format), getString(valuesFormatter.getDistanceUnitResFull()));
    }


    public String getMileageHint() {
        return String.format(getContext().getString(R.string.profile_car_text_mileage_format),
                getContext().getString(valuesFormatter.getDistanceUnitRes()));
    }

    public ObservableDataSource<UserVehicle> getEditedUserVehicleDataSource() {
        return editedUserVehicleDataSource;
    }

    public Observable<Boolean> getIsCanBeSaved() {
        return isCanBeSaved;
    }


    public boolean isAddCarOnly() {
        return isAddCarOnly;
    }

    /**
     * All four bindings stay null until init() runs. Each pairs a list source with a DataHolder
     * that reads and writes the selected value.
     */
    private ValueToListBinding<Brand> brandsBinding;
    private ValueToListBinding<Model> modelsBinding;
    private ValueToListBinding<Integer> yearBinding;
    private ValueToListBinding<Dealer> dealersBinding;

    public Observable<List<Brand>> getBrands() {
        return userVehiclesStore.getBrands();
    }

    /**
     * Before init() there is no models binding, so an empty list is returned.
     */
    public Observable<List<Model>> getModels() {
        return modelsBinding != null ? modelsBinding.getListObservable() : Observable.just(new ArrayList<>());
    }


    /**
     * Always holds an Optional, starting empty. A brand counts as chosen only when the Optional is
     * present.
     */
    private ObservableDataSource<Optional<Brand>> selectedBrand;
    /**
     * The open and hide streams carry true to show a picker or editor and false to hide it.
     */
    private PublishSubject<Boolean> openBrandSelectionStream;
    private PublishSubject<Boolean> openModelSelectionStream;

    /**
     * openMileageSelection sends true and hideMileageSelection sends false.
     */
    private PublishSubject<Boolean> openMileageEditingStream;
    /**
     * Kept only in this view model. It reaches the vehicle when connectCar copies it in.
     */
    private Optional<Dealer> selectedDealer = Optional.empty();
    /**
     * openAddCarScreen, called from selectDealer, sends true here.
     */
    private PublishSubject<Boolean> openAddCarScreenStream;
    private PublishSubject<Boolean> openDealerEditingStream;
    /**
     * Set by setAddCarOnly and setAddAndChoose. While it is true, back from the first picker
     * finishes the activity, and the first selectDealer call clears it.
     */
    private boolean initFlow;

    {
        // This initializer runs with the field initializers, in textual order, before the
        // constructor body, so these objects exist before any entry method uses them.
        selectedBrand = new ObservableDataSource<>(Optional.empty());
        openBrandSelectionStream = PublishSubject.create();
        openModelSelectionStream = PublishSubject.create();
        openMileageEditingStream = PublishSubject.create();
        openAddCarScreenStream = PublishSubject.create();
        openDealerEditingStream = PublishSubject.create();
    }

    /**
     * Clears the store again and builds fresh bindings. Each entry method calls this first; a
     * binding drives its list only once bind() is called on it.
     */
    private void init() {
        userVehiclesStore.clearStore();

        // firstOrError keeps only the first brand list, so later store emissions do not refresh
        // it, and an empty completion becomes an error.
        this.brandsBinding = new ValueToListBinding<>(
                getAccessManager(),
                userVehiclesStore.getBrands(nscIdProvider.getNationalSalesCompanyId()).doOnNext(brands -> Timber.d("brands %s", brands.size())).doOnError(e -> Timber.d("brands e %s", e.getMessage())).firstOrError().toObservable(),
                new DataHolder<Brand>() {
                    @Override
                    public Brand get() {
                        Optional<Brand> selectedBrandOpt = selectedBrand.getValue();
                        return selectedBrandOpt.isPresent() ? selectedBrandOpt.get() : null;
                    }

                    // Choosing a brand through this holder also opens model selection; initBrand
                    // sets the brand without doing so.
                    @Override
                    public void update(Brand value) {
                        selectedBrand.updateValue(Optional.ofNullable(value));
                        openModelSelection();
                    }
                });

        // switchMap drops a model request still running for the previous brand when a new brand
        // arrives.
        modelsBinding = new ValueToListBinding<>(
                getAccessManager(),
                selectedBrand.getObservable()
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .switchMap(brand -> userVehiclesStore.getModelsObservable(brand.getId())),
                new DataHolder<Model>() {
                    @Override
                    public Model get() {
                        return editedUserVehicleDataSource.getValue().getModel();
                    }

                    @Override
                    public void update(Model value) {
                        editedUserVehicleDataSource.getValue().setModel(value);
                        editedUserVehicleDataSource.updateValue();
                    }

                });

         // The year list is rebuilt from the model's year range each time the edited car emits
         // with a model.
         yearBinding = new ValueToListBinding<>(
                getAccessManager(),
                editedUserVehicleObservable
                        .filter(UserVehicle::isNotNull)
                        .map(editableCar -> Optional.ofNullable(editableCar.getModel()))
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .map(this::getYearList),
                 new DataHolder<Integer>() {
                     @Override
                     public Integer get() {
                         return editedUserVehicleDataSource.getValue().getYear();
                     }

                     @Override
                     public void update(Integer value) {
                         editedUserVehicleDataSource.getValue().setYear(value);
                         editedUserVehicleDataSource.updateValue();
                     }
                 }
        );

         // Dealers are fetched with a search restricted to the selected brand's id, once for each
         // brand emitted.
         dealersBinding = new ValueToListBinding<>(
                getAccessManager(),
                selectedBrand.getObservable()
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .flatMap(brand -> {
                            DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
                            dealerSearchInfo.setBrands(Collections.singletonList(brand.getId()));
                            return dealersRepository.getListDealers(dealerSearchInfo);
                        }),
                 new DataHolder<Dealer>() {
                     @Override
                     public Dealer get() {
                         return selectedDealer.orElse(null);
                     }

                     // The dealer lives in selectedDealer rather than in the edited car, so only
                     // the bound dealerName needs to be refreshed.
                     @Override
                     public void update(Dealer value) {
                         selectedDealer = Optional.ofNullable(value);
                         notifyPropertyChanged(BR.dealerName);
                     }
                 }
        );
    }

    /**
     * Sets up the connect flow for a device. Values known from the device are preset first, so the
     * bindings and the chain below see them before deciding which picker to open.
     */
    public void initByDevicePreliminaryInfo(DevicePreliminaryWithModel preliminaryWithModel, UserVehicle currentCar) {
        init();

        DevicePreliminaryFull info = preliminaryWithModel.getInfo();
        this.devicePreliminaryFull = info;
        this.startVehicle = currentCar;

        // Only id and name are copied into a new Brand. initBrand sets it without opening the
        // model picker, and a model is applied only under a known brand.
        if (info.getBrand() != null) {
            Brand brandFull = new Brand();
            brandFull.setId(info.getBrand().getId());
            brandFull.setName(info.getBrand().getName());
            initBrand(brandFull);

            if (preliminaryWithModel.getModel() != null) {
                selectModel(preliminaryWithModel.getModel());
            }
        }
        if (info.getYear() != null) {
            selectYear(info.getYear());
        }

        if (info.getDealer() != null) {
            Dealer dealer = new Dealer();
            dealer.setId(info.getDealer().getId());
            dealer.setName(info.getDealer().getName());
            selectDealer(dealer);
        }
        // Mileage visibility is taken from the device info here and may change later when a year's
        // configuration arrives.
        isMileageVisible.set(DevicePreliminaryFullExt.isMileageEditable(info));


        // The pickers are bound only when vehicle data is editable; otherwise all four are
        // disabled and only mileage can open.
        if (info.isVehicleDataEditable()) {
            registerDisposable(
                    brandsBinding.bind(new ProgressSubscriber(getBaseActivity(), getAccessManager())),
                    modelsBinding.bind(new ProgressSubscriber(getBaseActivity(), getAccessManager())),
                    yearBinding.bind(),
                    dealersBinding.bind(new ProgressSubscriber(getBaseActivity(), getAccessManager()))
            );
            registerDisposable(selectedBrand.getObservable().subscribe(selectedBrandOpt -> {
                notifyPropertyChanged(BR.brandName);
            }, e -> {/*ignored*/}));

            // Opens the first missing step. Example: brand and model known but year missing opens
            // the year dialog. When brand, model and year are all known, the mileage step opens
            // whenever mileage is editable, even if a dealer is also missing.
            if (brandsBinding.getDataHolder().get() == null) {
                openBrandSelection();
            } else if (modelsBinding.getDataHolder().get() == null) {
                openModelSelection();
            } else if (yearBinding.getDataHolder().get() == null) {
                openYearSelection();
            } else if (DevicePreliminaryFullExt.isMileageEditable(info)) {
                openMileageSelection();
            } else if (dealersBinding.getDataHolder().get() == null) {
                openDealerSelection();
            }
        } else {
            // Uneditable data: the four pickers are switched off, and only the mileage editor can
            // still open.
            brandActive.set(false);
            modelActive.set(false);
            yearActive.set(false);
            dealerActive.set(false);

            if (DevicePreliminaryFullExt.isMileageEditable(info)) {
                openMileageSelection();
            }
        }
    }


    /**
     * Edits an existing car. The pickers are bound only when the car has no model, and brand
     * selection opens only when setAddCarOnly(true) was called earlier.
     */
    public void initByUserVehicle(UserVehicle selectedUserVehicle) {
        init();
        if (selectedUserVehicle.getModel() == null) {
            registerDisposable(
                    brandsBinding.bind(new ProgressSubscriber(getBaseActivity(), getAccessManager())),
                    modelsBinding.bind(new ProgressSubscriber(getBaseActivity(), getAccessManager())),
                    yearBinding.bind());
        }
        // Runs after binding so that the preset brand and the mileage text reach the already
        // subscribed bindings.
        setCurrentCar(selectedUserVehicle);
        registerDisposable(selectedBrand.getObservable().subscribe(selectedBrandOpt -> {
            notifyPropertyChanged(BR.brandName);
        }, e -> {/*ignored*/}));
        if (isAddCarOnly) {
            openBrandSelection();
        }
    }

    /**
     * Starts a plain add without a device. The flag is set before init() so every later step takes
     * the add branch, which also means the check at the end passes on this path.
     */
    public void initCreation() {
        isAddCarOnly = true;
        init();
        registerDisposable(
                brandsBinding.bind(new ProgressSubscriber(getBaseActivity(), getAccessManager())),
                modelsBinding.bind(new ProgressSubscriber(getBaseActivity(), getAccessManager())),
                yearBinding.bind());
        registerDisposable(selectedBrand.getObservable().subscribe(selectedBrandOpt -> {
            notifyPropertyChanged(BR.brandName);
        }, e -> {/*ignored*/}));
        if (isAddCarOnly) {
            openBrandSelection();
        }
    }

    /**
     * Returns null when no brand has been chosen.
     */
    @Bindable
    public String getBrandName() {
        return selectedBrand.getValue().isPresent() ? selectedBrand.getValue().get().getName() : null;
    }

    public ObservableDataSource<Optional<Brand>> getSelectedBrand() {
        return selectedBrand;
    }

    @Bindable
    public String getConnectButtonName() {
        if (isAddCarOnly) {
            return getString(R.string.add_car);
        } else {
            return getString(R.string.connect_car);
        }
    }

    public Observable<Boolean> getOpenBrandSelectionStream() {
        return openBrandSelectionStream;
    }

    public void hideBrandSelection() {
        openBrandSelectionStream.onNext(false);
    }

    /**
     * Skipped when the brand binding reports a single element. Analytics are logged only when the
     * picker actually opens.
     */
    public void openBrandSelection() {
        if (!brandsBinding.isOnlyOneElement()) {
            analytics.log(R.string.DAF_SelectBrand_ScreenOpened);
            openBrandSelectionStream.onNext(true);
        }
    }

    /**
     * Builds the brand picker's view model as an anonymous subclass wired to this class's brand
     * binding and selection methods.
     */
    public SelectBrandBaseViewModel getBrandsSelectionViewModel(BaseActivity activity, AccessManager accessManager) {
        return new SelectBrandBaseViewModel(activity, accessManager) {
            @Override
            public void navigateBack() {
                // During the initial flow, back from the brand picker leaves the activity instead
                // of returning to the form.
                if (initFlow) {
                    getActivity().onBackPressed();
                } else {
                    hideBrandSelection();
                }
            }

            @Override
            public void selectData(Brand brand) {
                selectBrand(brand);
                openModelSelection();
            }

            @Override
            public Observable<List<Brand>> getData() {
                return brandsBinding.getListObservable();
            }

            @Override
            public Integer getScreenNameResId() {
                if (!isAddCarOnly) {
                    return R.string.Screen_Connect_ChooseBrand;
                } else {
                    return R.string.Screen_AddUnconnected_ChooseBrand;
                }
            }
        };
    }

    /**
     * Goes through the brand DataHolder, which stores the brand and opens model selection; compare
     * initBrand below, which only stores it.
     */
    public void selectBrand(Brand brand) {
        analytics.log(R.string.DAF_SelectBrand_ItemSelected);
        brandsBinding.getDataHolder().update(brand);
    }

    /**
     * Used for presets from device info: it stores the brand without opening the model picker.
     */
    public void initBrand(Brand brand) {
        analytics.log(R.string.DAF_SelectBrand_ItemSelected);
        selectedBrand.updateValue(Optional.ofNullable(brand));
    }

    public Observable<Boolean> getOpenModelSelectionStream() {
        return openModelSelectionStream;
    }

    public void hideModelSelection() {
        openModelSelectionStream.onNext(false);
    }

    /**
     * Builds the model picker's view model; choosing a model stores it and opens the year dialog.
     */
    public SelectCarModelViewModel getModelsSelectionViewModel(BaseActivity activity, AccessManager accessManager) {
        return new SelectCarModelViewModel(activity, accessManager) {


            @Override
            public void selectData(Model model) {
                selectModel(model);
                openYearSelection();
            }

            @Override
            public Observable<List<Model>> getData() {
                return getModels();
            }

            @Override
            public void navigateBack() {
                // The brand picker is skipped when there is only one brand, so in that initial
                // flow back from models leaves the activity.
                if (initFlow && brandsBinding.isOnlyOneElement()) {
                    getActivity().onBackPressed();
                } else {
                    hideModelSelection();
                }
            }

            @Override
            public Integer getScreenNameResId() {
                if (!isAddCarOnly) {
                    return R.string.Screen_Connect_ChooseModel;
                } else {
                    return R.string.Screen_AddUnconnected_ChooseModel;
                }
            }

            @Override
            public int getTitleRes() {
                return R.string.choose_model;
            }
        };
    }

    /**
     * Does nothing until a brand is present.
     */
    public void openModelSelection() {
        if (selectedBrand.getValue().isPresent()) {
            analytics.log(R.string.DAF_SelectModel_ScreenOpened);
            openModelSelectionStream.onNext(true);
        }
    }

    /**
     * Passing null clears the edited car's model, which also makes openYearSelection return early
     * until a model is chosen again.
     */
    public void selectModel(Model model) {
        analytics.log(R.string.DAF_SelectModel_ItemSelected);
        modelsBinding.getDataHolder().update(model);
    }


    /**
     * Returns without a dialog when no model is chosen. The dialog lists years from yearBinding.
     */
    public void openYearSelection() {
        if (modelsBinding.getDataHolder().get() == null) {
            return;
        }
        analytics.log(R.string.DAF_SelectYear_ScreenOpened);
        DmBaseListDialog<Integer> dialog = new DmBaseListDialog<>(
                getContext(),
                new CarYearAdapter(getContext(), null),
                yearBinding.getListObservable(),
                getContext().getString(R.string.profile_car_text_year_release)
        );
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {

            @Override
            public void onSelect(Integer year) {
                analytics.log(R.string.DAF_SelectYear_ItemSelected);
                selectYear(year);
                dialog.dismiss();

                // Adding without a device: the mileage is reset in both the car and the text
                // field, and the mileage editor opens next.
                if (isAddCarOnly) {
                    if (editedUserVehicleDataSource.getValue() != null) {
                        editedUserVehicleDataSource.getValue().setMileage(null);
                        setMileageText("");
                    }

                    openMileageSelection();

                } else {
                    // Connect flow: fetches configurations for the chosen model and year. A
                    // failure response shows the server-not-responding dialog.
                    Disposable disposable = getConfiguration(modelsBinding.getDataHolder().get().getId(), year)
                            .subscribeWith(new ProgressSingleDisposableObserver<List<Configuration>>(getBaseActivity(),
                                    new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                                        @Override
                                        protected void handleFailureResponse(Response response) {
                                            dialogs.showServerNotRespondingDialog();
                                        }
                                    }) {

                                @Override
                                public void onSuccess(List<Configuration> configurations) {
                                    super.onSuccess(configurations);
                                    // No configuration for this model and year: the configuration
                                    // and model are cleared and mileage is hidden, so the user has
                                    // to choose again after the error dialog.
                                    if (configurations.isEmpty()) {
                                        devicePreliminaryFull.setConfiguration(null);
                                        isMileageVisible.set(false);
                                        selectModel(null);
                                        showCarConnectionErrorDialog(CarConnectionError.Type.REGULAR,
                                                R.string.car_connection_not_available_title,
                                                R.string.error_no_configuration,
                                                CarConnectionError.SUPPORT_CODE_NO_CONFIGURATION_FOR_SELF_ACTIVATION);
                                    } else {
                                        // Only the first configuration is used. When it offers
                                        // absolute mileage, the mileage step is skipped and dealer
                                        // selection opens.
                                        Configuration configuration = configurations.get(0);
                                        devicePreliminaryFull.setConfiguration(configuration);
                                        isMileageVisible.set(DevicePreliminaryFullExt.isMileageEditable(devicePreliminaryFull));
                                        if (configuration.isAbsoluteMileageAvailable()) {
                                            openDealerSelection();
                                        } else {
                                            openMileageSelection();
                                        }
                                    }
                                }
                            });
                    registerDisposable(disposable);

                }
            }

            @Override
            public void onCancel() {
                /*nothing*/
            }
        });

        dialog.show();
        // Reports the year dialog under the connect or add screen name, depending on isAddCarOnly.
        if (!isAddCarOnly) {
            analytics.setCurrentScreen(getActivity(), R.string.Screen_Connect_ChooseYear, dialog.getClass());
        } else {
            analytics.setCurrentScreen(getActivity(), R.string.Screen_Add_ChooseYear, dialog.getClass());
        }
    }

    /**
     * Fetches the feedback email first and shows the dialog with it and the current VIN. No dialog
     * appears unless that fetch succeeds.
     */
    protected void showCarConnectionErrorDialog(
            CarConnectionError.Type errorType,
            @StringRes int title,
            @StringRes int message,
            int errorCode) {

        Disposable disposable = feedbackEmailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String email) {
                        super.onSuccess(email);
                        CarConnectionDialogs.createCarConnectionDialog(
                                getContext(),
                                new CarConnectionError(errorType, getString(title), getString(message),
                                        email,
                                        errorCode,
                                        getVin(),
                                        null)).show();
                    }
                });

        registerDisposable(disposable);
    }

    /**
     * Writes the year into the edited car through the year DataHolder.
     */
    public void selectYear(Integer year) {
        yearBinding.getDataHolder().update(year);
    }

    public Observable<Boolean> getOpenMileageEditingStream() {
        return openMileageEditingStream;
    }

    /**
     * Logs the analytics event each time, even if the editor is already open.
     */
    public void openMileageSelection() {
        analytics.log(R.string.DAF_InputMileage_Input);
        openMileageEditingStream.onNext(true);
    }

    public void hideMileageSelection() {
        openMileageEditingStream.onNext(false);
    }


    /**
     * A zero in the model's range means it is open at that end: 1970 is used as the start and next
     * year as the end. Example: a model from year F to 0 gives next year, then each year down to
     * F, newest first.
     */
    private List<Integer> getYearList(Model model) {
        int fromYear = model.getFromYear() == 0 ? 1970 : model.getFromYear();
        int toYear = model.getToYear() == 0 ? Calendar.getInstance().get(Calendar.YEAR) + 1 : model.getToYear();

        List<Integer> years;
        years = generateYearsList(fromYear, toYear);
        return years;
    }

    /**
     * Stores the VIN only when it passes validateVin, which shows its own error dialog otherwise.
     */
    public void setVin(String vin) {
        if (validateVin(vin)) {
            editedUserVehicleDataSource.getValue().setVin(vin);
            editedUserVehicleDataSource.updateValue();
        }
    }

    /**
     * Null when no dealer is selected.
     */
    @Bindable
    public String getDealerName() {
        return selectedDealer
                .map(DealerBase::getName)
                .orElse(null);
    }

    /**
     * Stores the dealer and then opens the add-car screen. In the initial flow the first selection
     * only clears initFlow; after that it also hides all four pickers.
     */
    public void selectDealer(Dealer dealer) {
        analytics.log(R.string.DAF_SelectDealer_ItemSelected);
        dealersBinding.getDataHolder().update(dealer);
        if (initFlow) {
            initFlow = false;
        } else {
            hideBrandSelection();
            hideModelSelection();
            hideMileageSelection();
            hideDealerSelection();
        }
        openAddCarScreen();
    }

    public Observable<Boolean> getOpenAddCarScreenStream() {
        return openAddCarScreenStream;
    }

    private void openAddCarScreen() {
        openAddCarScreenStream.onNext(true);
    }

    public Observable<Boolean> getOpenDealerEditingStream() {
        return openDealerEditingStream;
    }

    public void openDealerSelection() {
        if (selectedBrand.getValue() != null) {
            analytics.log(R.string.DAF_SelectDealer_ScreenOpened);
            openDealerEditingStream.onNext(true);
        }
    }

    public void hideDealerSelection() {
        openDealerEditingStream.onNext(false);
    }

    public ObservableBoolean getBrandActive() {
        return brandActive;
    }

    public ObservableBoolean getModelActive() {
        return modelActive;
    }

    public ObservableBoolean getYearActive() {
        return yearActive;
    }

    public ObservableBoolean getDealerActive() {
        return dealerActive;
    }

    public ObservableBoolean getIsMileageVisible() {
        return isMileageVisible;
    }

    public ObservableBoolean getIsDealerVisible() {
        return dealerVisible;
    }

    /**
     * A field initializer, so it relies on editedUserVehicleObservable being declared above it.
     * distinctUntilChanged reloads engine types only when the brand id of the edited car changes.
     */
    private ValueToListBinding<EngineType> engineTypeBinding = new ValueToListBinding<>(getAccessManager(),
            editedUserVehicleObservable
                    .filter(UserVehicle::isNotNull)
                    .filter(car -> car.getModel() != null && car.getModel().getBrand() != null)
                    .map(car -> car.getModel().getBrand().getId())
                    .distinctUntilChanged()
                    .flatMap(brandId -> userVehiclesStore.getEngineTypesObservable(brandId)),
            new DataHolder<EngineType>() {
                @Override
                public EngineType get() {
                    return editedUserVehicleDataSource.getValue().getEngineType();
                }

                @Override
                public void update(EngineType value) {
                    editedUserVehicleDataSource.getValue().setEngineType(value);
                    editedUserVehicleDataSource.updateValue();
                }

            });

    /**
     * The chosen engine type is written into the edited car through the binding's DataHolder.
     */
    public void showEnginesDialog() {
        DmBaseListDialog<EngineType> dialog = new DmBaseListDialog<>(
                getContext(),
                new CarEngineAdapter(getContext(), null),
                engineTypeBinding.getListObservable(),
                getContext().getString(R.string.profile_car_text_engine));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<EngineType>() {

            @Override
            public void onSelect(EngineType engineType) {
                engineTypeBinding.getDataHolder().update(engineType);
            }

            @Override
            public void onCancel() {
                /*nothing*/
            }
        });
        dialog.show();
    }

    /**
     * An empty string, not null, when no engine type is set.
     */
    @Bindable
    public String getEngineType() {
        return userVehiclesStore.getEditedCurrentCar().getEngineType() != null ?
                userVehiclesStore.getEditedCurrentCar().getEngineType().getName() : "";
    }

    /**
     * Same pattern as engineTypeBinding: transmission types reload only when the edited car's
     * brand id changes.
     */
    private ValueToListBinding<TransmissionType> transmissionTypeBinding = new ValueToListBinding<>(getAccessManager(),
            editedUserVehicleObservable
                    .filter(UserVehicle::isNotNull)
                    .filter(car -> car.getModel() != null && car.getModel().getBrand() != null)
                    .map(car -> car.getModel().getBrand().getId())
                    .distinctUntilChanged()
                    .flatMap(brandId -> userVehiclesStore.getTransmissionTypesObservable(brandId)),
            new DataHolder<TransmissionType>() {
                @Override
                public TransmissionType get() {
                    return editedUserVehicleDataSource.getValue().getTransmissionType();
                }

                @Override
                public void update(TransmissionType value) {
                    editedUserVehicleDataSource.getValue().setTransmissionType(value);
                    editedUserVehicleDataSource.updateValue();
                }
            });


    /**
     * connectCar resets this to 0 at the start of each attempt.
     */
    int countTryActivation = 0;
    
    /**
     * The chosen transmission type is written into the edited car through the binding's
     * DataHolder.
     */
    public void showTransmissionsDialog() {
        DmBaseListDialog<TransmissionType> dialog = new DmBaseListDialog<>(
                getContext(),
                new CarTransmissionAdapter(getContext(), null),
                transmissionTypeBinding.getListObservable(),
                getContext().getString(R.string.profile_car_text_gearbox));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<TransmissionType>() {

            @Override
            public void onSelect(TransmissionType transmissionType) {
                transmissionTypeBinding.getDataHolder().update(transmissionType);
            }

            @Override
            public void onCancel() {
                /* nothing */
            }
        });
        dialog.show();
    }

    @Bindable
    public String getTransmissionType() {
        return userVehiclesStore.getEditedCurrentCar().getTransmissionType() != null ?
                userVehiclesStore.getEditedCurrentCar().getTransmissionType().getName() : "";
    }

    /**
     * An empty or missing VIN is accepted; otherwise it has to be valid. The dates are checked
     * only after the VIN passes, so at most one error dialog appears.
     */
    public boolean validateFieldsRequiredToUpdateVehicle() {
        String vin = userVehiclesStore.getEditedCurrentCar().getVin();
        return (Utils.isNullOrEmpty(vin) || validateVin(vin)) && validateDependentDates();
    }

    /**
     * Switches to another car. If the current one has unsaved changes, a dialog offers saving
     * first. Saving runs only when validation passes, and the switch happens after the update
     * completes; declining switches straight away and drops the changed flag.
     */
    public void selectUserVehicle(UserVehicle userVehicle, VehicleUpdateListener listener) {
        if (userVehiclesStore.getCurrentCar().isNotNull() && userVehiclesStore.isUserVehicleChanged()) {
            DialogInterface.OnClickListener positiveClickListener = (a, b) -> {
                if (validateFieldsRequiredToUpdateVehicle()) {
                    prepareAndUpdate().subscribe(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onComplete() {
                            setUserVehicle(userVehicle, listener);
                            userVehiclesStore.setUserVehicleChanged(false);
                        }
                    });
                }
            };

            DialogInterface.OnClickListener negativeClickListener =
                    (a, b) -> {
                        setUserVehicle(userVehicle, listener);
                        userVehiclesStore.setUserVehicleChanged(false);
                    };

            UIUtils.createSubmitAlertDialog(getContext(), getContext().getResources().getString(R.string.is_need_update_car),
                    positiveClickListener, negativeClickListener).show();
        } else {
            setUserVehicle(userVehicle, listener);
            userVehiclesStore.setUserVehicleChanged(false);
        }
    }

    /**
     * Reports the result of close: success on save, discard or nothing to save, error only when
     * the save fails.
     */
    public interface OperationListener {
        void onSuccess();

        void onError();
    }

    /**
     * Asks about unsaved changes before closing. A failed validation on the positive button does
     * nothing, so neither listener method is called in that case.
     */
    public void close(OperationListener listener) {
        if (userVehiclesStore.isUserVehicleChanged()) {
            //remember current UV, because it can changed while async operation
            UserVehicle operatedUV = userVehiclesStore.getEditedCurrentCar();

            DialogInterface.OnClickListener positiveClickListener = (a, b) -> {
                if (validateFieldsRequiredToUpdateVehicle()) {
                    prepareAndUpdate().observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onComplete() {
                                    // Makes the car that was just saved the current car.
                                    setUserVehicle(operatedUV, null);
                                    userVehiclesStore.setUserVehicleChanged(false);
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (listener != null) {
                                        listener.onError();
                                    }
                                }
                            });
                }
            };

            // Declining only drops the changed flag; the edited values are not rolled back here.
            DialogInterface.OnClickListener negativeClickListener = (a, b) -> {
                userVehiclesStore.setUserVehicleChanged(false);
                if (listener != null) {
                    listener.onSuccess();
                }
            };

            UIUtils.createSubmitAlertDialog(
                    getContext(),
                    getContext().getResources().getString(R.string.is_need_update_car),
                    positiveClickListener,
                    negativeClickListener).show();
        } else {
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }

    /**
     * Checks three rules in order and shows a dialog for the first one broken: first-use year not
     * before the production year, last dealer visit year not before the production year, and
     * dealer visit date not before the sale date.
     */
    private boolean validateDependentDates() {
        Integer operationDateYear = null;
        Integer inspectionDateYear = null;

        int errorMessageRes = 0;
        boolean isValid = true;

        UserVehicle currentCar = UserVehiclesStore.getInstance().getEditedCurrentCar();
        // Years are read in the device's default time zone from each date's instant.
        Calendar cal = new GregorianCalendar();

        ZonedDateTime dateSold = currentCar.getDateSold();
        if (dateSold != null) {
            cal.setTime(new Date(currentCar.getDateSold().toInstant().toEpochMilli()));
            operationDateYear = cal.get(Calendar.YEAR);
        }

        if (currentCar.getLastDealerVisitDate() != null) {
            cal.setTime(new Date(currentCar.getLastDealerVisitDate().toInstant().toEpochMilli()));
            inspectionDateYear = cal.get(Calendar.YEAR);
        }

        // Example: production year Y with a sale date in year Y-1 fails this first check, and the
        // later checks are not evaluated.
        if (operationDateYear!=null && currentCar.getYear() != null && operationDateYear < currentCar.getYear()) {
            errorMessageRes = R.string.user_vehicle_startup_year_is_less_than_production_year_error;
            isValid = false;
        } else if (inspectionDateYear!=null && currentCar.getYear() != null && inspectionDateYear < currentCar.getYear()) {
            errorMessageRes = R.string.user_vehicle_lastdealer_visit_year_is_less_than_production_year_error;
            isValid = false;

        } else if (currentCar.getDateSold() != null && currentCar.getLastDealerVisitDate() != null
                && currentCar.getLastDealerVisitDate().toLocalDate().compareTo(currentCar.getDateSold().toLocalDate()) < 0) {
            // Compares the calendar dates, each in its own zone, so a visit on the same day as the
            // sale passes.
            errorMessageRes = R.string.user_vehicle_lastdealer_visit_date_is_less_than_startup_date_error;
            isValid = false;
        }
        if (!isValid) {
            new MessageErrorDialog(getBaseActivity(), errorMessageRes).show();
        }
        return isValid;
    }

    public interface VehicleUpdateListener {
        void onSuccess();
    }

    /**
     * Makes the given car current in the store and then tells the listener, which may be null.
     */
    final void setUserVehicle(UserVehicle userVehicle, VehicleUpdateListener listener) {
        UserVehiclesStore.getInstance().setCurrentCar(userVehicle);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Bindable
    public View.OnClickListener getAboutInfoListener() {
        return view -> new MessageErrorDialog(getBaseActivity(), R.string.more_about_auto_info).show();
    }

    /**
     * Formats the sale date in UTC, falling back to a default string resource.
     */
    @Bindable
    public String getOperationDate() {
        if (userVehiclesStore.getEditedCurrentCar().getDateSold() != null) {
            ZoneId utcZoneId = ZoneId.of("UTC");
            return formatRegularDate(userVehiclesStore.getEditedCurrentCar().getDateSold(), utcZoneId);
        }
        return getContext().getString(R.string.profile_car_date_default);
    }

    /**
     * Formats the last dealer visit in UTC, falling back to the same default string.
     */
    @Bindable
    public String getInspectionDate() {
        if (userVehiclesStore.getEditedCurrentCar().getLastDealerVisitDate() != null) {
            ZoneId utcZoneId = ZoneId.of("UTC");
            return formatRegularDate(userVehiclesStore.getEditedCurrentCar().getLastDealerVisitDate(), utcZoneId);
        }
        return getContext().getString(R.string.profile_car_date_default);
    }

    @Bindable
    public String getCarPhotoUrl() {
        return userVehiclesStore.getEditedCurrentCar().getImage() != null ?
                userVehiclesStore.getEditedCurrentCar().getImage().getUrl() : null;
    }

    @Bindable
    public String getVin() {
        return userVehiclesStore.getEditedCurrentCar().getVin();

    }

    @Bindable
    public String getCtc() {
        return userVehiclesStore.getEditedCurrentCar().getRegCertNumber();
    }

    @Bindable
    public String getPlateNumber() {
        return userVehiclesStore.getEditedCurrentCar().getLicenseNumber();
    }

    @Bindable
    public boolean getIsMileageEditable() {
        return userVehiclesStore.getEditedCurrentCar().isMileageEditable();
    }

    /**
     * getYearEditable returns false here, so the label carries an asterisk unless a subclass
     * overrides it.
     */
    @Bindable
    public String getYearLabel() {
        String yearLabel = getContext().getString(R.string.profile_car_text_year_release);
        return !getYearEditable() ? yearLabel + "*" : yearLabel;
    }

    @Bindable
    public boolean isUserVehicleChanged() {
        return userVehiclesStore.isUserVehicleChanged();
    }

    public void updateUi() {
        notifyPropertyChanged(BR.engineType);
        notifyPropertyChanged(BR.transmissionType);
        notifyPropertyChanged(BR.isMileageEditable);
        notifyPropertyChanged(BR.plateNumber);
        notifyPropertyChanged(BR.vin);
        notifyPropertyChanged(BR.carPhotoUrl);
        notifyPropertyChanged(BR.operationDate);
        notifyPropertyChanged(BR.inspectionDate);
        notifyPropertyChanged(BR.ctc);
    }

    public void onUpdateClick() {
        if (validateFieldsRequiredToUpdateVehicle()) {
            updateCar();
        }
    }

    /**
     * The typed mileage has to be parsed into the edited car before the store saves it; otherwise
     * the save would miss the latest text.
     */
    private Completable prepareAndUpdate() {
        parseAndSetMileage(mileage.get());
        return userVehiclesStore.updateCar();
    }

    /**
     * On success, shows a toast, sets RESULT_OK for the caller and clears the changed flag so the
     * bound userVehicleChanged state refreshes.
     */
    private void updateCar() {
        Disposable disposable = prepareAndUpdate().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
            @Override
            public void onComplete() {
                super.onComplete();
                Toast.makeText(getContext(), R.string.message_profile_car_edit_successed, Toast.LENGTH_LONG).show();
                Intent resultIntent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                userVehiclesStore.setUserVehicleChanged(false);
                notifyPropertyChanged(BR.userVehicleChanged);
            }
        });
        registerDisposable(disposable);
    }
    
    /**
     * Handles the result of adding or updating a connected car. A not-found response shows the
     * server-not-responding dialog.
     */
    private ProgressSingleDisposableObserver<DataForContinueActivation> getAddCarObserver(String deviceNumber) {
        return new ProgressSingleDisposableObserver<DataForContinueActivation>(getBaseActivity(),
                new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                    @Override
                    protected void handleNotFound(Response response) {
                        dialogs.showServerNotRespondingDialog();
                    }
                }) {
            @Override
            public void onSuccess(DataForContinueActivation data) {
                super.onSuccess(data);
                if (deviceNumber != null) {
                    // A deep copy is taken because data.userVehicle is the same object stored in
                    // startVehicle, which keeps its own fields unchanged.
                    UserVehicle userVehicle = data.userVehicle.getDeepCopy();
                    userVehicle.setDeviceNumber(deviceNumber);
                    vanillaUserVehiclesRepository.setCurrentUserVehicle(userVehicle);
                    // request code of the proof of ownership screen
                    router.navigateToWithResult(Screens.PROOF_OF_OWNERSHIP.openProofsProcessScreen(userVehicle, true), 4352);
                } else {
                    Toast.makeText(getContext(), "Can't get device number...", Toast.LENGTH_SHORT).show();
                }
                // The running flag is cleared after success as well as on every error path.
                carActivationRunningState.onNext(false);
            }

            @Override
            public void onError(Throwable e) {
                // A configuration error response gets the detailed connection dialog, a polling
                // timeout gets the turn-on-ignition message, and anything else goes to the base
                // handler.
                carActivationRunningState.onNext(false);
                if (e instanceof ConfigurationErrorResponse) {
                    onConfigurationErrorResponse((ConfigurationErrorResponse) e);
                } else if (e instanceof CarConfigurationTimeout) {
                    showCarConnectionErrorDialog(CarConnectionError.Type.REGULAR, R.string.activation_is_not_activation_moment, R.string.turn_on_ignition_and_check, CarConnectionError.SUPPORT_CODE_NEED_CONFIGURATION);
                } else {
                    super.onError(e);
                }
            }
        };
    }

    /**
     * Fetches the feedback email and then builds the connection dialog from the server's error,
     * the email and the VIN.
     */
    protected void onConfigurationErrorResponse(ConfigurationErrorResponse e) {
        Disposable disposable = feedbackEmailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String email) {
                        super.onSuccess(email);
                        CarConnectionDialogs.createCarConnectionDialog(getBaseActivity(),
                                CarConnectionError.from(e.getError(), email, getVin()))
                                .show();
                    }
                });
        registerDisposable(disposable);
    }

    /**
     * Adds a vehicle when there is no start vehicle and updates it otherwise. Success also
     * refreshes the vehicle list, but the result keeps only the added or updated vehicle.
     */
    private Single<DataForContinueActivation> addCarSingle(String deviceNumber, UserVehicle userVehicle) {
        return (startVehicle == null
                ? vanillaUserVehiclesRepository.addVehicle(userVehicle.toVehicleCreateForm())
                : vanillaUserVehiclesRepository.updateVehicle(userVehicle))
                .flatMap(vehicle -> Single.zip(
                        Single.just(vehicle),
                        vanillaUserVehiclesRepository.getVehicles(true),
                        (addedVehicle, userVehicles) -> addedVehicle
                ))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(vehicle -> startVehicle = vehicle)
                .observeOn(Schedulers.io())
                .map(DataForContinueActivation::new);
    }

    /**
     * Wraps the saved vehicle for getAddCarObserver.
     */
    private static class DataForContinueActivation {
        public DataForContinueActivation(UserVehicle userVehicle) {
            this.userVehicle = userVehicle;
        }

        public UserVehicle userVehicle;
    }

    /**
     * Starts false and is set true while adding or configuring. It is cleared on success and on
     * error.
     */
    private BehaviorSubject<Boolean> carActivationRunningState = BehaviorSubject.createDefault(false);

    public Observable<Boolean> getCarActivationRunningState() {
        return carActivationRunningState.serialize();
    }

    /**
     * Two paths: adding a car without a device through the store, or connecting the device
     * described by devicePreliminaryFull.
     */
    public void connectCar() {
        countTryActivation = 0;
        if (isAddCarOnly) {
            // Validation stops at the first failure, so only one error dialog is shown.
            if (validateFieldsRequiredToAddVehicle() && validateFieldsRequiredToUpdateVehicle()) {
                Dealer dealer = dealersBinding.getDataHolder().get();
                if (dealer != null) {
                    userVehiclesStore.getEditedCurrentCar().setDealer(dealer);
                }
                // Adds the car and, alongside it, reads the current vehicle. The pair holds the
                // new car and an Optional current car.
                Disposable disposable = userVehiclesStore.addCar()
                        .zipWith(vanillaUserVehiclesRepository.getCurrentUserVehicle(), Pair::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<Pair<UserVehicle, Optional<UserVehicle>>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Pair<UserVehicle, Optional<UserVehicle>> pair) {
                                super.onSuccess(pair);
                                userVehiclesStore.setUserVehicleChanged(false);
                                // With no current vehicle, the newly added one becomes current.
                                if (!pair.second.isPresent()) {
                                    vanillaUserVehiclesRepository.setCurrentUserVehicle(pair.first);
                                }
                                // Add-and-choose returns the car under the extra "car" and
                                // finishes; otherwise UIUtils.startClearApp is called.
                                if (isAddAndChoose) {
                                    Intent intent = new Intent();
                                    intent.putExtra("car", pair.first);
                                    getBaseActivity().setResult(Activity.RESULT_OK, intent);
                                    getBaseActivity().finish();
                                } else {
                                    UIUtils.startClearApp(getContext(), null);
                                }
                                Toast.makeText(getContext(), R.string.message_profile_car_add_successed, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Timber.e(e);
                            }
                        });
                registerDisposable(disposable);
            }
        } else {
            // Connect path: the VIN, device number and any known configuration come from the
            // device info.
            final String deviceNumber = devicePreliminaryFull.getDeviceNumber();
            final String vin = devicePreliminaryFull.getVin();
            final String configurationId = devicePreliminaryFull.getConfiguration() != null ?
                    devicePreliminaryFull.getConfiguration().getId()
                    : null;
            String modelId = null;
            String dealerId = null;
            Integer year = null;
            // Editable data is taken from the pickers; otherwise the device info's model, dealer
            // and year are used directly.
            if (devicePreliminaryFull.isVehicleDataEditable()) {
                modelId = modelsBinding.getDataHolder().get() != null ? modelsBinding.getDataHolder().get().getId() : null;
                dealerId = dealersBinding.getDataHolder().get() != null ? dealersBinding.getDataHolder().get().getId() : null;
                year = yearBinding.getDataHolder().get();
            } else {
                modelId = devicePreliminaryFull.getModel().getId();
                dealerId = devicePreliminaryFull.getDealer().getId();
                year = devicePreliminaryFull.getYear();
            }

            UserVehicle userVehicle;
            // Starts from a copy of the start vehicle so that its own fields are changed only when
            // a save succeeds.
            if (startVehicle != null) {
                //use current user vehicle as start edit object
                userVehicle = startVehicle.getDeepCopy();
            } else {
                userVehicle = new UserVehicle(new Vehicle());
            }

            if (editedUserVehicleDataSource.getValue().getModel() != null) {
                userVehicle.setModel(editedUserVehicleDataSource.getValue().getModel());
            }
            if (editedUserVehicleDataSource.getValue().getYear() != null) {
                userVehicle.setYear(editedUserVehicleDataSource.getValue().getYear());
            }
            // The VIN always comes from the device, not from the edited car.
            userVehicle.setVin(vin);
            if (DevicePreliminaryFullExt.isMileageEditable(devicePreliminaryFull)) {
                if (editedUserVehicleDataSource.getValue().getMileage() != null) {
                    userVehicle.setMileage(editedUserVehicleDataSource.getValue().getMileage());
                }
            }

            // The image is copied only when it came from the car.
            if (editedUserVehicleDataSource.getValue().getImage() != null && editedUserVehicleDataSource.getValue().isImageFromCar()) {
                userVehicle.setImage(editedUserVehicleDataSource.getValue().getImage());
            }

            Dealer dealer = dealersBinding.getDataHolder().get();
            if (dealer != null) {
                userVehicle.setDealerId(dealer.getId());
            }

            // A configured device is added directly, and only when model and year are set. A
            // device that still needs configuration is configured first. Any other state does
            // nothing.
            if (devicePreliminaryFull.getConfigurationState() == DeviceConfigurationState.CONFIGURED) {
                if (userVehicle.getModel() != null && userVehicle.getYear() != null) {
                    carActivationRunningState.onNext(true);
                    //create user vehicle
                    Disposable disposable = addCarSingle(deviceNumber, userVehicle)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(e -> carActivationRunningState.onNext(false))
                            .subscribeWith(getAddCarObserver(deviceNumber));
                    registerDisposable(disposable);
                }
            } else if (devicePreliminaryFull.getConfigurationState() == DeviceConfigurationState.NEED_CONFIGURATION) {
                // user vehicle can be created only after successful configuration
                if (configurationId == null) {
                    // get configurations
                    if (year != null) {
                        final UserVehicle finalUserVehicle = userVehicle;
                        final int finalYear = year;
                        final String finalDealerId = dealerId;
                        // With no configuration chosen yet, one is fetched for the model and year.
                        // The device is configured only when a VIN and a dealer are also known.
                        Disposable disposable = getConfiguration(modelId, year)
                                .subscribeWith(new ProgressSingleDisposableObserver<List<Configuration>>(getBaseActivity(), getAccessManager()) {

                                    @Override
                                    public void onSuccess(List<Configuration> configurations) {
                                        super.onSuccess(configurations);
                                        // An empty list shows the activation error, and the device
                                        // is not configured.
                                        if (configurations.isEmpty()) {
                                            showCarConnectionErrorDialog(CarConnectionError.Type.REGULAR, R.string.activation_is_not_activation_moment, R.string.turn_on_ignition_and_check, CarConnectionError.SUPPORT_CODE_NEED_CONFIGURATION);
                                        } else {
                                            // The first configuration is kept in the device info,
                                            // so a later attempt skips this fetch.
                                            Configuration configuration = configurations.get(0);
                                            devicePreliminaryFull.setConfiguration(configuration);

                                            //configure
                                            if (vin != null && finalDealerId != null) {
                                                configureDevice(deviceNumber, finalDealerId, configuration.getId(), finalYear, vin, finalUserVehicle);
                                            }
                                        }
                                    }
                                });

                        registerDisposable(disposable);
                    }
                } else if (year != null && vin != null && dealerId != null) {
                    // configure
                    configureDevice(deviceNumber, dealerId, configurationId, year, vin, userVehicle);
                }
            }
        }
    }

    /**
     * Requests on the io scheduler and delivers the items on the main thread.
     */
    protected Single<List<Configuration>> getConfiguration(String modelId, Integer year) {
        return vehicleConnectRepository.getConfigurationsForSelfConfiguration(modelId, year, null, null)
                .map(ConfigurationResponse::getItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the configuration, then polls the device state: the first check comes REFRESH_PERIOD
     * seconds in and repeats every REFRESH_PERIOD seconds. The first CONFIGURED state is recorded
     * and the vehicle is then added or updated. Polling goes on until CONFIGURED or
     * NEED_CONFIGURATION arrives, or a request fails.
     */
    protected void configureDevice(String deviceNumber, String dealerId, String configurationId, Integer year, String vin, UserVehicle userVehicle) {
        carActivationRunningState.onNext(true);
        Disposable disposable = vehicleConnectRepository.configureDevice(deviceNumber, dealerId, configurationId, year, vin)
                .andThen((CompletableSource) observer -> Observable.interval(getDeviceConfigurationRequestDelay(), getDeviceConfigurationRequestPeriod(), TimeUnit.SECONDS)
                        .flatMap(tick -> vehicleConnectRepository.getDeviceConfigurationState(deviceNumber).toObservable())
                        .doOnNext(state -> {
                            // A device that reports NEED_CONFIGURATION again ends the chain with
                            // CarConfigurationTimeout, which the add-car observer turns into the
                            // ignition dialog. Other states that are not CONFIGURED are skipped.
                            if (state ==  DeviceConfigurationState.NEED_CONFIGURATION) {
                                throw new CarConfigurationTimeout();
                            }
                        })
                        .filter(state -> state == DeviceConfigurationState.CONFIGURED)
                        .firstOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(state -> devicePreliminaryFull.setConfigurationState(state))
                        .observeOn(Schedulers.io())
                        .ignoreElement()
                        .subscribe(observer))
                .andThen((SingleSource<DataForContinueActivation>) observer -> addCarSingle(deviceNumber, userVehicle).subscribe(observer))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getAddCarObserver(deviceNumber));
        registerDisposable(disposable);
    }

    /**
     * Each call returns a new watcher bound to one field code.
     */
    @Bindable
    public TextWatcher getGosTextWatcher() {
        return new CarTextWatcher(GOS_NUMBER_CREATION_CODE);
    }

    @Bindable
    public TextWatcher getCtcTextWatcher() {
        return new CarTextWatcher(CTC_CREATION_CODE);
    }

    /**
     * Controlled by the Settings.DISABLE_CTC flag.
     */
    @Bindable
    public int getCtcVisibility() {
        return Settings.DISABLE_CTC ? View.GONE : View.VISIBLE;
    }

    /**
     * Shown only when a current car exists and is not connected; the transmission getter below
     * uses the same rule.
     */
    @Bindable
    public int getEngineTypeVisibility() {
        return userVehiclesStore.getCurrentCar().isNotNull() && !userVehiclesStore.getCurrentCar().isConnected() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getTransmissionTypeVisibility() {
        return userVehiclesStore.getCurrentCar().isNotNull() && !userVehiclesStore.getCurrentCar().isConnected() ? View.VISIBLE : View.GONE;
    }

    /**
     * Writes text into one field of the edited car, chosen by its code, on every keystroke.
     */
    private class CarTextWatcher implements TextWatcher {
        private int code;

        CarTextWatcher(int code) {
            this.code = code;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The mileage case clamps overly large values. Example: "1500000" becomes 999999; text
            // that does not parse gives null.
            switch (code) {
                case MILEAGE_CREATION_CODE:
                    Integer mileage = null;
                    if (s.length() > 0) {
                        try {
                            mileage = Integer.parseInt(s.toString());

                            if (mileage > MAX_MILEAGE) {
                                mileage = MAX_MILEAGE;
                            }
                        } catch (NumberFormatException ignore) {/*Ignore*/}
                    }
                    userVehiclesStore.getEditedCurrentCar().setMileage(mileage);
                    break;
                case GOS_NUMBER_CREATION_CODE:
                    userVehiclesStore.getEditedCurrentCar().setLicenseNumber(s.toString());
                    break;
                case CTC_CREATION_CODE:
                    userVehiclesStore.getEditedCurrentCar().setRegCertNumber(s.toString());
                    break;
            }
            // Runs for every code, so subscribers hear of each keystroke.
            userVehiclesStore.getEditedCurrentCarDataSource().updateValue();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * parseMileage strips non-digits first, so "-5" becomes 5 and passes, "1 000 000" becomes
     * 1000000 and fails, and an empty string gives null and fails.
     */
    public boolean validateMileage(String mileageString) {
        return validateMileage(parseMileage(mileageString));
    }

    private boolean validateMileage(Integer mileage) {
        return mileage!=null && mileage >= 0 && mileage <= MAX_MILEAGE;
    }

    /**
     * Only a valid value is stored. The text is then rebuilt from the stored kilometres, so
     * rounding shows in the field. The step advances even when the value is invalid.
     */
    public void setMileage(String mileageString) {

        if (validateMileage(mileageString)) {
            parseAndSetMileage(mileageString);
            editedUserVehicleDataSource.updateValue();
            setMileageText(formatMileage(editedUserVehicleDataSource.getValue().getMileage()));
        }
        if (dealerActive.get()) {
            openDealerSelection();
        } else {
            hideMileageSelection();
        }
    }

    /**
     * Both setters also start the initial flow, which changes how back and dealer selection
     * behave.
     */
    public void setAddCarOnly(boolean addCarOnly) {
        isAddCarOnly = addCarOnly;
        initFlow = true;
    }

    public void setAddAndChoose(boolean addAndChoose) {
        isAddAndChoose = addAndChoose;
        initFlow = true;
    }

    /**
     * Checks brand, then model, then year, and shows one dialog for the first one missing. A model
     * without an id, or a year of -1, counts as missing.
     */
    private boolean validateFieldsRequiredToAddVehicle() {
        if (!selectedBrand.getValue().isPresent()) {
            new MessageErrorDialog(getBaseActivity(), R.string.message_brand_is_not_filled).show();
            return false;
        }
        Model model = userVehiclesStore.getEditedCurrentCar().getModel();
        if (model == null || model.getId() == null) {
            new MessageErrorDialog(getBaseActivity(), R.string.message_model_is_not_filled).show();
            return false;
        }
        Integer year = userVehiclesStore.getEditedCurrentCar().getYear();
        if (year == null || year == -1) {
            new MessageErrorDialog(getBaseActivity(), R.string.message_year_is_not_filled).show();
            return false;
        }
        return true;
    }

    /**
     * Does nothing when allCaps is false. Otherwise setFilters replaces any filters the field
     * already had.
     */
    public static void makeCTCmask(EditText editText, boolean allCaps) {
        if (allCaps)
            editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    /**
     * Moves the date to the given zone, keeping the instant, before formatting; null gives null.
     */
    private static String formatRegularDate(ZonedDateTime date, ZoneId timeZone) {
        if (date == null) return null;
        date = date.withZoneSameInstant(timeZone);
        return DateFormatUtils.getDate(date);
    }

    /**
     * Only the length is checked here; the characters are checked by isVinValid.
     */
    private static boolean isVinLengthCorrect(@Nullable String VIN) {
        return VIN != null && VIN.length() == VALID_VIN_LENGTH;
    }

    /**
     * Counts down from toYear to fromYear, so the newest year comes first. When fromYear is
     * greater than toYear the list is empty.
     */
    private static List<Integer> generateYearsList(int fromYear, int toYear) {
        List<Integer> result = new ArrayList<>();
        for (int i = toYear; i >= fromYear; i--) {
            result.add(i);
        }
        return result;
    }

    /**
     * Lists the current year down to 1985, newest first.
     */
    private List<Integer> generateYearsList() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int minimalYear = 1985;
        List<Integer> result = new ArrayList<>();
        for (int i = currentYear; i >= minimalYear; i--) {
            result.add(i);
        }
        return result;
    }

    /**
     * After lowercasing, each character has to be a digit or a letter a to z other than i, o and
     * q. Example: a 17-character VIN containing "O" fails. Letters outside a to z fail too.
     */
    public static boolean isVinValid(@Nullable String VIN) {
        if (!isVinLengthCorrect(VIN)) return false;
        boolean result = true;
        VIN = VIN.toLowerCase();
        for (int i = 0; i < VIN.length(); i++) {
            char c = VIN.charAt(i);
            // && binds tighter than ||, so the i, o and q exclusions apply only to letters.
            if (!(((c >= '0') && (c <= '9')) || ((c >= 'a') && (c <= 'z')) && (c != 'i') && (c != 'o') && (c != 'q'))) result = false;
        }
        return result;
    }

    /**
     * A length error takes precedence over a character error, and each shows its own dialog.
     */
    private boolean validateVin(String VIN) {
        boolean result = true;
        if (!isVinLengthCorrect(VIN)) {
            new MessageErrorDialog(getBaseActivity(), R.string.message_profile_car_add_edit_failed_vin_length).show();
            result = false;
        } else if (!isVinValid(VIN)) {
            new MessageErrorDialog(getBaseActivity(), R.string.message_profile_car_add_edit_failed_vin).show();
            result = false;
        }
        return result;
    }

    public Observable<EventAttachFile> getEventAttachFile() {
        return attachFilesViewModel.getAttachFileEvents();
    }

    //Photo
    public void openPhotoDialog() {
        attachFilesViewModel.openPhotoSelection();
    }

    /**
     * Only the newest photo in the list is used. Null or empty lists are ignored.
     */
    public void addVehiclePhoto(List<AttachedPhoto> photos) {
        if (photos != null && (!photos.isEmpty())) {

            AttachedPhoto photo = photos.get(photos.size() - 1);
            if (photo.isPhotoLoading()) {
                photoLoadingSubject.onNext(true);
            } else {
                userVehiclesStore.uploadVehicleImage(photo);
                photoLoadingSubject.onNext(false);
            }
        }

    }

    /**
     * Protected so that subclasses can change the polling delay and period used in
     * configureDevice.
     */
    protected int getDeviceConfigurationRequestDelay() {
        return REFRESH_PERIOD;
    }

    protected int getDeviceConfigurationRequestPeriod() {
        return REFRESH_PERIOD;
    }

    @Bindable
    public boolean getYearEditable() {
        return false;
    }

}
