/*
 * Shows the national sales companies a user can pick from during authorization, one row per
 * country. The fragment only inflates the layout and sets up the toolbar. The list's adapter and
 * setup come from the injected view model's ListConfig, and vm.init() starts loading the rows.
 * Because of this, vm must be injected before onViewCreated runs.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

import javax.inject.Inject;

public class NscSelectFragment extends BaseFragment {

    @Inject
    NscSelectViewModel vm;
    Toolbar toolbar;
    RecyclerView rvNscList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nsc_select, container, false);
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Authorization_SelectNSC;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvNscList = (RecyclerView) view.findViewById(R.id.rvNscList);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // The back arrow behaves like the system back button instead of going through the view
        // model.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        toolbar.setTitle(R.string.national_select_country);

        // The config is applied to the RecyclerView before init starts the load, because the
        // loaded rows are pushed into the adapter this config carries.
        vm.getListConfig().applyConfig(getContext(), rvNscList);
        vm.init();
    }
}
