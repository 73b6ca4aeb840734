/*
 * Drives the chat screen for one dealer. It reads the dealer from the screen arguments, loads
 * messages through ChatRepositoryRx, pairs each message with the one before it as MessageViewData,
 * and publishes the list together with a DataState for the view. The text being typed lives in a
 * BehaviorSubject that sendMessage reads, clears, and restores on failure. Each successful send
 * and each unread-count emission triggers a reload. init must run before onStart, sendMessage or
 * showDealerInfo, because they all use the dealer it sets.
 */
package com.ralvadex.dm.lib.features.chat.viewmodels;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.Question;
import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.chat.models.MessageViewData;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealerChatViewModel extends BaseViewModel implements TextView.OnEditorActionListener {

	/**
	 * A BehaviorSubject so that sendMessage can read the current input, and new subscribers get
	 * the latest text at once.
	 */
	private final BehaviorSubject<String> message = BehaviorSubject.create();
	/**
	 * Emits once per load that returned at least one message; being a BehaviorSubject, it replays
	 * the last signal to late subscribers.
	 */
	private final BehaviorSubject<Object> dataLoadedSub = BehaviorSubject.create();
	private final BehaviorSubject<DataState> dataState = BehaviorSubject.createDefault(DataState.BLANK);
	private final ObservableList<MessageViewData> messagesList = new ObservableList<>();
	/**
	 * A PublishSubject, so the copied notice reaches only the subscribers present at that moment
	 * and is never replayed.
	 */
	private final PublishSubject<Object> messageCopiedSubj = PublishSubject.create();
	private final MainRouter router;
	private final InboxRepositoryRx inboxRepository;
	private final ChatRepositoryRx chatRepository;
	private final VanillaDealersRepository dealersRepository;
	public Dealer dealer;

	@Inject
	public DealerChatViewModel(BaseActivity baseActivity,
			AccessManager accessManager,
			MainRouter router,
			InboxRepositoryRx inboxRepository,
			ChatRepositoryRx chatRepository,
			VanillaDealersRepository dealersRepository) {
		super(baseActivity, accessManager);
		this.router = router;
		this.inboxRepository = inboxRepository;
		this.chatRepository = chatRepository;
		this.dealersRepository = dealersRepository;
	}

	public void init(Bundle args) {
		// The dealer must be present under "DEALER", since every later load, send and info call
		// reads its id.
		dealer = (Dealer) args.getSerializable("DEALER");
		String notificationId = args.getString("NOTIFICATION_ID");
		// Only when the screen is opened from a notification is that notification marked as read.
		// Errors are logged and otherwise ignored.
		if(notificationId != null) {
			registerDisposable(
					inboxRepository.setMessageAsRead(notificationId)
							.subscribe(() -> {}, Timber::e)
			);
		}

		// Each unread-count emission reloads the messages. An error in the count stream turns into
		// a single 0, which triggers one more load before the stream completes.
		registerDisposable(inboxRepository.observeUnreadCount()
				.onErrorReturnItem(0)
				.subscribeWith(new DefaultDisposable<Integer>(getBaseActivity(), getAccessManager()) {
					@Override
					public void onNext(Integer integer) {
						super.onNext(integer);
						loadData();
					}
				}));
	}

	public void onStart() {
		loadData();
	}

	/**
	 * Nothing is sent for null or whitespace-only input. For example, "  hi " is sent as "hi".
	 */
	public void sendMessage() {
		String value = message.getValue();
		if (value == null) {
			return;
		}
		value = value.trim();
		if (value.length() == 0) {
			return;
		}
		// The input is cleared before the request so the field empties at once. On error, the
		// trimmed text is put back so the user can retry.
		message.onNext("");
		String finalValue = value;
		registerDisposable(chatRepository.sendMessage(dealer.getId(), value)
				.doOnError(throwable -> message.onNext(finalValue))
				.andThen(Completable.fromAction(this::loadData))
				.subscribe(() -> {}, Timber::e));
	}

	private void loadData() {
		// LOADING is pushed on the calling thread before the request starts. The result is
		// delivered on the main thread.
		dataState.onNext(DataState.LOADING);
		registerDisposable(chatRepository.getMessages(dealer.getId())
				.map(this::transformToViewData)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onLoadComplete, this::onLoadError));
	}

	/**
	 * Pairs each question with the one before it, and the first with null, so that MessageViewData
	 * can decide on date headers. The repository's order is kept.
	 */
	private List<MessageViewData> transformToViewData(List<Question> questions) {
		List<MessageViewData> result = new ArrayList<>();
		for (int i = 0; i < questions.size(); i++) {
			Question previousQuestion = i == 0 ? null : questions.get(i - 1);
			Question question = questions.get(i);
			MessageViewData messageViewData = new MessageViewData(question, previousQuestion);
			result.add(messageViewData);
		}
		return result;
	}

	private void onLoadComplete(List<MessageViewData> messageViewData) {
		// Fires dataLoadedSub before the list contents are replaced, and only for non-empty
		// results.
		if (!messageViewData.isEmpty()) {
			dataLoadedSub.onNext(new Object());
		}
		messagesList.set(messageViewData);
		// EMPTY for zero messages, READY otherwise.
		dataState.onNext(messageViewData.isEmpty() ? DataState.EMPTY : DataState.READY);
	}

	private void onLoadError(Throwable throwable) {
		Timber.e(throwable, "Can't load chat messages");
		dataState.onNext(DataState.fromThrowable(throwable));
	}

	public void showDealerInfo() {
		// Fetches the dealer's full details. Navigation to the dealer info screen happens only on
		// success, after the base observer's own onSuccess has run.
		Single<DealerFull> obs = dealersRepository.getDealerFull(dealer.getId());
		registerDisposable(obs
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
					@Override
					public void onSuccess(DealerFull dealerFull) {
						super.onSuccess(dealerFull);
						router.navigateTo(Screens.DEALERS.createInfo(dealerFull));
					}
				}));
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the IME send action sends a message. Returning false for any other action lets the
		// editor's default handling run.
		if (actionId == EditorInfo.IME_ACTION_SEND) {
			sendMessage();
			return true;
		}
		return false;
	}

	public void onMessageLongClick(MessageViewData message) {
		// Copies the message text as plain text with an empty label, then notifies the view
		// through messageCopiedSubj.
		ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("", message.getMessage());
		clipboard.setPrimaryClip(clip);
		messageCopiedSubj.onNext(new Object());
	}

	/**
	 * Stores the raw text; trimming happens only in sendMessage.
	 */
	public void setMessage(CharSequence s) {
		message.onNext(s.toString());
	}

	public Observable<String> getMessage() {
		// hide() exposes the subject as a plain Observable, so the view cannot push values into
		// it.
		return message.hide();
	}

	public Observable<Object> getDataLoadedSub() {
		return dataLoadedSub.hide();
	}

	public Observable<DataState> getDataState() {
		return dataState.hide();
	}

	public ObservableList<MessageViewData> getMessages() {
		// Returns the same instance whose contents onLoadComplete replaces, so observers of it see
		// every reload.
		return messagesList;
	}

	public Observable<Object> getMessageCopied() {
		return messageCopiedSubj.hide();
	}
}
