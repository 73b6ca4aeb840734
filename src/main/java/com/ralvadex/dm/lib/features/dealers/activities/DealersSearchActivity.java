/*
 * Hosts the dealer search screen. The dealers module comes from createModule; onCreate hands the
 * injected navigator and view model to the base activity and binds the view model to the layout.
 * The toolbar's search view then writes each query change into the view model in lower case.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import toothpick.config.Module;

public class DealersSearchActivity extends BaseActivity {

    @Inject
    MainRouter mainRouter;
    @Inject
    DealersNavigator navigator;
    @Inject
    DealersSearchViewModel dealersSearchViewModel;

    private SearchView searchView;

    @Override
    protected Module createModule() {
        return getModulesProvider().getDealersModule(this);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_dealers_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        setToolbarBackButton();
        registerViewModel(dealersSearchViewModel);
        bindViewModel(BR.vm, dealersSearchViewModel);
        // The view model receives an RxPermissions instance bound to this activity for its
        // permission requests.
        dealersSearchViewModel.init(new RxPermissions(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        searchView = (SearchView) item.getActionView();
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (searchEditText != null) {
            searchEditText.setTextAppearance(this, R.style.Vanilla_TextAppearance_Body2);
        }
        final ImageView closeView = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (Utils.isNullOrEmpty(s)) {
                    closeView.setVisibility(View.GONE);
                } else {
                    closeView.setVisibility(View.VISIBLE);
                }
                dealersSearchViewModel.searchQuery.set(s.toLowerCase());
                return true;
            }
        });
        // The search view opens expanded and focused instead of as an icon; the clear button
        // starts hidden when the query is empty.
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        if (TextUtils.isEmpty(searchView.getQuery().toString())) {
            closeView.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        dealersSearchViewModel.onBackPressed();
    }
}
