/*
 * Pages through search results from SearchRepository and accumulates them in one list, dropping
 * any item whose id was already seen for its kind. A fetch with reload false starts a new search
 * from offset zero; reload true asks for the next page at the current skip. When a page comes back
 * shorter than the page size, later fetches return the stored list without calling the repository.
 * The mapping step runs after observeOn(mainThread), so the paging state and the list are changed
 * on the main thread.
 */
package com.ralvadex.dm.lib.features.dealers;

import android.text.TextUtils;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.features.dealers.models.DealerSearchItem;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class SearchInteractor {
    private final SearchRepository searchRepository;

    private List<CommonSearchItem> items;

    /**
     * There is one id set per item kind, so a news item and a dealer that share an id are both
     * kept.
     */
    private HashSet<String> newsIds;
    private HashSet<String> specialIds;
    private HashSet<String> employeeIds;
    private HashSet<String> dealerIds;

    /**
     * Counts raw items received, including duplicates dropped later; a page of 20 with 3 repeats
     * moves skip by 20 but adds 17 items.
     */
    private int skip;
    private boolean isAllLoaded;

    @Inject
    public SearchInteractor(SearchRepository repository) {
        this.searchRepository = repository;
        this.items = new ArrayList<>();
        this.newsIds = new HashSet<>();
        this.specialIds = new HashSet<>();
        this.employeeIds = new HashSet<>();
        this.dealerIds = new HashSet<>();
    }

    public void clearData() {
        this.skip = 0;
        this.isAllLoaded = false;
        this.items.clear();
        this.newsIds.clear();
        this.specialIds.clear();
        this.employeeIds.clear();
        this.dealerIds.clear();
    }

    public Single<List<CommonSearchItem>> fetch(String query, String[] dealerId, String[] types, String[] categories, boolean reload) {
        // A non-reload fetch is a fresh search, so the paging state and the seen ids reset before
        // the request.
        if (!reload) {
            clearData();
        }
        if (isAllLoaded) {
            return Single.just(getItems());
        }
        if (TextUtils.isEmpty(query)) {
            query = null;
        }
        // When dealer ids are given, the text query is not sent and results are filtered by dealer
        // only.
        String refinedQuery = dealerId != null ? null : query;
        return searchRepository.search(types, categories, dealerId, Settings.NEWS_PER_PAGE, skip, refinedQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    this.skip += data.size();
                    // If the page size were 20 and 12 items came back, paging stops here and the
                    // next fetch returns the cached list.
                    if (data.size() < Settings.NEWS_PER_PAGE) {
                        this.isAllLoaded = true;
                    }
                    List<CommonSearchItem> list = this.getUniqItems(data);
                    this.items.addAll(list);
                    // The same list instance is returned each time, so earlier callers also see
                    // later appends.
                    return this.items;
                });
    }

    /**
     * Does not touch the paging state or the stored list; it passes the id and categories with
     * null as the third argument.
     */
    public Single<List<CommonSearchItem>> neighborsFor(String id, String[] categories) {
        return this.searchRepository.getSimilar(id, categories, null);
    }

    public List<CommonSearchItem> getItems() {
        return items;
    }

    private List<CommonSearchItem> getUniqItems(List<CommonSearchItem> data) {
        // An empty page passes straight through without touching the id sets.
        if (data == null || data.isEmpty()) {
            return data;
        }
        List<CommonSearchItem> result = new ArrayList<>();
        // Items of any kind other than these four are dropped, as are repeats within one page.
        for (CommonSearchItem item : data) {
            // can't compare "instanceof Type1 || instanceof Type2", cause set would contain different types
            if (item instanceof NewsSearchItem && !newsIds.contains(item.getId())) {
                result.add(item);
                newsIds.add(item.getId());
            } else if (item instanceof SpecialDealSearchItem && !specialIds.contains(item.getId())) {
                result.add(item);
                specialIds.add(item.getId());
            } else if (item instanceof EmployeeSearchItem && !employeeIds.contains(item.getId())) {
                result.add(item);
                employeeIds.add(item.getId());
            } else if (item instanceof DealerSearchItem && !dealerIds.contains(item.getId())) {
                result.add(item);
                dealerIds.add(item.getId());
            }
        }
        return result;
    }
}
