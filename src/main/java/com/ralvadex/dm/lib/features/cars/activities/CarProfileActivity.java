/*
 * Shows a car's profile screen: photo, brand logo, name with year, connection state, detail rows
 * such as VIN and mileage, membership status and action buttons. onCreate first reads the incoming
 * intent into the shared vehicle store and the view model, then binds views, then subscribes each
 * view-model stream to a setter that shows, hides or fills one part of the layout. Clicks are
 * forwarded back to the view model. A new intent, or a successful result from the membership or
 * ownership screens, makes the view model react without recreating the screen. Views must be bound
 * before the subscriptions are made, because every setter writes to the view fields directly.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.push.model.PushNotificationType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarProfileViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class CarProfileActivity extends BaseActivity {

  /**
   * Supplies every displayed value as a stream and receives every click; handleIntent also calls
   * it, so it must be injected before onCreate's handleIntent call.
   */
  @Inject
  CarProfileViewModel vm;
  /**
   * Used here only to render the mileage as a distance in km.
   */
  @Inject
  ValuesFormatter valuesFormatter;

  private ImageView overlayView;
  private ImageView carImageView;
  private TextView usersCountView;

  private AppBarLayout appBarView;
  private ImageView brandImageView;
  private Toolbar toolbarView;

  private LinearLayout membershipContainerView;
  private RelativeLayout membershipItemView;
  private ImageView membershipIconView;
  private TextView membershipTitleView;
  private TextView membershipStateView;

  private TextView carNameView;
  private TextView carStateView;
  private LinearLayout connectTelematicsContainerView;
  private Button connectButtonView;
  private Button switchToThisCarButtonView;
  private LinearLayout proveOwnershipContainerView;
  private Button proveOwnershipButtonView;

  /**
   * Each detail row has a container bound in onBindViews, and a title and value view that onCreate
   * looks up inside that container.
   */
  private LinearLayout vinContainerView;
  private TextView vinTitleView;
  private TextView vinValueView;
  private LinearLayout mileageContainerView;
  private TextView mileageTitleView;
  private TextView mileageValueView;
  private LinearLayout transmissionContainerView;
  private TextView transmissionTitleView;
  private TextView transmissionValueView;
  private LinearLayout engineContainerView;
  private TextView engineTitleView;
  private TextView engineValueView;
  private LinearLayout plateNumberContainerView;
  private TextView plateNumberTitleView;
  private TextView plateNumberValueView;
  private LinearLayout startDateContainerView;
  private TextView startDateTitleView;
  private TextView startDateValueView;

  /**
   * These rows are LinearLayouts that act as buttons, so the whole row takes the click.
   */
  private LinearLayout serviceHistoryButtonView;
  private LinearLayout editCarButtonView;
  private TextView editCarTitleView;
  private LinearLayout manageCarUsersButtonView;
  private LinearLayout myCarsButtonView;
  private LinearLayout ownerManualContainerView;
  private LinearLayout ownerManualButtonView;
  private LinearLayout removeCarContainerView;
  private LinearLayout removeCarButtonView;

  private LinearLayout switchCarContainerView;

  /**
   * Obtained through getInstance; handleIntent writes the car from the intent into it as the
   * current car.
   */
  private UserVehiclesStore userVehiclesStore = UserVehiclesStore.getInstance();

  @Override
  protected Integer getScreenNameResId() {
    return R.string.Screen_MyCars_CarProfile;
  }


  /**
   * Handles an intent delivered to this running instance the same way as the launch intent; since
   * setIntent is not called, getIntent still returns the launch intent.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    handleIntent(intent);
  }

  @Override
  protected int getContentLayoutResourceId() {
    return R.layout.activity_new_profile_car;
  }

  @Override
  public int getNavigationIconRes() {
    return R.drawable.ic_24_toolbar_burger_light;
  }

  /**
   * Looks up every top-level view by id in the content view; onCreate calls this before any
   * toolbar, app bar or subscription code touches a view field.
   */
  protected void onBindViews(View contentView) {
    carImageView = contentView.findViewById(R.id.car_image);
    overlayView = contentView.findViewById(R.id.overlay);

    usersCountView = contentView.findViewById(R.id.users_count);

    appBarView = contentView.findViewById(R.id.app_bar);
    toolbarView = contentView.findViewById(R.id.toolbar);

    membershipContainerView = contentView.findViewById(R.id.membership_container);
    membershipItemView = contentView.findViewById(R.id.membership_item);
    membershipIconView = contentView.findViewById(R.id.membership_icon);
    membershipTitleView = contentView.findViewById(R.id.membership_title);
    membershipStateView = contentView.findViewById(R.id.membership_state);

    editCarTitleView = contentView.findViewById(R.id.edit_car_title);
    carNameView = contentView.findViewById(R.id.car_name);
    carStateView = contentView.findViewById(R.id.car_state);
    brandImageView = contentView.findViewById(R.id.brand_image);

    switchCarContainerView = contentView.findViewById(R.id.switch_car_container);
    switchToThisCarButtonView = contentView.findViewById(R.id.switch_to_this_car_button);
    connectTelematicsContainerView = contentView.findViewById(R.id.connect_telematics_container);
    connectButtonView = contentView.findViewById(R.id.connect_button);
    proveOwnershipContainerView = contentView.findViewById(R.id.prove_ownership_container);
    proveOwnershipButtonView = contentView.findViewById(R.id.prove_ownership_button);

    vinContainerView = contentView.findViewById(R.id.vin_container);
    mileageContainerView = contentView.findViewById(R.id.mileage_container);
    transmissionContainerView = contentView.findViewById(R.id.transmission_container);
    engineContainerView = contentView.findViewById(R.id.engine_container);
    plateNumberContainerView = contentView.findViewById(R.id.plate_number_container);
    startDateContainerView = contentView.findViewById(R.id.start_date_container);
    editCarButtonView = contentView.findViewById(R.id.edit_car_button);
    serviceHistoryButtonView = contentView.findViewById(R.id.service_history_button);
    manageCarUsersButtonView = contentView.findViewById(R.id.manage_car_users_button);
    myCarsButtonView = contentView.findViewById(R.id.my_cars_button);

    ownerManualContainerView = contentView.findViewById(R.id.owner_manual_container);
    ownerManualButtonView = contentView.findViewById(R.id.owner_manual_button);
    removeCarContainerView = contentView.findViewById(R.id.remove_car_container);
    removeCarButtonView = contentView.findViewById(R.id.remove_car_button);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the views are bound, which works because handleIntent only touches the store and
    // the view model, not any view.
    handleIntent(getIntent());
    onBindViews(getContentView());

    // Logs the screen-open event only on a fresh start, not when the activity is recreated from
    // saved state.
    if (savedInstanceState == null) {
      analytics.log(R.string.CarProfile_Main_ScreenOpened);
    }

    toolbarView.setTitle(R.string.car_car_profile);
    // The navigation icon toggles the sidebar instead of going back.
    toolbarView.setNavigationOnClickListener(v -> this.getSidebar().toggle());
    toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_burger_brand);

    appBarView.addOnOffsetChangedListener(createCollapsedListener());
    UIUtils.applyHeightFromWidthDefaultRatio(appBarView);

    registerViewModel(vm);

    // Every detail row reuses the ids title and tv_value, so each lookup is done inside its own
    // container; a lookup on the content view could not tell the rows apart.
    vinTitleView = vinContainerView.findViewById(R.id.title);
    vinValueView = vinContainerView.findViewById(R.id.tv_value);
    mileageTitleView = mileageContainerView.findViewById(R.id.title);
    mileageValueView = mileageContainerView.findViewById(R.id.tv_value);
    transmissionTitleView = transmissionContainerView.findViewById(R.id.title);
    transmissionValueView = transmissionContainerView.findViewById(R.id.tv_value);
    engineTitleView = engineContainerView.findViewById(R.id.title);
    engineValueView = engineContainerView.findViewById(R.id.tv_value);
    plateNumberTitleView = plateNumberContainerView.findViewById(R.id.title);
    plateNumberValueView = plateNumberContainerView.findViewById(R.id.tv_value);
    startDateTitleView = startDateContainerView.findViewById(R.id.title);
    startDateValueView = startDateContainerView.findViewById(R.id.tv_value);

    // combineLatest rebuilds the title whenever the name or the year changes, but only after both
    // have emitted at least once. Only the last two subscriptions log errors through Timber; an
    // error on any of the others goes to RxJava's global error handler.
    registerDisposable(
      vm.getCarPhoto().subscribe(this::setCarPhoto),
      vm.getUsersCount().subscribe(this::setUsersCount),
      Observable.combineLatest(vm.getName(), vm.getYear(), this::formatCarName).subscribe(this::setName),
      vm.getBrand().subscribe(this::setBrand),
      vm.getUserVehicleState().subscribe(this::setUserVehicleState),
      vm.getIsConnectTelematicsEnabled().subscribe(this::setConnectTelematicsEnabled),
      vm.getIsProveTheOwnerShipEnabled().subscribe(this::setProveTheOwnerShipEnabled),
      vm.getIsSwitchCarEnabled().subscribe(this::setSwitchCarEnabled),
      vm.getVin().subscribe(this::setVin),
      vm.getMileage().subscribe(this::setMileage),
      vm.getTransmissionType().subscribe(this::setTransmissionType),
      vm.getPlateNumber().subscribe(this::setPlateNumber),
      vm.getEngineType().subscribe(this::setEngineType),
      vm.getStartDate().subscribe(this::setStartDate),
      vm.getIsEditCarEnabled().subscribe(this::setIsEditCarEnabled),
      vm.canShowEditCarAdditionalDialogAlert().subscribe(this::setCanShowEditCarAdditionalDialogAlert),
      vm.getIsManageCarUsersEnabled().subscribe(this::setIsManageCarUsersEnabled),
      vm.getIsMyCarsEnabled().subscribe(this::setIsMyCarsEnabled),
      vm.getIsOwnerManualEnabled().subscribe(this::setIsOwnerManualEnabled),
      vm.getIsRemoveCarEnabled().subscribe(this::setIsRemoveCarEnabled),
      vm.isMembershipEnabled().subscribe(this::isMembershipEnabled),
      vm.getMembershipState().subscribe(this::setMembershipState),
      vm.getPlateNumberVisibility().subscribe(this::setPlateNumberVisibility, Timber::e),
      vm.getServiceHistoryVisibility().subscribe(this::setServiceHistoryVisibility, Timber::e)
    );

    // Each click only forwards to the view model, with no local logic.
    connectButtonView.setOnClickListener(v -> vm.onConnectClick());
    proveOwnershipButtonView.setOnClickListener(v -> vm.onProveTheOwnerShipClick());
    switchToThisCarButtonView.setOnClickListener(v -> vm.onSwitchCarClick());
    serviceHistoryButtonView.setOnClickListener(v -> vm.onServiceHistoryClick());
    manageCarUsersButtonView.setOnClickListener(v -> vm.onManageCarUsersClick());
    myCarsButtonView.setOnClickListener(v -> vm.onMyCarsClick());
    ownerManualButtonView.setOnClickListener(v -> vm.onOwnerManualClick());
    removeCarButtonView.setOnClickListener(v -> vm.onRemoveCarClick());
    membershipItemView.setOnClickListener(v -> vm.onMembershipClick());
    editCarButtonView.setOnClickListener(v -> vm.onEditCarClick());
  }


  // Shows the toolbar title and shadow only while the app bar is fully collapsed.
  private AppBarLayout.OnOffsetChangedListener createCollapsedListener() {
    return (appBarLayout, offset) -> {
      // The offset is 0 when the bar is fully expanded and goes negative down to minus the total
      // scroll range, so the bar counts as collapsed only at that exact end; e.g. with a range of
      // 300, an offset of -300 is collapsed and -299 is not.
      boolean isCollapsed = Math.abs(offset) - appBarLayout.getTotalScrollRange() == 0;
      if (isCollapsed) {
        toolbarView.setTitle(R.string.car_car_profile);
        ViewCompat.setElevation(appBarLayout, getResources().getDimension(R.dimen.shadow_height));
      } else {
        // Any partial scroll counts as expanded, so the title and shadow disappear as soon as the
        // bar starts to expand.
        toolbarView.setTitle("");
        ViewCompat.setElevation(appBarLayout, 0);
      }
    };
  }

  /**
   * An empty Optional leaves the view untouched, so a photo that was loaded earlier stays on
   * screen.
   */
  protected void setCarPhoto(Optional<ImageInfo> carPhoto) {
    carPhoto.ifPresent(imageInfo -> ImageDownloadHelper.loadFullWidthImage(carImageView, imageInfo));
  }

  /**
   * Property pairs an isAvailable flag with its data; e.g. available data 3 fills the users_count
   * string with "3", while unavailable data hides the label.
   */
  protected void setUsersCount(final Property<Integer> usersCount) {
    if (usersCount.isAvailable) {
      usersCountView.setVisibility(View.VISIBLE);
      usersCountView.setText(getString(R.string.users_count, String.valueOf(usersCount.data)));
    } else {
      usersCountView.setVisibility(View.GONE);
    }
  }

  /**
   * The year is added through the car_profile_title format only when present; with an empty year
   * the name is returned unchanged.
   */
  protected String formatCarName(String name, Optional<Integer> year) {
    if (year.isPresent()) {
      return getString(R.string.car_profile_title, name, String.valueOf(year.get()));
    } else {
      return name;
    }
  }

  protected void setName(String carName) {
    carNameView.setText(carName);
  }

  /**
   * The logo image comes from BrandExt for the brand; an empty brand does nothing, so any earlier
   * logo stays in place.
   */
  protected void setBrand(Optional<Brand> brand) {

    brand.ifPresentOrElse(b -> ImageDownloadHelper.loadFullWidthImage(this.brandImageView,
                              BrandExt.getBrandImage(b)),
                          () -> { });
  }

  /**
   * NOT_CONNECTED hides the state label; every other state shows the text and start-side icon that
   * the enum value carries.
   */
  private void setUserVehicleState(UserVehicleState userVehicleState) {
    if (userVehicleState == UserVehicleState.NOT_CONNECTED) {
      carStateView.setVisibility(View.GONE);
    } else {
      carStateView.setVisibility(View.VISIBLE);
      carStateView.setText(userVehicleState.getNameResId());
      carStateView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        this.getDrawable(userVehicleState.getIconResId()),
        null,
        null,
        null);
    }
  }

  protected void setConnectTelematicsEnabled(Boolean isEnabled) {
    connectTelematicsContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  protected void setProveTheOwnerShipEnabled(Boolean isEnabled) {
    proveOwnershipContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  protected void setSwitchCarEnabled(Boolean isEnabled) {
    switchCarContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  /**
   * As in the other detail setters, the title is set again on every emission and the row is
   * visible only while a value is present.
   */
  protected void setVin(Optional<String> vin) {
    vinTitleView.setText(R.string.profile_car_text_vin);

    if (vin.isPresent()) {
      vinContainerView.setVisibility(View.VISIBLE);
      vinValueView.setText(vin.get());
    } else {
      vinContainerView.setVisibility(View.GONE);
    }
  }

  /**
   * The mileage number is rendered by formatDistanceInKm; an unavailable Property hides the whole
   * row.
   */
  protected void setMileage(Property<Integer> mileage) {
    mileageTitleView.setText(R.string.mileage_hint);

    if (mileage.isAvailable) {
      mileageContainerView.setVisibility(View.VISIBLE);
      mileageValueView.setText(valuesFormatter.formatDistanceInKm(mileage.data));
    } else {
      mileageContainerView.setVisibility(View.GONE);
    }
  }

  protected void setTransmissionType(Optional<TransmissionType> transmissionType) {
    transmissionTitleView.setText(R.string.profile_car_text_gearbox);

    transmissionType.ifPresentOrElse(tt -> {
      transmissionContainerView.setVisibility(View.VISIBLE);
      transmissionValueView.setText(tt.getName());
    }, () -> transmissionContainerView.setVisibility(View.GONE));
  }

  /**
   * Unlike the other rows, an empty plate number neither hides the row nor clears the old text;
   * the row's visibility comes only from setPlateNumberVisibility.
   */
  private void setPlateNumber(Optional<String> plateNumber) {
    plateNumberTitleView.setText(R.string.profile_car_text_number);

    if (plateNumber.isPresent()) {
      plateNumberValueView.setText(plateNumber.get());
    }
  }

  /**
   * Driven by its own stream, independently of whether a plate number has been set.
   */
  protected void setPlateNumberVisibility(boolean isVisible) {
    plateNumberContainerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  protected void setEngineType(Optional<EngineType> engineType) {
    engineTitleView.setText(R.string.profile_car_text_engine);

    engineType.ifPresentOrElse(et -> {
      engineContainerView.setVisibility(View.VISIBLE);
      engineValueView.setText(et.getName());
    }, () -> engineContainerView.setVisibility(View.GONE));
  }

  protected void setStartDate(Optional<ZonedDateTime> startDate) {
    startDateTitleView.setText(R.string.profile_car_start_date);

    startDate.ifPresentOrElse(st -> {
      startDateContainerView.setVisibility(View.VISIBLE);
      startDateValueView.setText(DateFormatUtils.getDate(st));
    }, () -> startDateContainerView.setVisibility(View.GONE));
  }

  protected void setIsEditCarEnabled(Boolean isEnabled) {
    editCarButtonView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  /**
   * When true, the attention icon goes at the right end of the edit-car title; passing 0 for every
   * position removes any drawable.
   */
  private void setCanShowEditCarAdditionalDialogAlert(Boolean canShowEditCarAdditionalDialogAlert) {
    if (canShowEditCarAdditionalDialogAlert) {
      editCarTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_24_attention_alert, 0);
    } else {
      editCarTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  protected void setIsManageCarUsersEnabled(Boolean isEnabled) {
    manageCarUsersButtonView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  protected void setIsMyCarsEnabled(Boolean isEnabled) {
    myCarsButtonView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  protected void setIsOwnerManualEnabled(Boolean isEnabled) {
    ownerManualContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  protected void setIsRemoveCarEnabled(Boolean isEnabled) {
    removeCarContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  protected void isMembershipEnabled(Boolean isEnabled) {
    membershipContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  /**
   * Only the text changes here; whether the membership row is shown is decided separately by
   * isMembershipEnabled.
   */
  protected void setMembershipState(MembershipState membershipState) {
    membershipStateView.setText(getMembershipState(membershipState));
  }

  protected void setServiceHistoryVisibility(boolean isEnabled) {
    serviceHistoryButtonView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  /**
   * Does nothing unless the extras hold a "car" entry, and this includes ignoring any dialog
   * state. When that entry is present, the car becomes the store's current car, and the
   * "dialog_state" push type then picks the view-model callback that receives the push's "alert"
   * text.
   */
  private void handleIntent(Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras != null && extras.containsKey("car")) {
      final UserVehicle userVehicle = (UserVehicle) extras.getSerializable("car");
      Timber.d("CarActivity handler %s", userVehicle);
      userVehiclesStore.setCurrentCar(userVehicle);

      // The guest is read only when the extra exists and stays null otherwise; only the
      // phone-change case uses it.
      UserResponseItem guest = extras.containsKey("guest")
                 ? (UserResponseItem) extras.getSerializable("guest")
                 : null;

      if (extras.containsKey("dialog_state")) {
        final PushNotificationType notificationType =
          (PushNotificationType) extras.getSerializable("dialog_state");
        final String alert = extras.getString("alert");

        // Push types that are not listed reach the default branch and are ignored.
        switch (notificationType) {
          case GUEST_ACCESS_GRANTED:
            vm.onGuestAccessGranted(userVehicle, alert);
            break;
          case GUEST_ACCESS_GUEST_REMOVED:
            vm.onGuestAccessGuestRemoved(alert);
            break;
          case GUEST_ACCESS_GUEST_CHANGE_PHONE:
            String newPhone = extras.getString("new_phone");
            String oldPhone = extras.getString("old_phone");
            // The phone change is passed on only when both the old and the new number are present;
            // the guest passed with them may still be null.
            if (newPhone != null && oldPhone != null) {
              vm.onGuestAccessPhoneChanged(guest, newPhone, oldPhone);
            }
            break;
          default:
            break;
        }
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request codes of the membership and proof-of-ownership screens
    if (requestCode == 10000
        || requestCode == 4352) {
      // Only a successful result reloads the vehicle. A cancelled screen leaves the data as it is,
      // and any other request code goes to the base class.
      if (resultCode == RESULT_OK) {
        vm.reloadUserVehicle();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Any other state, including null, gives an empty string, which blanks the state label.
   */
  protected String getMembershipState(MembershipState state) {
    if (state == MembershipState.ACTIVE) {
      return getString(R.string.membership_status_active);
    } else if (state == MembershipState.PROLONGATION) {
      return getString(R.string.membership_status_expires_soon);
    } else if (state == MembershipState.EXPIRED) {
      return getString(R.string.membership_status_expired);
    } else if (state == MembershipState.ABSENT) {
      return getString(R.string.membership_status_absent);
    } else {
      return "";
    }
  }

  /**
   * Returns false; onCreate sets up the Toolbar from this screen's own layout.
   */
  @Override
  protected boolean hasToolbar() {
    return false;
  }

  @Override
  protected boolean isHasNavigationDrawer() {
    return true;
  }

}
