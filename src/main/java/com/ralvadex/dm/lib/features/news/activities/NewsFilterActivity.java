/*
 * Screen for choosing which news providers appear: a list of titles and provider switches backed
 * by the view model, with a toolbar reset action and an apply button. Switch changes go to the
 * view model. The view model in turn decides, through subscriptions, whether reset is enabled,
 * whether apply is shown and which data state the container displays. The subscriptions are made
 * before viewModel.init is called, so values emitted during init can reach the views.
 */
package com.ralvadex.dm.lib.features.news.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.features.news.model.ProviderItem;
import com.ralvadex.dm.lib.features.news.ui.NewsProviderViewRenderer;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsFilterViewModel;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import javax.inject.Inject;

public class NewsFilterActivity extends BaseActivity implements SwitchRenderer.CallBack<ProviderItem>, MenuItem.OnMenuItemClickListener {

    @Inject
    NewsFilterViewModel viewModel;

    private MenuItem resetMenuItem;

    private Button buttonApply;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealersNews_ChannelFilter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_filter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setTitle(R.string.news_menu_filter);
        toolbar.inflateMenu(R.menu.filter_reset);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // resetMenuItem has to be assigned here, before the subscriptions below, because
        // setResetEnable uses it.
        resetMenuItem = toolbar.getMenu().findItem(R.id.action_reset);
        resetMenuItem.setOnMenuItemClickListener(this);

        buttonApply = findViewById(R.id.button_apply);
        buttonApply.setOnClickListener(view -> onApplyButtonClick());

        // Two renderers: titles, and provider rows whose switch changes come back to this activity
        // through onCheckChanged.
        RendererViewAdapter adapter = new RendererViewAdapter();
        adapter.addRenderer(new TitleRenderer(this, false, true));
        adapter.addRenderer(new NewsProviderViewRenderer(this, this));

        adapter.setItems(viewModel.getProvidersList());

        RecyclerView list = findViewById(R.id.list_filter);
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        DataContainer dataContainer = findViewById(R.id.data_container);
        registerDisposable(
                viewModel.isResetEnable().subscribe(this::setResetEnable),
                viewModel.isButtonApplyVisible().subscribe(this::setApplyVisible),
                viewModel.getDataState().subscribe(dataContainer::setDataState)
        );

        viewModel.init();
    }

    @Override
    public void onCheckChanged(ProviderItem item, int index, boolean checked) {
        viewModel.checkElement(item, index, checked);
    }

    protected void onApplyButtonClick() {
        viewModel.apply(this);
    }

    protected void setResetEnable(boolean enable) {
        // Restyles the title text through HistoryUtils as well as toggling enabled, so the
        // disabled state can also be seen.
        resetMenuItem.setTitle(HistoryUtils.
                setMenuItemTextStyle(this, resetMenuItem.getTitle().toString(), enable));
        resetMenuItem.setEnabled(enable);
    }

    protected void setApplyVisible(boolean isVisible) {
        buttonApply.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_reset) {
            viewModel.reset();
        }
        // Returning false leaves the click unconsumed, so other handling of the menu item may
        // still run.
        return false;
    }
}
