/*
 * Base class for employee picker screens. It registers a data-binding renderer for
 * EmployeeSearchItem rows, and tapping a row calls selectData. The list is set up as a linear,
 * fixed-size list with thin dividers, and the title is select_serviceman_title. Subclasses supply
 * the data through SelectDataViewModel.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

public abstract class SelectEmployeeBaseViewModel extends SelectDataViewModel<EmployeeSearchItem> {
    public SelectEmployeeBaseViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        // The renderer is registered in the constructor, so the adapter can draw rows as soon as
        // data arrives.
        adapter.registerRenderer(new DataBindingRenderer<>(EmployeeSearchItem.class,
                activity,
                R.layout.item_employee_list,
                this::selectData
        ));
    }

    @Override
    public ListConfig getListConfig() {
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .setHasFixedSize(true)
                .addItemDecoration(new DividerThinDecoration(getContext(), 0))
                .build(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.select_serviceman_title;
    }
}
