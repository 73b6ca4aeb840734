/*
 * Shows the list of inbox messages plus two chat-with-dealer buttons, all driven by the injected
 * InboxViewModel. onCreate initialises the view model from the fragment arguments only on a fresh
 * start; onViewCreated wires the buttons, builds the list adapter and subscribes to four view
 * model streams; onStart forwards to the view model. Data state goes to the DataContainer, dealer
 * and offer errors open alert dialogs, and one visibility flag shows or hides both chat buttons
 * together. Each subscription is handed to registerDisposable.
 */
package com.ralvadex.dm.lib.features.inbox.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.PushInboxMessageFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.features.inbox.ui.InboxRenderer;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class InboxFragment extends BaseFragment {
    /**
     * These three view fields are assigned in onViewCreated and initAdapter, so they are null
     * before the view exists.
     */
    private DataContainer dataContainer;
    private RendererViewAdapter adapter;
    private RecyclerView recyclerView;

    @Inject
    InboxViewModel viewModel;

    @Override
    public Module createModule() {
        return getModulesProvider().getInboxModule(getBaseActivity());
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Inbox_Main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init runs only on a fresh creation; when the fragment is restored from saved state the
        // arguments are not applied to the view model a second time.
        if (savedInstanceState == null) {
            viewModel.init(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        registerViewModel(viewModel);

        // Both buttons start the chat and are shown or hidden together below, so the layout must
        // contain both ids or setOnClickListener fails on a null view.
        Button chatBtn = view.findViewById(R.id.chat_btn);
        Button btnChat = view.findViewById(R.id.btn_chat);
        btnChat.setOnClickListener(v -> viewModel.startChat());
        chatBtn.setOnClickListener(v -> viewModel.startChat());

        dataContainer = view.findViewById(R.id.data_container);
        recyclerView = view.findViewById(R.id.list_messages);

        // initAdapter uses recyclerView, so it has to run after the view lookups above.
        initAdapter();

        // Only the offer error stream is moved to the main thread here; the other three
        // subscriptions touch views directly, so they rely on their streams already emitting on
        // the main thread.
        registerDisposable(
                viewModel.dataState.getRxObservable()
                        .subscribe(state -> dataContainer.setDataState(state), Timber::e),

                viewModel.getDealerError()
                        .subscribe(showError -> {
                            // Only true opens the conflict dialog; false emissions are ignored.
                            if (showError) {
                                showNscConflictDialog();
                            }
                        }, Timber::e),

                viewModel.getOfferError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerOfferError, Timber::e),

                viewModel.getShowChatWithDealer()
                        .subscribe(showChat -> {
                            // GONE instead of INVISIBLE, so hidden buttons take no layout space.
                            chatBtn.setVisibility(showChat ? View.VISIBLE: View.GONE);
                            btnChat.setVisibility(showChat ? View.VISIBLE: View.GONE);
                        }, Timber::e)
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, whereas init runs once per
        // fresh creation.
        viewModel.onStart();
    }

    protected void initAdapter() {
        // Rows come from the view model's observable list, and a tap passes the message, cast back
        // to PushInboxMessageFull, to onItemClick; the position is not used.
        adapter = new RendererViewAdapter<PushInboxMessageFull>();
        adapter.setItems(viewModel.getObservableList());
        adapter.addRenderer(new InboxRenderer(getContext(), (messageFull, position) -> {
            viewModel.onItemClick((PushInboxMessageFull) messageFull);
        }));

        // Tells RecyclerView that item changes do not alter the list view's own size, so it can
        // skip full relayouts.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerThinDecoration(getContext(), 1));

        recyclerView.setAdapter(adapter);
    }

    /**
     * Protected so a subclass can change how offer errors are shown; here the text goes unchanged
     * into the dialog.
     */
    protected void handlerOfferError(String errorMessage){
        showOfferErrorDialog(errorMessage);
    }

    /**
     * One-button alert with a fixed description, called from the dealer error subscription while
     * the view is alive, so getContext() refers to the attached host.
     */
    protected void showNscConflictDialog() {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_change_country))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.dealer_chat_nsc_conflict_description))
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Same alert style as the conflict dialog but with a different icon, and the description is
     * the error text from the view model.
     */
    protected void showOfferErrorDialog(String errorMessage) {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(errorMessage)
                .positiveText(R.string.ok)
                .show();
    }
}
