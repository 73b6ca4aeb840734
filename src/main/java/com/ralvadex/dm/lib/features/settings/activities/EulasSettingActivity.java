/*
 * Lists the accepted license agreements through a data-bound layout driven by an injected view
 * model, and opens the agreement viewer when the view model sets an accepted entry. The view model
 * is bound, registered and initialised in onCreate before the listener on acceptedEulaInfo is
 * attached.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.melvitec.sdk.model.AcceptedEula;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.databinding.ActivityEulasSettingsBinding;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel;

import javax.inject.Inject;

public class EulasSettingActivity extends BaseActivity {

    @Inject
    EulasSettingsViewModel vm;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_eulas_settings;
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_HelpAndSupport_EULAList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityEulasSettingsBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(vm);
        registerViewModel(vm);

        vm.init();

        vm.acceptedEulaInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AcceptedEula acceptedEula = vm.acceptedEulaInfo.get();
                // The callback fires on any change of acceptedEulaInfo, including a reset to null,
                // so only a non-null value opens the agreement screen with that entry's link.
                if (acceptedEula != null) {
                    startActivity(AgreementInfoActivity.getEulaIntent(EulasSettingActivity.this, acceptedEula.getEula().getLink()));
                }

            }
        });

        setToolbarBackButton();
    }
}
