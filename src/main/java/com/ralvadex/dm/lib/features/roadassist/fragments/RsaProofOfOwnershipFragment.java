/*
 * Shows the proof-of-ownership screen: a button that asks the view model to prove ownership, and a
 * title giving the date the current proof expires. The expiration date comes from a view model
 * stream, is observed on the main thread and is formatted into the title.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ProofOfOwnershipViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class RsaProofOfOwnershipFragment extends BaseFragment {

    @Inject
    ProofOfOwnershipViewModel viewModel;

    private TextView txtTitle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rsa_proof_ownership, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.btn_prove_it).setOnClickListener((v) -> viewModel.proveOwnership());
        txtTitle = (TextView) view.findViewById(R.id.txt_title);

        // The subscription is passed to registerDisposable. An error is logged through Timber and
        // ends the stream, which leaves the last title in place.
        registerDisposable(
                viewModel.getProofExpirationDateObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOwnershipExpirationDate, Timber::e)
        );
    }

    /**
     * The date is formatted with DateFormatUtils.getDate and used as the format argument of the
     * title string.
     */
    protected void setOwnershipExpirationDate(ZonedDateTime dateTime) {
        String date = DateFormatUtils.getDate(dateTime);
        String title = getString(R.string.proof_of_ownership_notification_title, date);
        txtTitle.setText(title);
    }
}
