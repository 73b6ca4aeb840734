/*
 * Shows a searchable list of employees backed by EmployeesListViewModel, with the dealer name from
 * the view model as the toolbar subtitle. The toolbar holds a SearchView, and each text change in
 * it calls viewModel.search. onStart repeats the search with the current query, so the list is
 * refreshed each time the fragment starts. Tapping a row hands the employee to
 * viewModel.onItemClick, and the view model's data state is passed to a DataContainer view.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.employees.presentation.adapters.EmployeeItemViewRenderer;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeesListViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class EmployeesListFragment extends BaseFragment {

    /**
     * Set by EmployeesListFragment$$MemberInjector, which is why the field is package-private.
     */
    @Inject
    EmployeesListViewModel viewModel;

    private Toolbar toolbarView;
    private SearchView searchView;
    private DataContainer dataContainerView;
    private RecyclerView employeesListView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealerCard_EmployeesList;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_employees_list, container, false);
    }

    protected void onBindViews(View materialView) {
        toolbarView = materialView.findViewById(R.id.toolbar);
        dataContainerView = materialView.findViewById(R.id.data_container);
        employeesListView = materialView.findViewById(R.id.employees_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);
        onBindViews(view);
        // initToolbar must run before onStart, because it creates searchView, which onStart reads.
        initToolbar();
        initRecycle();

        registerDisposable(
                viewModel.getDataState()
                        .subscribe(
                                this::handleDataState,
                                Timber::e
                        )
        );
    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-runs the search with the SearchView's current query so the list matches the text
        // shown.
        viewModel.search(searchView.getQuery());
    }

    protected void initRecycle() {
        RendererViewAdapter adapter = new RendererViewAdapter();
        // Items come from viewModel.getList(); the title and employee renderers registered below
        // draw them.
        adapter.setItems(viewModel.getList());

        adapter.addRenderer(
                new TitleRenderer(getContext())
        );
        adapter.addRenderer(
                new EmployeeItemViewRenderer(getContext(), (employee, position) -> viewModel.onItemClick(employee))
        );

        employeesListView.setLayoutManager(new LinearLayoutManager(getContext()));
        employeesListView.setAdapter(adapter);
    }

    protected void initToolbar() {
        toolbarView.setTitle(R.string.title_contact_book);
        toolbarView.setSubtitle(viewModel.getDealerName());
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        toolbarView.inflateMenu(R.menu.employees_list);

        // The search field is the menu item's action view, so it exists only after inflateMenu
        // above.
        searchView = (SearchView) toolbarView.getMenu().findItem(R.id.menu_search).getActionView();
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // The inner text field is looked up by the AppCompat id and may be missing, hence the null
        // check before restyling it.
        if (searchEditText != null) {
            searchEditText.setTextAppearance(getContext(), R.style.Vanilla_TextAppearance_Body2);
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling; searching
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                viewModel.search(s);
                // Each keystroke triggers a search, and returning true marks the change as
                // handled.
                return true;
            }
        });
    }

    protected void handleDataState(DataState dataState) {
        // DataContainer decides what to show for each state.
        dataContainerView.setDataState(dataState);
    }
}
