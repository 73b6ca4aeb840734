/*
 * Shows the screen that follows a successful proof of ownership. onViewCreated registers and
 * initializes the injected view model, binds the OK button to viewModel.onSuccess, and subscribes
 * to the view model's description and button-visibility streams. Each value from those streams
 * goes into the title view or sets the button's visibility. The injected fromCarConnection flag
 * only selects which screen-name resource is reported.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipSuccessViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class ProofOfOwnershipSuccessFragment extends BaseFragment {

    @Inject
    ProofOfOwnershipSuccessViewModel viewModel;

    @Inject
    @Named("fromCarConnection")
    Boolean fromCarConnection;

    private TextView descriptionView;
    private Button okButton;

    @Override
    protected Integer getScreenNameResId() {
        // fromCarConnection is a boxed Boolean and is unboxed here, so it must already be injected
        // and non-null, or a NullPointerException is thrown.
        if (fromCarConnection) {
            return R.string.Screen_Connecting_PoOSuccessful;
        } else {
            return R.string.Screen_PoO_Successful;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is added to the container by the
        // framework, not by the inflater.
        return inflater.inflate(R.layout.fragment_poo_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);
        viewModel.init();
        // The description is shown in the layout's view with id title, even though the field is
        // named descriptionView.
        descriptionView = view.findViewById(R.id.title);

        okButton = view.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(v -> this.handlerButtonClick());

        // Both handlers write to descriptionView and okButton, so these subscriptions must come
        // after both views are looked up above. The subscriptions are registered with the base
        // fragment.
        registerDisposable(
                viewModel.getDescription().subscribe(this::handlerDescription),
                viewModel.okButtonVisible().subscribe(this::handlerButtonVisible)
        );
    }

    protected void handlerButtonClick() {
        viewModel.onSuccess();
    }

    protected void handlerDescription(String description) {
        descriptionView.setText(description);
    }

    protected void handlerButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
        okButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
