/*
 * Screen for adding a guest user by phone number. The view model feeds the country code, flag,
 * EULA link, prefilled phone and navigation events through subscriptions, and the fragment pushes
 * each edited phone back to it. Every typed or prefilled number goes through handlerPhoneValid,
 * which enables save and, only in phonebook mode, recolours the divider and toggles the error
 * text. Tapping the flag asks the view model to open countries; its OPEN_COUNTRIES event starts
 * SelectCountryActivity, and the picked AuthCountry comes back through onActivityResult to
 * setCountryCode.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.commons.sys.utils.TextUtils;
import com.ralvadex.dm.lib.commons.ui.textwatcher.PhoneNumberFormattingTextWatcher;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PhoneNumberWithFixedCountryEditText;
import com.ralvadex.dm.lib.features.cars.viewmodels.AddGuestViewModel;
import com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountry;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

import javax.inject.Inject;

public class AddGuestFragment extends BaseFragment {

    /**
     * Request code that onActivityResult checks to recognise the country picker's result.
     */
    public static final int SELECT_COUNTRY = 1;

    /**
     * Shared libphonenumber instance, used only by the check for numbers typed outside phonebook
     * mode.
     */
    private static final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    @Inject
    AddGuestViewModel addGuestViewModel;

    private TextView descriptionView;
    private TextView tvEula;
    private Button saveButton;
    private ImageView flagView;
    private PhoneNumberWithFixedCountryEditText phoneView;
    private View dividerView;
    private TextView errorView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_ManageCarUsers_AddUser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init with the arguments runs only when there is no saved state, so a fragment restored
        // from saved state does not reinitialise the view model.
        if (savedInstanceState == null) {
            addGuestViewModel.init(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_guest, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(addGuestViewModel);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.manage_users_add_user);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        descriptionView = view.findViewById(R.id.description_view);
        tvEula = view.findViewById(R.id.tv_eula);
        saveButton = view.findViewById(R.id.btn_save);
        flagView = view.findViewById(R.id.flag_view);
        phoneView = view.findViewById(R.id.inputPhone);
        dividerView = view.findViewById(R.id.divider_view);
        errorView = view.findViewById(R.id.error_view);

        // Save starts disabled until a number passes handlerPhoneValid; phonebook mode also
        // switches the description text, hides the flag picker and gives the divider its neutral
        // colour.
        handlerButtonEnabled(false);
        handlerDescription(addGuestViewModel.isFromPhonebook());
        handlerCountryFlagVisibility(addGuestViewModel.isFromPhonebook());
        handlerDividerInitialState(addGuestViewModel.isFromPhonebook());

        flagView.setOnClickListener(v -> addGuestViewModel.openCountries());
        phoneView.setTextWatcher(new PhoneNumberFormattingTextWatcher(){
            @Override
            public synchronized void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                addGuestViewModel.setCurrentPhone(s);
                handlerPhoneValid(s.toString());
            }
        });
        saveButton.setOnClickListener(v -> addGuestViewModel.addUser());
        // Every stream subscribed here is registered with the base fragment's disposables.
        registerDisposable(
                addGuestViewModel.getCodeCountry()
                        .subscribe(this::handlerCodeCountry),
                addGuestViewModel.getCountryFlag()
                        .subscribe(this::handlerCountryFlag),
                addGuestViewModel.getEulaLink()
                        .subscribe(this::handlerEula),
                addGuestViewModel.getPrefilledPhone()
                        .subscribe(this::handlerPrefilledPhone),
                addGuestViewModel.getEvents()
                        .subscribe(event -> {
                            // Only OPEN_COUNTRIES is acted on; other events fall through the
                            // switch and do nothing here.
                            switch (event) {
                                case OPEN_COUNTRIES:
                                    startActivityForResult(
                                            new Intent(getContext(), SelectCountryActivity.class),
                                            SELECT_COUNTRY
                                    );
                                    break;
                            }
                        })
        );
    }

    protected void handlerDescription(Boolean isFromPhonebook) {
        if(isFromPhonebook) {
            descriptionView.setText(getString(R.string.manage_users_confirm_desc));
        } else {
            descriptionView.setText(getString(R.string.manage_users_add_desc));
        }
    }

    protected void handlerCountryFlagVisibility(Boolean isFromPhonebook) {
        // In phonebook mode the flag is GONE, so its click listener, the only path to
        // openCountries on this screen, cannot be reached.
        flagView.setVisibility(isFromPhonebook ? View.GONE : View.VISIBLE);
    }

    protected void handlerCodeCountry(String code) {
        phoneView.setFixedText(code);
    }

    protected void handlerCountryFlag(int flagResId) {
        flagView.setImageResource(flagResId);
    }

    protected void handlerEula(String link) {
        // A null link hides the EULA line; otherwise the license text is rebuilt with a tappable
        // span that calls openEula.
        tvEula.setVisibility(link != null ? View.VISIBLE : View.GONE);
        if (link != null) {
            new LinkedTextBuilder(getContext())
                    .setLinkColorResId(R.color.txt_brand)
                    .setText(R.string.add_user_license_v2)
                    .addLink(R.string.add_user_license_v2_link, link1 -> addGuestViewModel.openEula())
                    .into(tvEula);
        }
    }

    protected void handlerPrefilledPhone(String phone) {
        // Each prefilled phone adds a new subscription to the country code, so every code the
        // stream emits rebuilds the full number: plus signs are removed, the rest is cleared, and
        // the code is prefixed before the number is stored, shown and validated.
        registerDisposable(
                addGuestViewModel.getCodeCountry()
                .subscribe(codeCountry -> {
                    String clearNumber = TextUtils.clearPhoneNumber(phone.replace("+",""));
                    String fullPhone = codeCountry + clearNumber;
                    addGuestViewModel.setCurrentPhone(fullPhone);
                    // The code and local part are passed separately, matching the field's fixed
                    // country prefix set by handlerCodeCountry.
                    phoneView.setText(codeCountry, clearNumber);
                    handlerPhoneValid(fullPhone);
                })
        );
    }

    protected void handlerButtonEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    protected void handlerError(boolean isPhoneValid) {
        // Outside phonebook mode the divider and error view are never touched here, so only the
        // save button reflects validity.
        if (!addGuestViewModel.isFromPhonebook()) {
            return;
        }
        if (isPhoneValid) {
            dividerView.setBackgroundColor(
                    getResources().getColor(R.color.os_indicator)
            );
            errorView.setVisibility(View.INVISIBLE);
        } else {
            dividerView.setBackgroundColor(
                    getResources().getColor(R.color.notify_alert)
            );
            errorView.setVisibility(View.VISIBLE);
        }
    }

    protected void handlerDividerInitialState(boolean isFromPhonebook) {
        // Outside phonebook mode the divider keeps the colour it has from the layout.
        if (isFromPhonebook) {
            dividerView.setBackgroundColor(getResources().getColor(R.color.bg_lines));
        }
    }

    protected void handlerPhoneValid(String phone) {
        boolean isValid;
        // Phonebook numbers are checked after clearing and without a region; typed numbers go
        // through libphonenumber with the device locale's country, such as "US" for an en_US
        // locale.
        if (addGuestViewModel.isFromPhonebook()) {
            isValid = TextUtils.isValidPhoneNumber(
                    TextUtils.clearPhoneNumber(phone)
            );
        } else {
            isValid = TextUtils.isValidPhoneNumber(
                    phoneNumberUtil,
                    phone,
                    Locale.getDefault().getCountry()
            );
        }
        handlerButtonEnabled(isValid);
        handlerError(isValid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country changes only when the picker returned RESULT_OK with a selected_country
        // extra; a cancel or a missing extra leaves the current country as it is.
        if (requestCode == SELECT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK
                    && data != null
                    && data.hasExtra("selected_country")) {
                AuthCountry newCountry = (AuthCountry) data.getSerializableExtra("selected_country");
                addGuestViewModel.setCountryCode(newCountry);
            }
        }
    }
}
