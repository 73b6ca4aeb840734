/*
 * Shows one inbox message's title, text and creation date, taken from the injected
 * InboxInfoViewModel. onViewCreated sets up a toolbar with a back icon, finds the text views,
 * subscribes to the view model's three Optional streams on the main thread, and only then calls
 * init with the fragment arguments. Each setter writes its view only when a value is present, so
 * an empty Optional leaves the view's current text unchanged.
 */
package com.ralvadex.dm.lib.features.inbox.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxInfoViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

public class InboxInfoFragment extends BaseFragment {
    protected TextView txtTitle;
    protected TextView txtMessage;
    protected TextView txtDate;

    @Inject
    InboxInfoViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Inbox_PersonalPushDetails;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        registerViewModel(viewModel);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // The toolbar's back icon acts the same as the system back button, through the host
        // activity.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        txtTitle = view.findViewById(R.id.txt_title);
        txtMessage = view.findViewById(R.id.txt_message);
        txtDate = view.findViewById(R.id.txt_date);

        registerDisposable(
                viewModel.getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTitle, Timber::e),

                viewModel.getMessage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMessage, Timber::e),

                viewModel.getCreationDate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCreationDate, Timber::e)
        );

        // init comes after the subscriptions, so the setters are already listening when it runs;
        // unlike InboxFragment, init here runs on every view creation, saved state or not.
        viewModel.init(getArguments());
    }

    protected void setTitle(Optional<String> optTitle) {
        if (optTitle.isPresent()) {
            txtTitle.setText(optTitle.get());
        }
    }

    protected void setMessage(Optional<String> optMessage) {
        if (optMessage.isPresent()) {
            txtMessage.setText(optMessage.get());
        }
    }

    protected void setCreationDate(Optional<LocalDateTime> optDate) {
        if (optDate.isPresent()) {
            // The date is turned into display text by DateFormatUtils.getDateTime before it is
            // shown.
            txtDate.setText(DateFormatUtils.getDateTime(optDate.get()));
        }
    }
}
