/*
 * Presents the history filter screen: a period button, a category button, an Apply button and a
 * toolbar Reset action, each forwarding its click to the injected HistoryFilterViewModel. The
 * model drives the screen back through Rx streams subscribed in onViewCreated. These streams set
 * Reset's style and enabled state, Apply's visibility, the period text and the category label, and
 * request the category dialog. Category choices come from two index-aligned arrays that map a
 * category set to its label.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;
import com.ralvadex.dm.lib.features.telematics.ui.FilterButton;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel;

import java.util.Arrays;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryFilterFragment extends BaseFragment {

    @Inject
    HistoryFilterViewModel viewModel;

    private MenuItem actionReset;
    private FilterButton buttonPeriod;
    private FilterButton buttonCategory;
    private TextView buttonApply;
    private Dialog categoryDialog;
    /**
     * Index-aligned with categoryStrings: entry c is the category set labelled by
     * categoryStrings[c], and the dialog uses the same index to pick a set, so both arrays must
     * keep the same length and order.
     */
    private final HistoryItemCategory[][] categories = {
            HistoryFilter.CATEGORIES_DEFAULT,
            new HistoryItemCategory[] { HistoryItemCategory.PRIVATE },
            new HistoryItemCategory[] { HistoryItemCategory.BUSINESS }
    };
    private final int[] categoryStrings = {
            R.string.category_business_n_private, R.string.category_private, R.string.category_business
    };

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_History_Filters;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.filter_reset);
        actionReset = toolbar.getMenu().findItem(R.id.action_reset);
        buttonPeriod = view.findViewById(R.id.btn_period);
        buttonCategory = view.findViewById(R.id.btn_category);
        buttonApply = view.findViewById(R.id.btn_apply);

        // Registered on this fragment, whereas the history card registers its model on the
        // activity.
        registerViewModel(viewModel);


        toolbar.setTitle(R.string.history_filter);

        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        toolbar.setNavigationOnClickListener(v -> viewModel.exit());

        // Any menu id other than reset returns false and is left unhandled.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_reset) {
                viewModel.filterReset();
                return true;
            }
            return false;
        });

        buttonPeriod.setOnClickListener(v -> viewModel.periodSelect());
        buttonApply.setOnClickListener(v -> viewModel.filterApply());
        buttonCategory.setOnClickListener(v -> viewModel.categorySelect());


        // Each stream gets Timber::e as its error handler, so a stream error is logged instead of
        // going to the Rx default error handler; all five subscriptions go to registerDisposable.
        registerDisposable(
                viewModel.isFilterEmpty().subscribe(this::setFilterEmpty, Timber::e),
                viewModel.isFilterChanged().subscribe(this::setFilterChanged, Timber::e),
                viewModel.getFilterPeriodString().subscribe(this::setFilterPeriodString, Timber::e),
                viewModel.getFilterCategories().subscribe(this::setFilterCategory, Timber::e),
                viewModel.getOpenCategorySelectObservable().subscribe(x -> openCategorySelectDialog(), Timber::e)
        );
    }

    /**
     * @param isEmpty if true then the RESET action is styled and set as disabled, otherwise as enabled
     */
    protected void setFilterEmpty(boolean isEmpty) {
        // The current title text is re-styled through HistoryUtils with the enabled flag, and the
        // item is enabled only when the filter is not empty.
        actionReset.setTitle(HistoryUtils.setMenuItemTextStyle(getActivity(), actionReset.getTitle().toString(), !isEmpty));
        actionReset.setEnabled(!isEmpty);
    }

    /**
     * @param isChanged if true then APPLY button appears otherwise disappears
     */
    protected void setFilterChanged(boolean isChanged) {
        buttonApply.setVisibility(isChanged ? View.VISIBLE : View.GONE);
    }

    protected void setFilterPeriodString(String period) {
        buttonPeriod.setValueText(period);
    }

    protected void setFilterCategory(HistoryItemCategory[] itemCategory) {
        boolean found = false;
        // Arrays.equals compares element by element in order; for example, {PRIVATE} matches index
        // 1 and shows category_private, while a set listed in another order or not listed matches
        // nothing.
        for (int c = 0; c < categories.length; c++) {
            if (Arrays.equals(itemCategory, categories[c])) {
                buttonCategory.setValueText(getString(categoryStrings[c]));
                found = true;
                break;
            }
        }
        // An unmatched set falls back to the business-and-private label.
        if (!found) {
            buttonCategory.setValueText(R.string.category_business_n_private);
        }
    }

    protected void openCategorySelectDialog() {
        // Labels and the adapter are rebuilt on every call, but only the first build reaches the
        // dialog, because the dialog is then kept in categoryDialog and reused.
        String[] categoryStringItems = new String[categoryStrings.length];
        for (int s = 0; s < categoryStrings.length; s++) {
            categoryStringItems[s] = getString(categoryStrings[s]);
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.dialog_list_item, categoryStringItems);
        if (categoryDialog == null) {
            // Tapping row id sends categories[id] to the view model, which relies on the rows
            // following categoryStrings' order; Cancel only dismisses the dialog.
            categoryDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.category_title)
                    .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss())
                    .setAdapter(spinnerArrayAdapter, (dialog, id) -> viewModel.setCategories(categories[id]))
                    .create();
        }

        // Repeated open requests while the dialog is already up don't show it a second time.
        if (!categoryDialog.isShowing()) {
            categoryDialog.show();
        }
    }
}
