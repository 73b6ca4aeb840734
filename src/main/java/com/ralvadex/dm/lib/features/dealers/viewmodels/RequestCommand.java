/*
 * Lets the user pick a service request for a dealer from a list dialog, then opens the matching
 * request screen. execute shows nothing when the list is empty. Otherwise each row shows the
 * item's icon and title, and a choice is mapped by getServiceRequestScreen to a screen keyed by
 * the dealer's id and passed to the router. Cancelling the dialog does nothing.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.ServicesItemExt;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.credit.routing.CreditScreens;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens;

import java.util.List;

public class RequestCommand {
    private final BaseActivity activity;
    private final MainRouter router;

    public RequestCommand(BaseActivity activity, MainRouter router) {
        this.activity = activity;
        this.router = router;
    }

    public void execute(Dealer dealer, List<ServicesItem> items) {
        if(!items.isEmpty()) {
            // Each row is inflated from item_services_request_list, and the dialog is titled with
            // the make_request string.
            DmBaseListDialog<ServicesItem> dialog = new DmBaseListDialog<>(activity, new BaseListAdapter<ServicesItem>(activity, items, R.layout.item_services_request_list) {
                @Override
                public void bindView(View view, int position, ServicesItem item) {
                    ((ImageView) view.findViewById(R.id.icon)).setImageResource(ServicesItemExt.getIcon(item));
                    ((TextView) view.findViewById(R.id.title)).setText(ServicesItemExt.getTitle(item));
                }
            }, activity.getString(R.string.make_request));

            dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<ServicesItem>() {

                @Override
                public void onSelect(ServicesItem item) {
                    // A null screen means the item has no mapped request screen, so the choice is
                    // ignored and the dialog simply closes on its own terms.
                    ScreenStruct screenStruct = getServiceRequestScreen(dealer, item);
                    if (screenStruct != null) {
                        router.navigateTo(screenStruct);
                    }
                }

                @Override
                public void onCancel() {}
            });
            dialog.show();
        }
    }

    /**
     * Each of the seven handled items builds its screen from the dealer id alone; any other item
     * falls to default and returns null.
     */
    private ScreenStruct getServiceRequestScreen(Dealer dealer, ServicesItem item) {
        switch (item) {
            case TEST_DRIVE:
                return TestDriveScreens.createTestDriveScreenByDealerId(dealer.getId());
            case REPAIR:
                return Screens.REPAIR.createRepairScreenByDealerId(dealer.getId());
            case MAINTENANCE:
                return MaintenanceScreens.createMaintenanceScreenByDealerId(dealer.getId());
            case INSURANCE:
                return InsuranceScreens.createInsuranceScreenByDealerId(dealer.getId());
            case SPARE_PARTS:
                return SparePartsScreens.createSparePartsScreenByDealerId(dealer.getId());
            case LOAN:
                return CreditScreens.createCreditScreenByDealerId(dealer.getId());
            case LIFESTYLE:
                return Screens.LIFESTYLE.createLifestyleScreenByDealerId(dealer.getId());
            default:
                return null;
        }
    }
}
