/*
 * Backs a searchable country list with sticky letter headers. It builds the adapter, its renderer
 * and header decoration into a ListConfig. Search text goes into a BehaviorSubject, is debounced
 * by 50 ms, and is queried in CountriesRepository with the current locale. The resulting list
 * replaces the adapter items on the main thread. A row tap comes back through onCountrySelected
 * and is re-emitted on openCountryStream, which the screen reads through getOpenCountryStream.
 */
package com.ralvadex.dm.lib.features.countries.viewmodels;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.stickyheaders.StickyRecyclerHeadersDecoration;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.countries.data.CountriesRepository;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountry;
import com.ralvadex.dm.lib.features.countries.ui.AuthCountyRenderer;
import com.ralvadex.dm.lib.features.countries.ui.CountryStickyHeadersAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class AuthCountryVM extends BaseViewModel implements AuthCountyRenderer.Callback {

    /**
     * Because of the default value, the list loads once as soon as the pipeline subscribes, before
     * setSearchText is ever called.
     */
    private BehaviorSubject<String> searchTextSubject = BehaviorSubject.createDefault("");
    /**
     * Being a PublishSubject, it delivers a selection only to observers already subscribed;
     * earlier taps are not replayed.
     */
    private PublishSubject<AuthCountry> openCountryStream = PublishSubject.create();
    private ListConfig config;

    private CountryStickyHeadersAdapter countryAdapter;

    @Inject
    AuthCountryVM(BaseActivity activity, AccessManager accessManager, CountriesRepository countriesRepository) {
        super(activity, accessManager);
        countryAdapter = new CountryStickyHeadersAdapter(activity);
        // Stable ids here use the adapter's hashCode-based getItemId.
        countryAdapter.setHasStableIds(true);
        countryAdapter.registerRenderer(new AuthCountyRenderer(activity, this));
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(countryAdapter);
        // setItems is followed by notifyDataSetChanged, which reaches onChanged here, so cached
        // headers are rebuilt for each new list. Other change notifications do not invalidate
        // them.
        countryAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        config = new ListConfig.Builder(countryAdapter).addItemDecoration(headersDecor).build(activity);
        // Text is passed on only after 50 ms without a newer value, so typing "fr" quickly queries
        // once for "fr". An error from the query is logged and ends this subscription, and later
        // text no longer reloads the list.
        registerDisposable(
                searchTextSubject
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .flatMapSingle(searchText -> countriesRepository.getAuthCountries(getContext().getResources().getConfiguration().locale, searchText))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            countryAdapter.setItems(list);
                            countryAdapter.notifyDataSetChanged();
                        }, Timber::e)
        );
    }

    public void setSearchText(String searchText) {
        searchTextSubject.onNext(searchText);
    }

    public Observable<AuthCountry> getOpenCountryStream() {
        return openCountryStream;
    }

    public ListConfig getListConfig() {
        return config;
    }

    @Override
    public void onCountrySelected(AuthCountry country) {
        openCountryStream.onNext(country);
    }
}
