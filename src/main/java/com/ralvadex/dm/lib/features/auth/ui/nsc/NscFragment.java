/*
 * Shows the sales company chosen by NscViewModel as a flag and a country name, with one button to
 * accept it and one to choose another. Once the view exists, the fragment subscribes to the view
 * model's company stream and passes both button taps to the view model, which handles submission
 * and navigation.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.countries.Flags;

import javax.inject.Inject;

import timber.log.Timber;

public class NscFragment extends BaseFragment {
    @Inject
    NscViewModel vm;
    protected ImageView ivCountryFlag;
    protected TextView tvCountryName;
    protected Button bAccept;
    protected Button bChange;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nsc, container, false);
    }

    @Override
    protected Integer getScreenNameResId() {
        // Only arguments with IS_COUNTRY_CHANGE set to true select the country-change screen name;
        // missing arguments or a false flag select the authorization name.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getBoolean(Screens.AUTH.IS_COUNTRY_CHANGE)) {
            return R.string.Screen_MyCountry_Main;
        }
        return R.string.Screen_Authorization_NSCSelected;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        registerViewModel(vm);

        ivCountryFlag = (ImageView) v.findViewById(R.id.ivCountryFlag);
        tvCountryName = (TextView) v.findViewById(R.id.tvCountryName);
        bAccept = (Button) v.findViewById(R.id.bAccept);
        bChange = (Button) v.findViewById(R.id.bChange);

        // The view model's subject replays its latest company, so a recreated view shows the
        // current choice at once. The disposable is registered so that it is kept with the
        // fragment's other disposables.
        registerDisposable(vm.getNationalSalesCompany().subscribe(this::handleNationalSalesCompany, Timber::e));

        bAccept.setOnClickListener(view -> vm.acceptNationalSalesCompany());
        bChange.setOnClickListener(view -> vm.changeNationalSalesCompany());
    }

    /**
     * Runs for each company the stream emits, including one picked on the list screen and passed
     * back through the view model.
     */
    protected void handleNationalSalesCompany(NationalSalesCompany nationalSalesCompany) {
        ivCountryFlag.setImageResource(Flags.getFlagResId(nationalSalesCompany.getCountry().getCode()));
        tvCountryName.setText(nationalSalesCompany.getCountry().getName());
    }
}
