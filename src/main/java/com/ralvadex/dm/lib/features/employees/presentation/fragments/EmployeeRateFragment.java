/*
 * Lets the user give an employee a star rating and a written comment, then send them through
 * EmployeeRateViewModel. Input flows into the view model: star taps go to rate, each edit of the
 * comment goes to setReview, and the toolbar send item calls send. State flows back through
 * streams: getRate redraws the stars, isCanSendRate shows or hides the send item, getDataState
 * toggles the loading bar and getError opens an error dialog. onViewCreated binds the views before
 * wiring any listener, since all of them use the bound fields.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeRateViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class EmployeeRateFragment extends BaseFragment {

    /**
     * Assigned by EmployeeRateFragment$$MemberInjector; package-private so that injector can set
     * it.
     */
    @Inject
    EmployeeRateViewModel viewModel;

    private AppBarLayout appBarView;
    private Toolbar toolbarView;
    private TextView titleView;
    private FiveStarRatingView ratingView;
    private View dividerView;
    private TextInputLayout commentContainerView;
    private EditText commentView;
    private ContentLoadingProgressBar loadingView;

    private MenuItem sendItem;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealerCard_ReviewEmployee;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee_rate, container, false);
    }

    protected void onBindViews(View materialView) {
        appBarView = materialView.findViewById(R.id.app_bar);
        toolbarView = materialView.findViewById(R.id.toolbar);
        titleView = materialView.findViewById(R.id.title);
        ratingView = materialView.findViewById(R.id.rating);
        dividerView = materialView.findViewById(R.id.divider);
        commentContainerView = materialView.findViewById(R.id.comment_container);
        commentView = materialView.findViewById(R.id.comment);
        loadingView = materialView.findViewById(R.id.loading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);
        onBindViews(view);

        // Only afterTextChanged is used; after each edit it pushes the full current text rather
        // than the changed part, including an empty string when the field is cleared.
        commentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setReview(s.toString());
            }
        });

        initRate();
        initToolBar();

        // Both subscriptions are registered in one call; the value emitted by the error stream is
        // ignored and only triggers the dialog.
        registerDisposable(
                viewModel.getError()
                        .subscribe(
                                integer -> showErrorSendDialog(),
                                error -> Timber.e(error)
                        ),
                viewModel.getDataState()
                        .subscribe(
                                this::handleDataState,
                                error -> Timber.e(error)
                        )
        );
    }

    protected void initToolBar() {
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // Goes back first and then hides the soft keyboard, using the toolbar as the view
        // reference, so a keyboard opened by the comment field does not stay on screen.
        toolbarView.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
            UIUtils.hideKeyboard(getContext(), toolbarView);
        });

        toolbarView.inflateMenu(R.menu.employee_rate);

        sendItem = toolbarView.getMenu().findItem(R.id.menu_send);
        // Send stays hidden until isCanSendRate emits true.
        sendItem.setVisible(false);
        toolbarView.setTitle(R.string.title_leave_rate);

        toolbarView.setOnMenuItemClickListener(item -> {
            // Compares against the looked-up item's id; any other item returns false as unhandled.
            if (item.getItemId() == sendItem.getItemId()) {
                viewModel.send();
                return true;
            }
            return false;
        });

        registerDisposable(
                viewModel.isCanSendRate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::handleCanSend,
                                Timber::e
                        )
        );
    }

    protected void initRate() {
        // Star selections go to viewModel.rate, and the getRate stream sets the displayed rating
        // through handleRate.
        ratingView.setOnRateSelectListener(viewModel::rate);
        registerDisposable(
                viewModel.getRate()
                        .subscribe(this::handleRate)
        );
    }

    protected void showErrorSendDialog() {
        // Shows a fixed error message; the content of the error emission is not used.
        new MessageErrorDialog(
                getContext(),
                getContext().getString(R.string.rate_gratitude_error)
        ).show();
    }

    protected void handleDataState(DataState dataState) {
        // Only LOADING shows the progress bar; every other state hides it.
        loadingView.setVisibility(dataState == DataState.LOADING ? View.VISIBLE : View.GONE);
    }

    protected void handleCanSend(boolean canSend) {
        // Skips emissions that arrive while the send item is not set.
        if (sendItem != null) {
            sendItem.setVisible(canSend);
        }
    }

    protected void handleRate(int rate){
        ratingView.setRating(rate);
    }
}
