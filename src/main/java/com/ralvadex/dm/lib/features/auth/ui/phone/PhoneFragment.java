/*
 * Shows the phone entry screen and binds it to its view model. View events are forwarded as
 * view-model calls: typed text, the country row, go, skip, both checkboxes, both links and close.
 * Five view-model streams are observed on the main thread and drive the go button, the privacy and
 * skip sections, the phone field and the flag. The view model is injected before the view exists
 * and is registered in onViewCreated. The same layout serves both the registration screen and the
 * country-change phone screen, which differ only in the screen name this fragment reports.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PhoneNumberWithFixedCountryEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneFragment extends BaseFragment {
    @Inject
    PhoneViewModel viewModel;
    protected Button btnGo;
    protected ImageView imgFlag;
    protected PhoneNumberWithFixedCountryEditText phoneInput;
    protected LinearLayout layoutPrivacyPolicy;
    protected View layoutButtonSkip;

    @Override
    protected Integer getScreenNameResId() {
        //in this fragment we can display Reg Screen or Change Phone Screen, so we need to distinguish them by screenName
        Bundle bundle = getArguments();
        // With no arguments, or with IS_COUNTRY_CHANGE absent or false, the registration screen
        // name is reported.
        if (bundle != null) {
            if (bundle.getBoolean("IS_COUNTRY_CHANGE")) {
                return R.string.Screen_MyCountry_PhoneNumber;
            }
        }
        return R.string.Screen_Authorization_EnterPhone;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.log(R.string.PhoneInput_Main_ScreenOpened);

        registerViewModel(viewModel);

        btnGo = (Button) view.findViewById(R.id.goButton);
        phoneInput = (PhoneNumberWithFixedCountryEditText) view.findViewById(R.id.inputPhone);
        layoutPrivacyPolicy = (LinearLayout) view.findViewById(R.id.layout_privacy_policy);
        layoutButtonSkip = view.findViewById(R.id.layout_btn_skip);
        imgFlag = (ImageView) view.findViewById(R.id.img_flag);
        ImageView currentCross = (ImageView) view.findViewById(R.id.close);
        Button btnSkip = (Button) view.findViewById(R.id.skip);
        CheckBox checkBoxEula = (CheckBox) view.findViewById(R.id.check_eula);
        CheckBox checkBoxPrivacyPolicy = (CheckBox) view.findViewById(R.id.check_privacy_policy);

        // Each description gets one link in the brand colour, and clicking it calls the view model
        // to open the matching document.
        new LinkedTextBuilder(getContext())
                .setText(R.string.eula_description_reg_v2)
                .setLinkColorResId(R.color.txt_brand)
                .addLink(R.string.eula_description_reg_v2_link,
                        view1 -> viewModel.openEula())
                .into((TextView) view.findViewById(R.id.eulaLink));

        new LinkedTextBuilder(getContext())
                .setText(R.string.privacy_policy_description_reg_v2)
                .setLinkColorResId(R.color.txt_brand)
                .addLink(R.string.privacy_policy_description_reg_v2_link, view12 -> viewModel.openPrivacyPolicy())
                .into((TextView) view.findViewById(R.id.privacyPolicyLink));

        View layoutSelectCountry = view.findViewById(R.id.layout_select_country);

        layoutSelectCountry.setOnClickListener(view13 -> viewModel.changeCountry());

        // All five streams are observed on the main thread because their handlers touch views. An
        // error in a stream is only logged and ends that binding.
        registerDisposable(
                viewModel
                        .getGoButtonEnable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setButtonGoEnabled, Timber::e),

                viewModel
                        .isPrivacyPolicyAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPrivacyPolicyAvailable, Timber::e),

                viewModel
                        .isSkipEnabled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSkipAvailable, Timber::e),

                viewModel
                        .getPhoneData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPhoneData, Timber::e),

                viewModel
                        .getCountryFlag()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCountryFlag, Timber::e)
        );

        // Go and skip act on the view model's current state; whether go is enabled is driven
        // separately by the getGoButtonEnable stream.
        btnGo.setOnClickListener(view1 -> viewModel.submitPhone());

        btnSkip.setOnClickListener(view12 -> viewModel.skip());

        checkBoxEula.setOnCheckedChangeListener((compoundButton, checked) -> viewModel.setEulaChecked(checked));

        checkBoxPrivacyPolicy.setOnCheckedChangeListener((compoundButton, checked) -> viewModel.setPrivacyPolicyChecked(checked));

        // The close cross is shown and wired only when the back stack has an entry to return to.
        // Otherwise INVISIBLE keeps its space in the layout, and the cross gets no click listener.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            currentCross.setVisibility(View.VISIBLE);
            currentCross.setOnClickListener(view14 -> viewModel.close());
        } else {
            currentCross.setVisibility(View.INVISIBLE);
        }

        // Attached after the bindings above, so each later edit sends the field's whole text to
        // the view model.
        phoneInput.setTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setPhone(editable.toString());
            }
        });
    }

    protected void setButtonGoEnabled(boolean enabled) {
        btnGo.setEnabled(enabled);
    }

    protected void setPrivacyPolicyAvailable(boolean privacyPolicyAvailable) {
        // GONE removes the section from the layout, so the views below it move up when privacy
        // policy is unavailable.
        layoutPrivacyPolicy.setVisibility(privacyPolicyAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setSkipAvailable(boolean skipEnabled) {
        layoutButtonSkip.setVisibility(skipEnabled ? View.VISIBLE : View.GONE);
    }

    protected void setPhoneData(PhoneViewModel.PhoneData phoneData) {
        // The country code is set as fixed text, and the phone is appended after it instead of
        // replacing the field's contents.
        phoneInput.setFixedText(phoneData.countryCode);
        phoneInput.append(phoneData.phone);
    }

    protected void setCountryFlag(Integer flagResId) {
        // flagResId is used directly as a drawable resource id, so the stream must emit valid
        // resource ids.
        imgFlag.setImageResource(flagResId);
    }
}
