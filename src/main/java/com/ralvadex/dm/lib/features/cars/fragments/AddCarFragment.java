/*
 * Shows the overview screen for adding or connecting a car, with the layout data-bound to the
 * injected EditedUserVehicleViewModel. Once the view is created it sets up a back arrow, an
 * add-photo menu item and a collapsing app bar that shows a title and shadow only when fully
 * collapsed. Photo loading, photo URL and file-attachment streams are subscribed in onViewCreated
 * and handed to registerDisposable. Car activation state is subscribed in onResume and disposed in
 * onPause. One progress dialog serves both photo loading and activation, and a lazily built error
 * dialog reports failed attachments.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.OnBackPressedHandler;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.databinding.FragmentAddAutoBinding;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddCarFragment extends BaseFragment {

    @Inject
    EditedUserVehicleViewModel viewModel;

    private Toolbar toolbarView;
    private AppBarLayout appBarView;
    private DealerMobilityProgressDialog progressDialog;
    private OnBackPressedHandler backPressedHandler;
    private FragmentAddAutoBinding binding;
    private BaseDialog attachErrorDialog;
    Disposable activationDisposable;

    @Override
    protected Integer getScreenNameResId() {
        // The view model's add-only flag picks the analytics screen name: false gives the
        // connect-car name, true gives the add-car name.
        if (!viewModel.isAddCarOnly()) {
            return R.string.Screen_Connect_YourCarOverview;
        }

        return R.string.Screen_Add_YourCarOverview;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The back handler is set only when the host implements OnBackPressedHandler; otherwise
        // the toolbar's back arrow does nothing.
        if (context instanceof OnBackPressedHandler) {
            backPressedHandler = (OnBackPressedHandler) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_auto, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = DataBindingUtil.bind(view);
        // Exposes the view model to the layout as its car variable, so layout expressions read the
        // vehicle being edited.
        binding.setCar(viewModel);

        UIUtils.applyHeightFromWidthDefaultRatio(view.findViewById(R.id.app_bar));

        toolbarView = view.findViewById(R.id.toolbar);
        appBarView = view.findViewById(R.id.app_bar);

        Drawable backIcon = getResources().getDrawable(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationIcon(backIcon);
        toolbarView.setNavigationOnClickListener(view1 -> {
            if (backPressedHandler != null) {
                backPressedHandler.onBack();
            }
        });

        toolbarView.inflateMenu(R.menu.car_add);
        toolbarView.getMenu().findItem(R.id.add_image).setOnMenuItemClickListener(item -> {
            viewModel.openPhotoDialog();
            // Returning true marks the menu click as handled.
            return true;
        });

        appBarView.addOnOffsetChangedListener(createCollapsedListener());

        progressDialog = new DealerMobilityProgressDialog(getActivity());

        // Cancelling the progress dialog finishes the whole host activity, not just this fragment.
        progressDialog.setOnCancelListener(dialog -> getBaseActivity().finish());

        ImageView imageView = view.findViewById(R.id.car_image);
        // Three subscriptions are registered together: loading state drives the progress dialog,
        // repeated identical photo URLs are dropped before reloading the image, and failed
        // attachment events open the error dialog.
        registerDisposable(
                viewModel.photoLoadingSubject.subscribe(loading -> {
                    // The dialog is shown when loading starts and is not already up; every other
                    // value hides it.
                    if (loading && !progressDialog.isShowing()) {
                        progressDialog.show();
                    } else {
                        progressDialog.hide();
                    }
                }),
                viewModel.photoSubject
                        .distinctUntilChanged()
                        .subscribe(url -> ImageDownloadHelper.loadImage(imageView, url)),
                viewModel.getEventAttachFile().subscribe((attachFile) -> {
                    // event 0 signals a failed attachment
                    if (attachFile.getEvent() == 0) {
                        showFailLoadDialog();
                    }
                })
        );

    }

    private AppBarLayout.OnOffsetChangedListener createCollapsedListener() {
        return (appBarLayout, i) -> {
            // Collapsed means the absolute offset equals the total scroll range: with a range of
            // 300, an offset of -300 gives 0 and counts as collapsed, while -120 does not.
            boolean collapsed = Math.abs(i) - appBarLayout.getTotalScrollRange() == 0;
            if (collapsed) {
                toolbarView.setTitle(R.string.your_car);
                ViewCompat.setElevation(appBarLayout, getResources().getDimension(R.dimen.shadow_height));
            } else {
                toolbarView.setTitle("");
                ViewCompat.setElevation(appBarLayout, 0f);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed on resume and disposed on pause, so activation changes drive the dialog only
        // while the fragment is resumed; results are moved to the main thread because the dialog
        // is a UI object.
        activationDisposable = viewModel.getCarActivationRunningState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRunning -> {
                    if (isRunning) {
                        progressDialog.show();
                    } else {
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against a pause with no earlier subscription and against disposing twice.
        if (activationDisposable != null && !activationDisposable.isDisposed()) {
            activationDisposable.dispose();
        }
    }

    public void showFailLoadDialog() {
        // The error dialog is built on first failure and reused for later ones.
        if (attachErrorDialog == null) {
            attachErrorDialog = new BaseDialog.Builder(getContext())
                    .title(getString(R.string.couldnt_attach_file))
                    .positiveText(R.string.ok)
                    .build();
        }
        // Skips showing when the dialog is already visible, so repeated failures do not stack
        // dialogs.
        if (!attachErrorDialog.getDialog().isShowing()) {
            attachErrorDialog.show();
        }
    }
}
