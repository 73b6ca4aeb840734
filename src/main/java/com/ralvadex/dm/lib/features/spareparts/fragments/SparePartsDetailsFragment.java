/*
 * Shows the editable details step of a spare-parts request and passes the user's confirm or cancel
 * choice to the injected SparePartsViewModel. onViewCreated binds the content layout to the view
 * model and connects the attachment view to the view model's attachment sub-model. It also lets
 * the save action follow the view model's request-filled flag. save and cancel only forward to the
 * view model, which holds the flow's state.
 */
package com.ralvadex.dm.lib.features.spareparts.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fileattach.AttachmentViewHelper;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.databinding.FragmentSparePartsDetailsBinding;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SparePartsDetailsFragment extends AcceptOrNotFragment {

    /**
     * Set by the member injector from the scope before onViewCreated reads it. The result screen
     * asks the scope for the same SparePartsViewModel type.
     */
    @Inject SparePartsViewModel viewModel;
    private BaseDialog errorAttachDialog;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view returned by getContent(), which is not necessarily the view argument.
        // BR.vm is the layout variable that the bindings read from.
        FragmentSparePartsDetailsBinding binding = DataBindingUtil.bind(getContent());
        binding.setVariable(BR.vm, viewModel);
        analytics.log(R.string.Repair_RepairDetails_ScreenOpened);
        final FileAttachView viewAttachFile = binding.getRoot().findViewById(R.id.attach_file_view);
        viewAttachFile.setVm(viewModel.getAttachFileViewModel());
        // Both subscriptions are handed to registerDisposable together. The first comes from
        // AttachmentViewHelper.attach. The second turns the filled flag into a Flowable and moves
        // to the main thread before calling setSaveEnable, because Android views may only be
        // changed on that thread.
        registerDisposable(new AttachmentViewHelper(viewModel.getAttachFileViewModel(), getActivity()).attach(), RxUtils.toFlowable(viewModel.getIsRequestFilled())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isFilled -> setSaveEnable(isFilled)));
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_spare_parts_details;
    }

    @Override
    protected int getTitleRes() {
        return R.string.service_spareparts;
    }

    @Override
    public void save() {
        // Confirming only tells the view model to accept the details. Anything that follows is
        // decided there.
        viewModel.acceptDetails();
    }

    @Override
    public void cancel() {
        // Cancel is treated as going back through the view model rather than by removing the
        // fragment here.
        viewModel.onBack();
    }

    private void showRetryOrDeleteFileDialog(final AttachedPhoto file) {
        final BottomMenu bottomMenu = new BottomMenu(getActivity(), R.menu.retry_or_delete, item -> {
            if (item.getItemId() == R.id.retry) {
                viewModel.reAttachFile(file);
            } else if (item.getItemId() == R.id.delete) {
                viewModel.removeFile(file);
            }
            return false;
        });
        bottomMenu.show();
    }

    private void showFailLoadDialog() {
        if (errorAttachDialog == null) {
            errorAttachDialog = new BaseDialog.Builder(getContext())
                    .icon(getContext().getDrawable(R.drawable.ic_72_sad_light))
                    .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                    .title(getContext().getString(R.string.couldnt_attach_file))
                    .description(getContext().getString(R.string.attach_file_try_again))
                    .positiveText(R.string.ok)
                    .build();
        }
        if (!errorAttachDialog.getDialog().isShowing()) {
            errorAttachDialog.show();
        }
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_PartsAndAccessories_Details;
    }
}
