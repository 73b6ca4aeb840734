/*
 * Shows a chat with one dealer: a bottom-anchored message list, a text field that sends on the IME
 * action, and a toolbar titled with the dealer's name and an info action. The view model is
 * initialised from the arguments in onCreate. Views are bound and set up in onViewCreated, where
 * four view model streams drive scrolling, the container's data state, the field's text and a
 * copied-message notice. Each text edit goes to the view model, which can also push text back into
 * the field.
 */
package com.ralvadex.dm.lib.features.chat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.commons.widget.EventContainerView;
import com.ralvadex.dm.lib.features.chat.models.MessageViewData;
import com.ralvadex.dm.lib.features.chat.renderers.MessageViewRenderer;
import com.ralvadex.dm.lib.features.chat.viewmodels.DealerChatViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class DealerChatFragment extends BaseFragment {

    @Inject
    DealerChatViewModel viewModel;

    private EditText chatFieldView;
    private DataContainer chatContainerView;
    private RecyclerView chatListView;
    private Toolbar toolbarView;
    private EventContainerView notifyMessageCopiedView;

    /**
     * Passed to EventContainerView.show for the copied-message notice; that view defines the unit.
     */
    public static final int NOTIFICATION_SHOW_DURATION = 4;

    private RendererViewAdapter<MessageViewData> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // init receives the arguments before onViewCreated reads viewModel.dealer for the toolbar
        // title.
        if (getArguments() != null) {
            viewModel.init(getArguments());
        }
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Inbox_ChatWithDealer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        // store references

        chatFieldView = view.findViewById(R.id.chat_field);
        chatContainerView = view.findViewById(R.id.chat_container);
        chatListView = view.findViewById(R.id.chat_list);
        toolbarView = view.findViewById(R.id.toolbar);
        notifyMessageCopiedView = view.findViewById(R.id.notify_message_copied);

        // setup UI

        setupChatField();
        // setupList creates the adapter, so it must run before adapter.setItems below; otherwise
        // adapter is still null there.
        setupToolbar();
        setupList(view.getContext());

        adapter.setItems(viewModel.getMessages());

        // subscribe to ViewModels

        registerDisposable(
                viewModel.getDataLoadedSub().observeOn(AndroidSchedulers.mainThread()).subscribe(o -> scrollToBottom(), Timber::e),
                viewModel.getDataState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDataState, Timber::e),
                viewModel.getMessage()
                        .filter(this::isChatMessageField)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMessage, Timber::e),
                viewModel.getMessageCopied().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setMessageCopied, Timber::e));
    }

    /**
     * True when the message differs from the field's text: a field holding "hi" and a message "hi"
     * give false.
     */
    private boolean isChatMessageField(String message) {
        return !chatFieldView.getText().toString().equals(message);
    }

    protected void setupToolbar() {
        toolbarView.setTitle(viewModel.dealer.getName());
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        toolbarView.inflateMenu(R.menu.fragment_dealer_chat);
        // Toolbar menu clicks are routed through onOptionsItemSelected, so both menus share the
        // same handling.
        toolbarView.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }

    protected void setupChatField() {
        chatFieldView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        chatFieldView.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // The view model itself is the editor-action listener, so the send action requested by
        // IME_ACTION_SEND is handled there.
        chatFieldView.setOnEditorActionListener(viewModel);
        chatFieldView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is reported to the view model, including text set by setMessage.
                viewModel.setMessage(s);
            }
        });
    }

    protected void setupList(Context context) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // stackFromEnd anchors the messages at the bottom of the list even when they don't fill
        // the screen.
        layoutManager.setStackFromEnd(true);
        chatListView.setLayoutManager(layoutManager);

        adapter = createAdapter(context);

        chatListView.setAdapter(adapter);
    }

    protected RendererViewAdapter<MessageViewData> createAdapter(Context context) {
        RendererViewAdapter<MessageViewData> theAdapter = new RendererViewAdapter<>();
        // Long presses on a rendered message go to viewModel.onMessageLongClick.
        theAdapter.addRenderer(new MessageViewRenderer(context, messageViewData -> viewModel.onMessageLongClick(messageViewData)));
        return theAdapter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info action is handled here; other items go to the base class.
        if (item.getItemId() == R.id.action_info) {
            viewModel.showDealerInfo();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every fragment start, after the base class's onStart.
        viewModel.onStart();
    }

    protected void scrollToBottom() {
        // Posting defers the scroll until pending layout work is done. The target is the last
        // adapter position, so 10 messages scroll to index 9.
        chatListView.post(() -> chatListView.scrollToPosition(adapter.getItemCount() - 1));
    }

    protected void setDataState(DataState dataState) {
        chatContainerView.setDataState(dataState);
    }

    protected void setMessage(String message) {
        chatFieldView.setText(message);
    }

    protected void setMessageCopied(Object o) {
        // The emitted value is ignored; each emission shows the notice again.
        notifyMessageCopiedView.show(NOTIFICATION_SHOW_DURATION);
    }
}
