/*
 * Shows the customer support schedule when support is unavailable. The screen has a close button
 * that exits through the main router, a list of working days drawn by WorkHoursRenderer, and a
 * line with the UTC offset. The list and the offset come from the view model's customer support
 * event stream, and each event replaces what is shown.
 */
package com.ralvadex.dm.lib.features.helpandsupport.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.renderers.WorkHoursRenderer;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.CustomerSupportEvent;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class HelpAndSupportUnavailableFragment extends BaseFragment {

    @Inject
    MainRouter mainRouter;

    @Inject
    HelpAndSupportViewModel viewModel;

    private RecyclerView recyclerView;
    private ImageView closeImageView;
    private TextView utcTextView;
    private RendererViewAdapter adapter;

    /**
     * Text size passed to the WorkHoursRenderer for every working-day item.
     */
    private final int ITEM_TEXT_SIZE = 16;
    /**
     * Hours with an explicit sign and at most one fraction digit. "3" gives "+3", "-5" gives "-5",
     * "0" gives "+0", and "5.5" gives "+5.5".
     */
    private DecimalFormat fmt = new DecimalFormat("+#,##0.#;-#"); //format Offset hour

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_and_support_unavailable, container, false);
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_HelpAndSupport_CustomerService;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeImageView = view.findViewById(R.id.iv_close);
        closeImageView.setOnClickListener(v -> mainRouter.exit());

        utcTextView = view.findViewById(R.id.tv_utc_shift);

        // Runs here because initRecycle finds the list through getView, which is only set once
        // onCreateView has returned.
        initRecycle();

        registerDisposable(
                viewModel.getCustomerSupportEventObservable().subscribe(customerSupportEvent -> handleSchedule(customerSupportEvent))
        );
    }

    protected void initRecycle() {
        recyclerView = getView().findViewById(R.id.rv_work_days);

        adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new WorkHoursRenderer(getBaseActivity(), ITEM_TEXT_SIZE));
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void handleSchedule(CustomerSupportEvent customerSupportEvent) {
        // Each event replaces the whole list with a new ObservableList built from its working
        // days.
        adapter.setItems(new ObservableList<>(customerSupportEvent.getWorkingDays()));
        // An empty offset leaves the UTC line as it was. Otherwise the offset must parse as a
        // number, or Double.valueOf throws NumberFormatException. Example: "2" becomes "+2" and is
        // put into the settings_current_utc string.
        if(!customerSupportEvent.getOffset().isEmpty()) {
            utcTextView.setText(String.format(getString(R.string.settings_current_utc), fmt.format(Double.valueOf(customerSupportEvent.getOffset()))));
        }
    }
}
