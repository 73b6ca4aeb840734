/*
 * Adds a search field to the toolbar of a SelectDataFragment and feeds its text to a searchable
 * view model. Each query change is turned into a string and toggles the clear button's visibility.
 * It is then handed to the view model on the computation scheduler through attachTextChanges, and
 * the stream is detached in onDestroy. The view model from getSearchableViewModel also serves as
 * the selection view model.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseSelectFragmentWithSearch<T> extends SelectDataFragment {

    private ImageView closeView;
    private SearchDataViewModels<T> searchableViewModel;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before obtainSearchQuery uses it; getViewModel calls getSearchableViewModel again
        // on its own.
        searchableViewModel = getSearchableViewModel();

        toolbar.inflateMenu(R.menu.search_menu);

        MenuItem searchItem = toolbar.getMenu().findItem(R.id.menu_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // isIconified returns true by default, so the search starts collapsed unless a subclass
        // overrides it.
        searchView.setIconified(isIconified());

        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (searchEditText != null) {
            searchEditText.setTextAppearance(getContext(), R.style.Vanilla_TextAppearance_Body2);
        }

        closeView = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        Observable<CharSequence> queryTextChangesObservable = RxSearchView.queryTextChanges(searchView);
        obtainSearchQuery(queryTextChangesObservable);

        // Hides the clear button at start when the query is empty; after that, the doOnNext in
        // obtainSearchQuery keeps it in step with the text.
        if (TextUtils.isEmpty(searchView.getQuery())) {
            closeView.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseSelectDataViewModel getViewModel() {
        return getSearchableViewModel();
    }

    private void obtainSearchQuery(Observable<CharSequence> textInput) {
        searchableViewModel.attachTextChanges(textInput
                .map(CharSequence::toString)
                .doOnNext(s -> {
                    if (Utils.isNullOrEmpty(s)) {
                        closeView.setVisibility(View.GONE);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                    }
                })
                .observeOn(Schedulers.computation()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the inherited destroy steps, detaching the text stream handed over in
        // obtainSearchQuery.
        searchableViewModel.detachTextChanges();
    }

    protected abstract SearchDataViewModels<T> getSearchableViewModel();

    protected boolean isIconified() {
        return true;
    }
}
