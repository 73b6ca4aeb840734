/*
 * Hosts the add-car flow in one container. The car fragment is added at the bottom, and four
 * picker fragments are added over it or removed as the view model's streams emit true or false.
 * The open-add-car stream removes every picker at once. onCreate wires these streams, adds the car
 * fragment, then sets up the view model by the intent: device extras start a device-based setup,
 * otherwise a plain creation with an optional VIN. Back closes the topmost picker, or finishes the
 * screen when none is open.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.OnBackPressedHandler;
import com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment;
import com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment;
import com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment;
import com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment;
import com.ralvadex.dm.lib.features.cars.model.DevicePreliminaryWithModel;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

/**
 * Adds a car, or a car with a telematics device. The car overview lies underneath; the brand,
 * model, mileage and dealer pickers are laid over it as the shared view model asks.
 */
public class AddCarActivity extends BaseActivity implements OnBackPressedHandler {

    private static final String EXTRA_PRELIMINARY = "device_preliminary";
    private static final String EXTRA_USER_VEHICLE = "user_vehicle";
    private static final String TAG_CAR = "car";
    private static final String TAG_BRAND = "brand";
    private static final String TAG_MODEL = "model";
    private static final String TAG_MILEAGE = "mileage";
    private static final String TAG_DEALER = "dealer";
    /**
     * Used only to check membership; back finds the top picker by fragment order, not by the order
     * of this list.
     */
    private static final List<String> PICKER_TAGS = Arrays.asList(TAG_BRAND, TAG_MODEL, TAG_MILEAGE, TAG_DEALER);

    @Inject
    EditedUserVehicleViewModel viewModel;

    @Inject
    CarsNavigator navigator;

    /**
     * Intent for the plain creation path; isAddOnly is passed to setAddCarOnly.
     */
    public static Intent createIntent(Context context, boolean isAddOnly) {
        Intent intent = new Intent(context, AddCarActivity.class);
        intent.putExtra(CarScreens.EXTRA_IS_ADD_ONLY, isAddOnly);
        return intent;
    }

    /**
     * Intent for the device path; onCreate reads both values back with getSerializableExtra.
     */
    public static Intent createIntent(Context context, DevicePreliminaryWithModel preliminaryWithModel, UserVehicle userVehicle) {
        Intent intent = new Intent(context, AddCarActivity.class);
        intent.putExtra(EXTRA_PRELIMINARY, preliminaryWithModel);
        intent.putExtra(EXTRA_USER_VEHICLE, userVehicle);
        return intent;
    }

    @Override
    protected Module createModule() {
        // Same module that AddCarUserActivity uses.
        return getModulesProvider().getCreateCarModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        registerViewModel(viewModel);

        // Each picker stream adds its fragment on true and removes it on false, on the main thread
        // where fragment transactions must run.
        registerDisposable(
                overlay(viewModel.getOpenBrandSelectionStream(), TAG_BRAND, SelectBrandFragment::new),
                overlay(viewModel.getOpenModelSelectionStream(), TAG_MODEL, SelectModelFragment::new),
                overlay(viewModel.getOpenMileageEditingStream(), TAG_MILEAGE, AddMileageFragment::new),
                overlay(viewModel.getOpenDealerEditingStream(), TAG_DEALER, SelectDealerFragment::new),
                viewModel.getOpenAddCarScreenStream()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(open -> {
                            for (String tag : PICKER_TAGS) {
                                // Passing a null factory is fine here: with show false, the
                                // factory is never called.
                                showFragment(tag, null, false);
                            }
                        }, Timber::e));

        // The view model is new after a recreation too, so it is set up every time; fragments the
        // manager restored are not added twice.
        showFragment(TAG_CAR, AddCarFragment::new, true);
        Intent intent = getIntent();
        // addAndChoose is passed on both paths. Only the plain path reads the add-only flag, which
        // defaults to true.
        boolean addAndChoose = intent.getBooleanExtra(CarScreens.EXTRA_ADD_AND_CHOOSE, false);
        if (intent.hasExtra(EXTRA_PRELIMINARY)) {
            viewModel.setAddAndChoose(addAndChoose);
            // If the user vehicle extra is absent, getSerializableExtra returns null and null is
            // passed on.
            viewModel.initByDevicePreliminaryInfo((DevicePreliminaryWithModel) intent.getSerializableExtra(EXTRA_PRELIMINARY),
                    (UserVehicle) intent.getSerializableExtra(EXTRA_USER_VEHICLE));
        } else {
            viewModel.setAddCarOnly(intent.getBooleanExtra(CarScreens.EXTRA_IS_ADD_ONLY, true));
            viewModel.setAddAndChoose(addAndChoose);
            viewModel.initCreation();
            String vin = intent.getStringExtra(CarScreens.EXTRA_VIN);
            // The VIN is applied only when the extra is present.
            if (vin != null) {
                viewModel.setVin(vin);
            }
        }
    }

    /**
     * Errors are logged through Timber, and under RxJava rules that error also ends this
     * subscription.
     */
    private Disposable overlay(Observable<Boolean> stream, String tag, Callable<Fragment> factory) {
        return stream.observeOn(AndroidSchedulers.mainThread())
                .subscribe(show -> showFragment(tag, factory, show), Timber::e);
    }

    /**
     * Keeps at most one fragment per tag: showing a tag that is already present, or hiding one
     * that is absent, does nothing. commitNow applies the change at once, so the next
     * findFragmentByTag sees it, and AllowingStateLoss lets it run after state is saved.
     * Exceptions, including any from the factory, are only logged.
     */
    private void showFragment(String tag, Callable<Fragment> factory, boolean show) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        try {
            if (show && fragment == null) {
                manager.beginTransaction().add(R.id.content, factory.call(), tag).commitNowAllowingStateLoss();
            } else if (!show && fragment != null) {
                manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Back closes the picker on top, unless the picker handles it itself; with no picker open the
     * screen closes.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks from the last-added fragment, so the topmost picker wins; with car, brand and
        // model added, model is checked first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (PICKER_TAGS.contains(fragment.getTag())) {
                // A picker that is not a BaseFragment, or whose onBackPressed returns false, is
                // removed; one that returns true stays open.
                if (!(fragment instanceof BaseFragment) || !((BaseFragment) fragment).onBackPressed()) {
                    showFragment(fragment.getTag(), null, false);
                }
                return;
            }
        }
        onBack();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4352: proof of ownership opened after the car was added; its result ends this screen.
        if (requestCode == 4352) {
            // The result is passed up unchanged before this screen finishes.
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        // A bare layout; every fragment is added into R.id.content.
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
