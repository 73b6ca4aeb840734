/*
 * Shows proof-of-ownership information for the repository's current user vehicle and picks owner
 * or guest wording by its access type. onCreate binds the four text views first, because
 * handleUserVehicle writes to them. It then subscribes to the current vehicle, unwraps the
 * Optional and delivers the vehicle on the main thread. Errors are only logged with Timber. The
 * subscription is handed to registerDisposable.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ProofOfOwnershipInfoActivity extends BaseActivity {

  private TextView tvText1;
  private TextView tvText2;
  private TextView tvText3;
  private TextView tvText4;

  @Inject
  VanillaUserVehiclesRepositoryRx userVehiclesRepository;

  @Override
  protected int getContentLayoutResourceId() {
    return R.layout.activity_poo_info;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    tvText1 = findViewById(R.id.tv_text_1);
    tvText2 = findViewById(R.id.tv_text_2);
    tvText3 = findViewById(R.id.tv_text_3);
    tvText4 = findViewById(R.id.tv_text_4);

    registerDisposable(
        userVehiclesRepository
            .getCurrentUserVehicle()
            .map(Optional::get)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleUserVehicle, Timber::e)
    );

  }

  /**
   * MASTER gets all four owner text blocks with the last two forced visible. Any other access
   * type, including null, gets the guest wording with the expiry date, and the last two views are
   * hidden.
   */
  protected void handleUserVehicle(UserVehicle userVehicle) {
    if (userVehicle.getAccessType() == VehicleAccessType.MASTER) {
       analytics.setCurrentScreen(this, R.string.Screen_PoO_InfoOwner, getClass());
      // Master, render owner Info screen with all four text blocks

      tvText1.setText(R.string.proof_of_ownership_info_master_1);

      tvText2.setText(
          getString(R.string.proof_of_ownership_info_master_2)
      );

      tvText3.setText(R.string.proof_of_ownership_info_master_3);

      tvText4.setText(
          getString(R.string.proof_of_ownership_info_master_4)
      );

      // Visibility is set explicitly because an earlier guest render may have hidden these views
      // if this handler runs again.
      tvText3.setVisibility(View.VISIBLE);
      tvText4.setVisibility(View.VISIBLE);
    }

    else {
       // Not master, render guest Info screen
       analytics.setCurrentScreen(this, R.string.Screen_PoO_InfoGuest, getClass());

      tvText1.setText(R.string.proof_of_ownership_info_guest_1);

      // The proof expiry is formatted by DateFormatUtils.getDate and passed as the format argument
      // of the guest string.
      tvText2.setText(
          getString(R.string.proof_of_ownership_info_guest_2_version_2,
              DateFormatUtils.getDate(userVehicle.getProofExpiry()))
      );

      tvText3.setVisibility(View.GONE);
      tvText4.setVisibility(View.GONE);

    }
  }
}
