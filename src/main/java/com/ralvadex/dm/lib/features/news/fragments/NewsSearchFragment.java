/*
 * Provides a search screen over news and employees. A toolbar search box sends each query,
 * lowercased, to the injected NewsSearchViewModel and gives the same text, as typed, to the news
 * renderer. The view model's observable list fills one adapter with employee, news, video and
 * title rows. onCreate enables the options menu. onViewCreated builds the toolbar, adapter and
 * subscriptions and calls init last, and onCreateOptionsMenu wires the search field. Video rows
 * get a listener that ignores playback events, so no inline player is tracked here.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.NewsFeedItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersSearchDivider;
import com.ralvadex.dm.lib.features.dealers.renderers.EmployeeShortViewRenderer;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsFeedItemRenderer;
import com.ralvadex.dm.lib.features.news.ui.listeners.NewsFeedListener;
import com.ralvadex.dm.lib.features.news.ui.listeners.OnVideoListener;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataRenderer;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsSearchViewModel;
import com.sprylab.android.widget.TextureVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class NewsSearchFragment extends BaseFragment implements NewsFeedListener {

    @Inject
    NewsSearchViewModel newsSearchViewModel;

    private RecyclerView searchItemsListView;
    private RendererViewAdapter adapter;
    /**
     * Kept as a field because the query listener updates its search text on every change.
     */
    private NewsItemViewDataRenderer newsItemViewDataRenderer;
    private SearchView searchView;
    private DataContainer dataContainerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_search, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called, and the search view would never be
        // set up.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        buildToolbar(view);

        dataContainerView = view.findViewById(R.id.data_container);
        searchItemsListView = view.findViewById(R.id.search_items_list);

        registerViewModel(newsSearchViewModel);

        // The adapter must exist before the subscription below, because adapter::notifyItemChanged
        // captures the adapter when the reference is evaluated.
        initAdapter(context);

        registerDisposable(
            newsSearchViewModel.getDataState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::changeDataState),
            newsSearchViewModel.getItemChangedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::notifyItemChanged)
            );

        // init is called last, after the adapter and all subscriptions are in place.
        newsSearchViewModel.init();
    }

    private void initAdapter(Context context) {
        adapter = new RendererViewAdapter();
        adapter.addRenderer(new EmployeeShortViewRenderer(context, newsSearchViewModel::onEmployeeClicked));

        // Clicks open holder.source as a FeedItem; likes send the position and holder.source as a
        // NewsFeedItem to the view model.
        newsItemViewDataRenderer = new NewsItemViewDataRenderer(getContext(),
            ((holder, position) -> newsSearchViewModel.onNewsClicked((FeedItem) holder.source))
        ).setDateEnabled(true)
         .setLikesEnabled(newsSearchViewModel.isShowLikes())
         .setOnLikeClickListener(((holder, position) -> newsSearchViewModel.onLikeClicked(position, (NewsFeedItem) holder.source)));

        adapter.addRenderer(newsItemViewDataRenderer);
        // SimpleVideoListener drops playback callbacks, while the fragment itself still receives
        // clicks and likes from video rows.
        adapter.addRenderer(new VideoNewsFeedItemRenderer(context, new SimpleVideoListener(), newsSearchViewModel.isShowLikes(), this));

        adapter.addRenderer(new TitleRenderer(context, newsSearchViewModel::onShowAllClick));

        adapter.setItems(newsSearchViewModel.getObservableList());

        searchItemsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchItemsListView.addItemDecoration(new DealersSearchDivider(getContext()));
        searchItemsListView.setAdapter(adapter);
    }

    private void buildToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.search);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // Installing the toolbar as the support action bar lets the inflated search menu appear in
        // it.
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);

        searchView = (SearchView) searchItem.getActionView();

        // The inner text field and the close button are found by appcompat's own SearchView ids.
        // The text appearance is applied only when the field is found.
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);

        if (searchEditText != null) {
            searchEditText.setTextAppearance(getContext(), R.style.Vanilla_TextAppearance_Body2);
        }

        final ImageView closeView = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // The close button is hidden for null or empty text and shown otherwise.
                if (Utils.isNullOrEmpty(query)) {
                    closeView.setVisibility(View.GONE);
                } else {
                    closeView.setVisibility(View.VISIBLE);
                }

                // The view model gets the lowercased query while the renderer keeps the typed
                // case. For example, "News" is sent as "news" but set on the renderer as "News".
                newsSearchViewModel.setSearchQuery(query.toLowerCase());
                newsItemViewDataRenderer.setSearchText(query);

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; the query
                // has already been passed on as each character changed.
                return false;
            }
        });

        // The view is iconified by default but then expanded and focused at once, so the field
        // opens ready for input.
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();

        // An empty starting query hides the close button, following the same rule as
        // onQueryTextChange.
        if (TextUtils.isEmpty(searchView.getQuery().toString())) closeView.setVisibility(View.GONE);
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealersNews_Search;
    }

    protected void changeDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    @Override
    public void onItemClicked(int position) {
        // Only FeedItem values are opened. Unlike the list screen, a VideoNewsFeedItem is not
        // unwrapped here.
        if (adapter.getItemValue(position) instanceof FeedItem) {
            newsSearchViewModel.onNewsClicked((FeedItem) adapter.getItemValue(position));
        }
    }

    @Override
    public void onItemLiked(int position) {
        // Only NewsFeedItem values are liked; any other value at the position is ignored.
        if (adapter.getItemValue(position) instanceof NewsFeedItem) {
            newsSearchViewModel.onLikeClicked(position, (NewsFeedItem) adapter.getItemValue(position));
        }
    }

    /**
     * No-op listener: this screen keeps no active player, so activation, deactivation and expand
     * requests have no effect.
     */
    private static class SimpleVideoListener implements OnVideoListener {
        @Override
        public void onActive(TextureVideoView textureView) {

        }

        @Override
        public void onDeactivate() {

        }

        @Override
        public void expandPlayer(VideoNewsContainer container) {

        }
    }
}
