/*
 * Shows the insurance request details screen, binding its layout to
 * InsuranceRequestDetailsViewModel and its file-attach section to AttachmentViewModel.
 * onViewCreated connects the view model's streams to the UI on the main thread. The filled state
 * of the request turns the save action on or off. A PERIOD event opens a dialog of month counts
 * taken from a resource array, and the chosen count goes back through setPeriod. Each emitted
 * vehicle updates the image and the state badge. The inherited accept and cancel actions call
 * acceptDetails and back.
 */
package com.ralvadex.dm.lib.features.insurance.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.fileattach.AttachmentViewHelper;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.databinding.FragmentInsuranceDetailsBinding;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InsuranceDetailsFragment extends AcceptOrNotFragment {

  @Inject
  InsuranceRequestDetailsViewModel viewModel;
  @Inject
  AttachmentViewModel attachmentViewModel;
  private ImageView vehicleImageView;
  private ImageView vehicleBadgeImageView;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The binding is made on the content view from getContent, not on the root view passed in; the
    // two image views below are looked up in the root view instead.
    FragmentInsuranceDetailsBinding binding = DataBindingUtil.bind(getContent());
    binding.setVm(viewModel);
    analytics.log(R.string.Insurance_InsuranceDetails_ScreenOpened);

    vehicleImageView = view.findViewById(R.id.car_image);
    vehicleBadgeImageView = view.findViewById(R.id.car_badge);
    binding.fileAttach.setVm(attachmentViewModel);

    // All four subscriptions go through registerDisposable, so the base fragment's lifecycle
    // handling owns them. observeOn moves each UI update onto the main thread.
    registerDisposable(
        new AttachmentViewHelper(attachmentViewModel, getActivity()).attach(),
        viewModel.getRequestFilled().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSaveEnable),
        viewModel.getDetailsEvents().observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
          // Only PERIOD is handled; other event values fall through and do nothing.
          switch (event) {
            case PERIOD:
              showPeriodSelection();
              break;
          }
        }, Timber::e),
        viewModel.getVehicle().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setVehicleImage, Timber::e)
    );
  }

  @Override
  protected int getContentRes() {
    return R.layout.fragment_insurance_details;
  }

  @Override
  protected int getTitleRes() {
    return R.string.insurance_details;
  }

  public void showPeriodSelection() {
    // The month counts are boxed into a List because the dialog takes an Observable of a List. For
    // example, an array holding 6 and 12 becomes [6, 12], which is emitted once through
    // Observable.just.
    int[] ints = this.getContext().getResources().getIntArray(R.array.insurance_periods);
    List<Integer> periods = new ArrayList<>();
    for (int i : ints) {
      periods.add(i);
    }
    DmBaseListDialog<Integer> dialog = new DmBaseListDialog<>(
        getContext(),
        new BaseListAdapter<Integer>(getContext(), null, R.layout.item_text_only) {
          @Override
          public void bindView(View view, int position, Integer item) {
            // getQuantityString picks the plural form from item and also formats item into it, so
            // a count of 1 and a count of 12 can get different wordings.
            String text = InsuranceDetailsFragment.this.getContext().getResources().getQuantityString(R.plurals.months_count, item, item);
            DataBindingUtil.bind(view).setVariable(BR.text, text);
          }
        },
        Observable.just(periods),
        getContext().getString(R.string.due_period)
    );
    dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {
      @Override
      public void onSelect(Integer item) {
        viewModel.setPeriod(item);
      }

      // Cancelling the dialog leaves the view model's period unchanged.
      @Override
      public void onCancel() {

      }
    });
    dialog.show();
  }

  /**
   * Called for each vehicle the view model emits. The rounded remote image is used when the
   * vehicle has an image URL, and the placeholder is used when it does not. The badge is hidden
   * for NOT_CONNECTED; for any other state it shows that state's own badge drawable.
   */
  protected void setVehicleImage(UserVehicle vehicle) {
    Drawable placeholderDrawable = getContext().getDrawable(R.drawable.ic_placeholder_vehicle_list);
    String imagePath = UserVehicleExt.getVehicleImageUrl(vehicle);

    if (imagePath != null) {
      ImageDownloadHelper.loadRoundImage(vehicleImageView, imagePath, placeholderDrawable);
    } else {
      vehicleImageView.setImageDrawable(placeholderDrawable);
    }

    if (vehicle.getUserVehicleState() == UserVehicleState.NOT_CONNECTED) {
      vehicleBadgeImageView.setVisibility(View.GONE);
    } else {
      vehicleBadgeImageView.setVisibility(View.VISIBLE);
      Drawable badge = getContext().getDrawable(vehicle.getUserVehicleState().getBadgeResId());
      vehicleBadgeImageView.setImageDrawable(badge);
    }
  }

  @Override
  public void save() {
    viewModel.acceptDetails();
  }

  @Override
  public void cancel() {
    viewModel.back();
  }

  @Override
  protected Integer getScreenNameResId() {
    return R.string.Screen_Insurance_Details;
  }
}
