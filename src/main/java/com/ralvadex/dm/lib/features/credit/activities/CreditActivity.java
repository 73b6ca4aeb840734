/*
 * Hosts the credit flow in an empty, toolbar-less layout. It hands the injected navigator and view
 * model to the base class, then uses the intent extras to choose between viewing an existing
 * service and creating a new one. viewModel and navigator are set from the activity's scope by the
 * generated member injector and must be present before the lines after super.onCreate use them.
 */
package com.ralvadex.dm.lib.features.credit.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.credit.models.InitState;
import com.ralvadex.dm.lib.features.credit.routing.CreditNavigator;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.activities.BaseServiceActivity;

import javax.inject.Inject;

import toothpick.config.Module;

public class CreditActivity extends BaseServiceActivity {

    @Inject
    CreditViewModel viewModel;
    @Inject
    CreditNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        registerViewModel(viewModel);

        Intent intent = getIntent();
        // A service id takes precedence: if it is present, any request info or dealer id extras
        // are ignored.
        if (intent != null && intent.hasExtra("KEY_SERVICE_ID")) {
            String serviceId = intent.getStringExtra("KEY_SERVICE_ID");
            viewModel.initViewer(serviceId);

        } else {
            InitState initState = new InitState();
            if (intent != null && intent.hasExtra("KEY_REQUEST_INFO")) {
                // Request info supplies the dealer, description, catalog vehicle and contacts, and
                // when it is present, KEY_DEALER_ID is not read.
                DealRequestInfoParams params = (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");
                initState.setDealerId(params.getDealerId());
                initState.setDescription(params.getRequestDefaultDescription());
                initState.setCatalogVehicleId(params.getRequestDefaultCatalogCarId());
                initState.setContactsIds(params.getContactsIds());

            } else if (intent != null && intent.hasExtra("KEY_DEALER_ID")) {
                // Only the dealer is preset in this case; the other InitState fields stay as the
                // constructor leaves them.
                initState.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
            }

            // With none of the three extras, or with no intent at all, an unfilled InitState is
            // passed.
            viewModel.initCreator(initState);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected Module createModule() {
        // The module comes from the modules provider for this activity instance.
        return getModulesProvider().getCreditModule(this);
    }
}
