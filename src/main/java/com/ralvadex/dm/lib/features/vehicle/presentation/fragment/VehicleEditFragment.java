/*
 * Lets the user edit a vehicle profile: brand, model, year, VIN, mileage, engine, transmission,
 * registration and plate numbers, plus a photo. onViewCreated binds each field to a holder and
 * sets input filters. onStart then wires streams both ways: it pushes VehicleEditViewModel values
 * into the holders and sends holder edits and clicks back to the view model. All subscriptions
 * live from onStart to onStop, where they are cleared together. Selection events from the view
 * model open list dialogs whose picks go back through the view model's setters, and save() hands
 * off to viewModel.submit().
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.TransmissionType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.SymbolInputFilter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.cars.adapters.CarEngineAdapter;
import com.ralvadex.dm.lib.features.cars.adapters.CarTransmissionAdapter;
import com.ralvadex.dm.lib.features.cars.adapters.CarYearAdapter;
import com.ralvadex.dm.lib.features.cars.ui.VinInputView;
import com.ralvadex.dm.lib.features.vehicle.presentation.holder.TextEditViewHolder;
import com.ralvadex.dm.lib.features.vehicle.presentation.holder.ValueEditViewHolder;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel.ShowYearSelectionEvent;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehicleEditFragment extends AcceptOrNotFragment {

    /**
     * Passed as the second constructor argument to every TextEditViewHolder created in
     * onViewCreated.
     */
    public static final int SKIP_TEXT_CHANGES = 1;
    /**
     * Width-to-height ratio handed to ImageUtils when sizing the vehicle photo download.
     */
    private static final float IMAGE_VEHICLE_RATIO = 1.36f;

    /**
     * Maximum number of characters the mileage field accepts, enforced by a LengthFilter.
     */
    private static int MILEAGE_LENGTH = 6;
    /**
     * Maximum number of characters the registration number field accepts.
     */
    private static int REG_NUMBER_LENGTH = 9;

    /**
     * Filled by the member injector before the view exists; onStart depends on it being set.
     */
    @Inject
    VehicleEditViewModel viewModel;
    @Inject
    ValuesFormatter formatter;

    private ImageView imgVehicle;
    private ValueEditViewHolder brandHolder;
    private ValueEditViewHolder modelHolder;
    private ValueEditViewHolder yearHolder;
    private TextEditViewHolder vinHolder;
    private TextEditViewHolder mileageHolder;
    private TextEditViewHolder regNumberHolder;
    private TextEditViewHolder plateNumberHolder;
    private ValueEditViewHolder engineHolder;
    private ValueEditViewHolder transmissionHolder;
    private TextView addInfoTitle;
    private Toolbar toolbar;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_CarProfile_EditingCarProfile;
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_vehicle_edit;
    }

    @Override
    protected int getTitleRes() {
        return R.string.car_profile_editing;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        toolbar = view.findViewById(R.id.toolbar);
        imgVehicle = view.findViewById(R.id.img_vehicle);
        vinHolder = new TextEditViewHolder(view.findViewById(R.id.vin), SKIP_TEXT_CHANGES);
        brandHolder = new ValueEditViewHolder(view.findViewById(R.id.brand_name));
        modelHolder = new ValueEditViewHolder(view.findViewById(R.id.model_name));
        yearHolder = new ValueEditViewHolder(view.findViewById(R.id.year));
        mileageHolder = new TextEditViewHolder(view.findViewById(R.id.mileage), SKIP_TEXT_CHANGES);
        // The title is looked up inside the additionalFields container, so it resolves to that
        // section's own title view rather than another R.id.title in the layout.
        addInfoTitle = view.findViewById(R.id.additionalFields).findViewById(R.id.title);
        engineHolder = new ValueEditViewHolder(view.findViewById(R.id.engine));
        transmissionHolder = new ValueEditViewHolder(view.findViewById(R.id.transmission));
        regNumberHolder = new TextEditViewHolder(view.findViewById(R.id.regNumber), SKIP_TEXT_CHANGES);
        plateNumberHolder =
            new TextEditViewHolder(view.findViewById(R.id.plateNumber), SKIP_TEXT_CHANGES);
        // Set height for image container from its width using the default ratio
        View imgContainer = view.findViewById(R.id.image_container);
        UIUtils.applyHeightFromWidthDefaultRatio(imgContainer);

        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        // The close icon behaves like the system back button, leaving the screen without calling
        // save().
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // Filters run in array order, each one receiving the previous one's output. AllCaps
        // therefore uppercases typed letters before the length and symbol checks, so a lowercase
        // letter is judged as its uppercase form.
        vinHolder.etValue.setFilters(new InputFilter[] {
            new InputFilter.AllCaps(), new InputFilter.LengthFilter(VinInputView.VIN_LENGTH),
            new SymbolInputFilter(getString(R.string.vin_number_digits))
        });

        vinHolder.etValue.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mileageHolder.etValue.setKeyListener(
            DigitsKeyListener.getInstance(getString(R.string.mileage_digits)));
        // setFilters replaces any existing filters, so the mileage field keeps only this length
        // limit; the allowed characters come from the key listener set above.
        mileageHolder.etValue.setFilters(new InputFilter[] { new InputFilter.LengthFilter(MILEAGE_LENGTH) });

        String plateNumberAcceptSymbols = getString(R.string.profile_car_plate_number_digits);
        // A single-character insert is dropped (returns "") unless plateNumberAcceptSymbols
        // contains it; returning null keeps the input as is. A source longer than one character,
        // such as pasted text, is not checked here.
        InputFilter plateNumberDigitsOnly = (source, start, end, dest, dstart, dend) -> {
            if (source != null && source.length() == 1) {
                if (!plateNumberAcceptSymbols.contains("" + source)) {
                    return "";
                }
            }
            return null;
        };
        plateNumberHolder.etValue.setFilters(
            new InputFilter[] { new InputFilter.AllCaps(), plateNumberDigitsOnly });
        // Registration numbers get the same single-character symbol check as plate numbers. The
        // length limit comes before it, so a text is cut to nine characters before the symbol
        // check sees it.
        regNumberHolder.etValue.setFilters(new InputFilter[] {
            new InputFilter.AllCaps(), new InputFilter.LengthFilter(REG_NUMBER_LENGTH),
            (source, start, end, dest, dstart, dend) -> {
                if (source != null && source.length() == 1) {
                    if (!plateNumberAcceptSymbols.contains("" + source)) {
                        return "";
                    }
                }
                return null;
            }
        });

        addInfoTitle.setText(R.string.car_additional_info);
        addInfoTitle.setAllCaps(true);
    }

    /**
     * Does nothing when the fragment is not attached to a base activity or that activity has no
     * progress dialog.
     */
    protected void handleLoading(Boolean isLoading) {
        if (getBaseActivity() != null) {
            DealerMobilityProgressDialog progressDialog = getBaseActivity().getProgressDialog();
            if (progressDialog != null) {
                if (isLoading) {
                    progressDialog.show();
                } else {
                    progressDialog.hide();
                }
            }
        }
    }

    /**
     * Forwards the view model's save-allowed flag to AcceptOrNotFragment, which controls the save
     * action.
     */
    protected void handleCanSave(Boolean canSave) {
        setSaveEnable(canSave);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every disposable is registered here and cleared in onStop, so the bindings are rebuilt
        // on each start. Only the loading and plate-visibility streams switch to the main thread;
        // the others run their handlers on whatever thread emits.
        registerDisposable(viewModel.getImageUrl()
                               .subscribe(this::handlePhoto, Timber::e),
            viewModel.getVin()
                .subscribe(vinHolder::set, Timber::e),
            viewModel.getBrand()
                .subscribe(brandHolder::set, Timber::e),
            viewModel.getModel()
                .subscribe(modelHolder::set, Timber::e),
            viewModel.getYear()
                .subscribe(yearHolder::set, Timber::e),
            viewModel.getMileage()
                .take(1)
                .subscribe(mileage -> {
                    // take(1) means only the first mileage value reaches the field. After that,
                    // the mileage flows only from the field to the view model, so the user's
                    // typing is not overwritten.
                    mileageHolder.set(mileage);
                    // Runs after set() so the caret can be placed at the end of the text just
                    // shown.
                    setMileageHighlight(mileage.value);
                }),
            viewModel.getEngineType()
                .subscribe(engineHolder::set, Timber::e),
            viewModel.getTransmission()
                .subscribe(transmissionHolder::set, Timber::e),

            viewModel.getRegNumber()
                .subscribe(regNumberHolder::set, Timber::e),
            viewModel.getPlateNumber()
                .subscribe(plateNumberHolder::set, Timber::e),
            viewModel.getLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoading, Timber::e),
            viewModel.getYearSelectEvent()
                .subscribe(this::openProductionYearSelectionDialog, Timber::e),
            viewModel.getTransmissionSelectEvent()
                .subscribe(this::openTransmissionDialog, Timber::e),
            viewModel.getEngineSelectEvent()
                .subscribe(this::openEngineDialog, Timber::e),
            viewModel.isCanSave()
                .subscribe(this::handleCanSave, Timber::e),

            // View Listeners
            vinHolder.getValue()
                .subscribe(viewModel::setVin),
            brandHolder.getClicks()
                .subscribe(__ -> viewModel.onBrandClick()),
            modelHolder.getClicks()
                .subscribe(__ -> viewModel.onModelClick()),
            yearHolder.getClicks()
                .subscribe(__ -> viewModel.onYearClick()),
            mileageHolder.getValue()
                .subscribe(viewModel::setMileage, Timber::e),
            engineHolder.getClicks()
                .subscribe(__ -> viewModel.onEngineClick()),
            transmissionHolder.getClicks()
                .subscribe(__ -> viewModel.onTransmissionClick()),
            regNumberHolder.getValue()
                .subscribe(viewModel::setRegNumber),
            plateNumberHolder.getValue()
                .subscribe(viewModel::setPlateNumber),
            RxView.clicks(imgVehicle)
                .subscribe(viewModel::onChangePhotoClick),
            viewModel.getPlateNumberVisibility()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setPlateNumberVisibility, Timber::e));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registrations in onStart, so no view-model events reach the views while
        // the fragment is stopped.
        clearDisposables();
    }

    @Override
    public void save() {
        viewModel.submit();
    }

    @Override
    public void cancel() {

    }

    /**
     * A null ImageInfo or an empty URL clears the image. Otherwise the download is sized to the
     * full screen width at IMAGE_VEHICLE_RATIO.
     */
    protected void handlePhoto(ImageInfo imageInfo) {
        if (imageInfo != null && !TextUtils.isEmpty(imageInfo.getUrl())) {
            Point imageSize = ImageUtils.getImageSizeByFullWidth(
                getActivity(), IMAGE_VEHICLE_RATIO);
            ImageDownloadHelper.loadImage(imgVehicle, imageInfo.getUrl(), imageSize);
        } else {
            imgVehicle.setImageDrawable(null);
        }
    }

    /**
     * The dialog lists the years carried by the event. A pick is passed to viewModel.setYear, and
     * cancelling leaves the year unchanged.
     */
    protected void openProductionYearSelectionDialog(ShowYearSelectionEvent show) {
        List<Integer> years = show.years;
        DmBaseListDialog<Integer> dialog = new DmBaseListDialog<>(
            getActivity(), new CarYearAdapter(getActivity(), years),
            getString(R.string.profile_car_text_year_release));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {
            @Override
            public void onSelect(Integer item) {
                viewModel.setYear(item);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * The adapter starts with an empty list. The dialog gets the choices from the event's
     * transmissions converted to an Observable, and a pick goes to viewModel.setTransmission.
     */
    protected void openTransmissionDialog(VehicleEditViewModel.ShowTransmissionSelectionEvent show) {
        DmBaseListDialog<TransmissionType> transmissionsDialog = new DmBaseListDialog<TransmissionType>(
            getContext(), new CarTransmissionAdapter(getContext(), new ArrayList<>()),
            show.transmissions.toObservable(), getString(R.string.shop_transmission));
        transmissionsDialog.setSelectCallback(new DmBaseListDialog.SelectCallback<TransmissionType>() {
            @Override
            public void onSelect(TransmissionType item) {
                viewModel.setTransmission(item);
            }

            @Override
            public void onCancel() {

            }
        });
        transmissionsDialog.show();
    }

    /**
     * Same pattern as the transmission dialog: an empty adapter, the choices streamed in from the
     * event's engines, and a pick passed to viewModel.setEngine.
     */
    protected void openEngineDialog(VehicleEditViewModel.ShowEngineSelectionEvent show) {
        DmBaseListDialog<EngineType> engineDialog = new DmBaseListDialog<EngineType>(
            getContext(), new CarEngineAdapter(getContext(), new ArrayList<>()),
            show.engines.toObservable(), getString(R.string.shop_engine_type));
        engineDialog.setSelectCallback(new DmBaseListDialog.SelectCallback<EngineType>() {
            @Override
            public void onSelect(EngineType item) {
                viewModel.setEngine(item);
            }

            @Override
            public void onCancel() {

            }
        });
        engineDialog.show();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden plate row takes no space in the layout.
     */
    protected void setPlateNumberVisibility(boolean visible) {
        plateNumberHolder.itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Acts only when the HIGHLIGHT_MILEAGE argument is true; it defaults to false when missing.
     * Then the field takes focus, the keyboard opens after a delay, and the caret goes to the end
     * of the text. For example, "12500" puts the caret at 5; an empty or null mileage leaves the
     * selection alone.
     */
    protected void setMileageHighlight(String mileage) {
        boolean highlightMileage = getArguments() != null
                                       && getArguments().getBoolean("HIGHLIGHT_MILEAGE", false);
        if (highlightMileage) {
            mileageHolder.etValue.requestFocusFromTouch();
            UIUtils.showKeyboardWithDelay(mileageHolder.etValue);
            if (!TextUtils.isEmpty(mileage)) {
                mileageHolder.etValue.setSelection(mileage.length());
            }
        }
    }
}
