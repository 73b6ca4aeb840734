/*
 * Abstract list-selection fragment whose behaviour comes from a view model the subclass provides.
 * onViewCreated fetches that view model, registers it, binds it to the layout as vm and configures
 * the toolbar from its navigation state, and only then calls init with the fragment arguments.
 * Back presses and the screen name are handed to the same view model, so they rely on
 * onViewCreated having run.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;

public abstract class SelectDataFragment extends BaseFragment {

    protected BaseSelectDataViewModel viewModel;

    protected Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        registerViewModel(viewModel);
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        dataBinding.setVariable(BR.vm, viewModel);

        toolbar = view.findViewById(R.id.toolbar);
        setUpToolbar(toolbar);
        viewModel.init(getArguments());
    }

    protected void setUpToolbar(Toolbar toolbar) {
        // HIDE hides the toolbar and returns early, so no navigation listener, title or skip menu
        // is set. BACK and CLOSE differ only in their icon and both continue to the shared setup
        // below.
        switch (viewModel.getNavigationState()) {
            case HIDE:
                toolbar.setVisibility(View.GONE);
                return;
            case BACK:
                toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
                break;
            case CLOSE:
                toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
                break;
        }
        toolbar.setNavigationOnClickListener(view -> viewModel.navigateBack());
        toolbar.setTitle(viewModel.getTitleRes());
        // The skip item is always inflated but is visible only when showSkip is true. Tapping it
        // calls onSkip and returns true to consume the click.
        toolbar.inflateMenu(R.menu.data_skip);
        toolbar.getMenu().findItem(R.id.skip)
                .setVisible(viewModel.showSkip());
        toolbar.getMenu().findItem(R.id.skip).setOnMenuItemClickListener(item -> {
            viewModel.onSkip();
            return true;
        });
    }



    protected abstract BaseSelectDataViewModel getViewModel();

    @Override
    public boolean onBackPressed() {
        return viewModel.onBackPressed();
    }

    @Override
    protected Integer getScreenNameResId(){
        return viewModel.getScreenNameResId();
    }

}
