/*
 * Screen that lets the user pick a country and hands the choice back to the caller as an activity
 * result. Injected fields are ready before onCreate. The view model is bound to the layout, and
 * the toolbar search box sends each text change to the view model. When the view model's
 * open-country stream emits, the activity puts that country in the result under SELECTED_COUNTRY
 * and finishes.
 */
package com.ralvadex.dm.lib.features.countries.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.databinding.ActivitySelectCountryBinding;
import com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM;

import javax.inject.Inject;

public class SelectCountryActivity extends BaseActivity {

    /**
     * Extra key the caller reads from the result Intent to get the chosen country.
     */
    public static final String SELECTED_COUNTRY = "selected_country";

    @Inject
    MainRouter router;

    @Inject
    AuthCountryVM vm;

    @Override
    protected boolean isSystemActivity() {
        return true;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_select_country;
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_PhoneCodes_SelectPhoneCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each emitted country ends the screen with RESULT_OK, so the first selection closes it.
        vm.getOpenCountryStream().subscribe((country -> {
            final Intent intent = new Intent();
            intent.putExtra(SELECTED_COUNTRY, country);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }));

        // Binds the content view the base class already inflated instead of inflating the layout
        // again, so the binding and the screen share one view tree.
        final ActivitySelectCountryBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(vm);

        setToolbarBackButton();

        // A null bundle means a fresh start, so the opened event is logged once and not again when
        // the activity is recreated, for example after a rotation.
        if (savedInstanceState == null)
            analytics.log(R.string.PhoneInput_PrefixSelection_ScreenOpened);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_select_country, menu);

        // The search widget is the action view of the menu_search item in the inflated menu.
        final SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The inner text field is found by AppCompat's own id, and the null check skips styling
        // and listening if the SearchView does not contain it.
        final EditText editText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (editText != null) {
            editText.setTextAppearance(this, R.style.Vanilla_TextAppearance_Body2);
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Sends the full current text on every change, not just the edited part.
                    vm.setSearchText(editable.toString());
                }
            });
        }
        // Returning true makes the menu visible.
        return true;
    }
}
