/*
 * Supplies the maintenance type list. getData takes the planned service list from the injected
 * MaintenanceServiceViewModel and wraps each MaintenanceGridItem in a ServiceListInfoViewData,
 * which the adapter renders with layout_maintenance_type. Tapping a row sends its ServiceListInfo
 * back to that view model through selectData, and back navigation asks it to show details.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.MaintenanceGridItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MaintenanceTypeViewModel extends SelectDataViewModel<ServiceListInfoViewData> {

    @Inject
    MaintenanceServiceViewModel vm;

    @Inject
    ValuesFormatter valuesFormatter;

    @Inject
    public MaintenanceTypeViewModel(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);

        // Only adapter and getBaseActivity are used here, since vm and valuesFormatter are
        // injected after construction; this::selectData is only stored at this point, not called.
        adapter.registerRenderer(new DataBindingRenderer<>(
            ServiceListInfoViewData.class,
            getBaseActivity(),
            R.layout.layout_maintenance_type,
            this::selectData
        ));
    }

    @Override
    public void selectData(ServiceListInfoViewData viewData) {
        vm.selectServiceListInfo(viewData.getServiceListInfo());
    }

    @Override
    public Observable<List<ServiceListInfoViewData>> getData() {
        // Each emitted list is converted afresh, so an empty planned list gives an empty list of
        // rows.
        return vm.getPlannedServiceListObservable()
            .map(this::convert);
    }

    protected List<ServiceListInfoViewData> convert(List<MaintenanceGridItem> serviceListInfos){
        List<ServiceListInfoViewData> result = new ArrayList<>();
        // Keeps the source order and creates exactly one view item per grid item.
        for(MaintenanceGridItem m : serviceListInfos){
            result.add(new ServiceListInfoViewData(getContext(), valuesFormatter, m));
        }
        return result;
    }

    @Override
    public void navigateBack() {
        vm.showDetails();
    }

    @Override
    public ListConfig getListConfig() {
        // Uses a LinearLayoutManager, which is vertical by default, a fixed-size list and a thin
        // divider between rows.
        return new ListConfig
            .Builder(adapter)

            .setLayoutManagerProvider(LinearLayoutManager::new)
            .setHasFixedSize(true)
            .addItemDecoration(new DividerThinDecoration(getBaseActivity(), 0))
            .build(getBaseActivity());
    }

    @Override
    public int getTitleRes() {
        return R.string.maintenance_type;
    }
}
