/*
 * Fragment that shows an edit-and-save form bound to an injected EditAndSaveViewModel. The title
 * comes from the view model and the content layout is fixed. The save and cancel actions are
 * passed straight to the view model.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class EditAndSaveFragment extends AcceptOrNotFragment {

    @Inject
    EditAndSaveViewModel viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.bind(getContent());
        // vm is bound and the view model registered before init, so the layout is already attached
        // to it when init runs.
        dataBinding.setVariable(BR.vm, viewModel);
        registerViewModel(viewModel);
        viewModel.init();
        // Each validity emission enables or disables saving. observeOn makes setSaveEnable run on
        // the main thread, and registerDisposable keeps the subscription.
        registerDisposable(viewModel.getTextValid()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isValid -> setSaveEnable(isValid)));

    }

    @Override
    protected int getTitleRes() {
        // The title is read from the view model, so it depends on viewModel having been injected
        // before the title is requested.
        return viewModel.getTitleRes();
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_edittext_and_save;
    }

    @Override
    public void save() {
        viewModel.save();
    }

    @Override
    public void cancel() {
        viewModel.cancel();
    }
}
