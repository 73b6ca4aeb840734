/*
 * Drives a news channel filter screen. init loads providers from the repository, checks each one
 * unless its id is stored as disabled, and fills a list headed by a title row. Toggles and reset
 * edit that list and push reset and apply states to subjects the UI observes. apply saves the
 * unchecked ids, updates the repository and finishes the activity.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.app.Activity;

import com.melvitec.sdk.model.NewsProvider;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.news.model.ProviderItem;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class NewsFilterViewModel extends BaseViewModel {
    private final AccessManager accessManager;
    private final VanillaNewsRepositoryRx newsRepository;
    private final ObservableList<Object> providersList = new ObservableList<>();
    /**
     * Holds the latest load state and has no initial value, so observers receive nothing until
     * init subscribes and emits LOADING.
     */
    private final BehaviorSubject<DataState> dataStateSubject = BehaviorSubject.create();
    /**
     * Both start false: reset stays disabled until a provider is unchecked, and apply stays hidden
     * until the user toggles or resets.
     */
    private final BehaviorSubject<Boolean> resetAvailableSubj = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> applyVisibleSubject = BehaviorSubject.createDefault(false);
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public NewsFilterViewModel(BaseActivity appComponentActivity, AccessManager accessManager,
                               VanillaNewsRepositoryRx newsRepository, LocalInfoStorage localInfoStorage) {
        super(appComponentActivity, accessManager);
        this.newsRepository = newsRepository;
        this.localInfoStorage = localInfoStorage;
        this.accessManager = accessManager;
    }

    public void init() {
        // Each call to init starts another load, and a successful load clears and refills the list
        // again.
        registerDisposable(
                newsRepository.getProviders(accessManager.getNationalSalesCompanyId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(this::buildProviderItems)
                        .doOnSubscribe(disposable -> dataStateSubject.onNext(DataState.LOADING))
                        .subscribeWith(new DefaultDisposableSingleObserver<List<ProviderItem>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                dataStateSubject.onNext(DataState.ERROR);
                            }

                            @Override
                            public void onSuccess(List<ProviderItem> channels) {
                                super.onSuccess(channels);
                                dataStateSubject.onNext(DataState.READY);
                                setProvidersList(channels);
                            }
                        })
        );
    }

    public void apply(Activity activity) {
        // Example: with five providers and two unchecked, hidden is 2, so newsFiltered is true.
        // The three checked providers are then sent to the repository before the activity closes.
        int hidden = writeDisabledProviders();
        boolean newsFiltered = hidden > 0;
        newsRepository.setNewsFiltered(newsFiltered);
        newsRepository.setEnabledNewsProviders(getEnabledProviders());
        activity.finish();
    }

    public boolean reset() {
        // Positions are collected in the first pass and changed in the second. The title row at
        // index 0 is skipped because it is not a ProviderItem. The method always returns true.
        List<Integer> disabled = new ArrayList<>(providersList.size());
        // Find disabled items
        for (int i = 0; i < providersList.size(); i++) {
            Object o = providersList.get(i);
            if (o instanceof ProviderItem) {
                ProviderItem item = (ProviderItem) o;
                if (!item.isChecked()) {
                    disabled.add(i);
                }
            }
        }
        // Enable disabled items and update in list
        for (int position : disabled) {
            Object o = providersList.get(position);
            if (o instanceof ProviderItem) {
                ProviderItem item = (ProviderItem) o;
                item.setChecked(true);
                providersList.set(position, item);
            }
        }
        // Update subjects - disable reset button, show apply button
        resetAvailableSubj.onNext(false);
        applyVisibleSubject.onNext(true);
        return true;
    }

    /**
     * position indexes providersList, which includes the title row, so the first provider is at
     * position 1. Apply becomes visible on any toggle, even one that returns to the saved state.
     */
    public void checkElement(ProviderItem item, int position, boolean checked) {
        item.setChecked(checked);
        providersList.set(position, item);
        applyVisibleSubject.onNext(true);
        checkResetAvailable();
    }

    //region Observers
    public ObservableList<Object> getProvidersList() {
        return providersList;
    }

    public Observable<DataState> getDataState() {
        return dataStateSubject;
    }

    public Observable<Boolean> isResetEnable() {
        return resetAvailableSubj;
    }

    public Observable<Boolean> isButtonApplyVisible() {
        return applyVisibleSubject;
    }
    //endregion

    //region Helpers
    protected void setProvidersList(List<ProviderItem> list) {
        // The title row goes at index 0 and the providers follow in repository order. Reset
        // availability is then recomputed from their checked state.
        providersList.clear();
        providersList.add(new ListTitle(R.string.title_channels));
        providersList.addAll(list);
        checkResetAvailable();
    }

    protected List<ProviderItem> buildProviderItems(List<NewsProvider> providers) {
        List<ProviderItem> channels = new ArrayList<>();
        Set<String> disabledChannels = readDisabledProviders();
        for (NewsProvider provider : providers) {
            // A provider is checked unless its id was saved as disabled, so providers that
            // appeared since the last apply start checked.
            boolean enabled = !disabledChannels.contains(provider.getId());
            ProviderItem item = new ProviderItem(provider, enabled);
            channels.add(item);
        }
        return channels;
    }

    protected List<NewsProvider> getEnabledProviders() {
        List<NewsProvider> result = new ArrayList<>();
        for (Object o : providersList) {
            if (o instanceof ProviderItem) {
                ProviderItem item = (ProviderItem) o;
                if (item.isChecked()) {
                    result.add(item.getProvider());
                }
            }
        }
        return result;
    }

    /**
     * Returns the ids of unchecked providers. Because it is a set, duplicate ids count once.
     */
    protected Set<String> getDisabledProvidersIds() {
        Set<String> ids = new HashSet<>();
        for (Object o : providersList) {
            if (o instanceof ProviderItem) {
                ProviderItem item = (ProviderItem) o;
                if (!item.isChecked()) {
                    ids.add(item.getId());
                }
            }
        }
        return ids;
    }
    //endregion

    //region Storage methods
    protected int writeDisabledProviders() {
        // The returned count is the number of distinct disabled ids, which apply uses to decide
        // whether news is marked as filtered.
        Set<String> channels = getDisabledProvidersIds();
        localInfoStorage.setNewsProvidersDisabled(channels);
        return channels.size();
    }

    protected Set<String> readDisabledProviders() {
        Set<String> disabled = localInfoStorage.getNewsProvidersDisabled();
        // Missing stored data means nothing is disabled, so every provider starts checked.
        if (disabled == null) {
            disabled = new HashSet<>(0);
        }
        return disabled;
    }

    //endregion

    protected void checkResetAvailable() {
        // Reset is offered only while at least one provider is unchecked.
        resetAvailableSubj.onNext(!getDisabledProvidersIds().isEmpty());
    }

}
