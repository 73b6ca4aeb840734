/*
 * Shows the diagnostic trouble codes of a health report as a list of report categories, with the
 * report time as the toolbar subtitle. The view model receives the fragment arguments once, on
 * first creation, and hands over the category list when the view is built. It also streams the
 * timestamp, which is applied on the main thread.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.ReportCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.health.renderers.TroubleCodesRenderer;
import com.ralvadex.dm.lib.features.health.viewmodels.DiagnosticTroubleCodesViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;
import toothpick.config.Module;

public class DiagnosticTroubleCodesFragment extends BaseFragment {
    private Toolbar toolbarView;
    private RecyclerView listView;
    private RendererViewAdapter<ReportCategory> adapter;

    @Inject
    DiagnosticTroubleCodesViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_HealthCheck_DTCs;
    }

    @Override
    public Module createModule() {
        // The binding is added to the module the base class builds, so the injected viewModel
        // field can be resolved from this fragment's scope.
        Module module = super.createModule();
        module.bind(DiagnosticTroubleCodesViewModel.class);
        return module;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start, so when the fragment is recreated from saved state the
        // arguments are not passed to init again.
        if (savedInstanceState == null) {
            viewModel.init(getArguments());
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diagnostic_trouble_codes, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        toolbarView = view.findViewById(R.id.toolbar);
        listView = view.findViewById(R.id.list);
        setupToolbar();
        // setupList must run before setItems, because it creates the adapter, which would
        // otherwise still be null.
        setupList(view.getContext());
        adapter.setItems(viewModel.getCategories());
        // The subscription is handed to registerDisposable. Timestamps are switched to the main
        // thread because they update the toolbar, and errors are only logged.
        registerDisposable(viewModel.getTimestamp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTimestamp, Timber::e)
        );
    }

    public void setupToolbar() {
        toolbarView.setTitle(R.string.diagnostic_trouble_codes_title);
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    public void setupList(Context context) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is built each time the view is created, so the categories are set on it
        // again in onViewCreated.
        adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new TroubleCodesRenderer(context));
        listView.setAdapter(adapter);
    }

    public void setTimestamp(ZonedDateTime value) {
        // Formats the time without the year through the shared date helper.
        toolbarView.setSubtitle(DateFormatUtils.getDateTimeWithoutYear(value));
    }
}
