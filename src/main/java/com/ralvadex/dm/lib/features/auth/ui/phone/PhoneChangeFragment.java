/*
 * Shows a phone-number form with a fixed country prefix and accept or cancel actions, and passes
 * everything to PhoneChangeViewModel. Each edit sends the text to the view model. The view model
 * answers with validity, country-code and flag streams, which drive the save button, the input
 * prefix and the flag image. Save calls submitPhone and cancel calls close. Tapping the country
 * area asks the view model to change the country.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PhoneNumberWithFixedCountryEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneChangeFragment extends AcceptOrNotFragment {

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Settings_ChangePhone;
    }

    @Inject PhoneChangeViewModel viewModel;

    protected PhoneNumberWithFixedCountryEditText phoneInput;
    protected ImageView imgFlag;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_phone_change;
    }

    @Override
    protected int getTitleRes() {
        return R.string.phone_changing_title;
    }

    @Override
    public void save() {
        viewModel.submitPhone();
    }

    @Override
    public void cancel() {
        viewModel.close();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        phoneInput = (PhoneNumberWithFixedCountryEditText) view.findViewById(R.id.inputPhone);
        imgFlag = (ImageView) view.findViewById(R.id.img_flag);

        view.findViewById(R.id.layout_select_country).setOnClickListener(view1 -> viewModel.changeCountry());

        // Each stream is observed on the main thread because its handler changes views. An error
        // is logged with Timber and ends that stream only, so the other two keep running.
        registerDisposable(
                viewModel.isPhoneValid()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSaveEnable, Timber::e),

                viewModel.getCountryCode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCountryCode, Timber::e),

                viewModel.getCountryFlag()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCountryFlag, Timber::e)
        );

        // Every edit, including clearing the field, sends the full current text to the view model,
        // which decides whether saving is enabled.
        phoneInput.setTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setPhone(s.toString());
            }
        });
    }

    protected void setCountryCode(String code) {
        // The country code is shown as the input's fixed text.
        phoneInput.setFixedText(code);
    }

    protected void setCountryFlag(Integer countryFlag) {
        // The flag arrives as a drawable resource id.
        imgFlag.setImageResource(countryFlag);
    }

}
