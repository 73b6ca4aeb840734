/*
 * Generic base view model for the details step of a service-request wizard, with observable fields
 * for data binding. isViewOnly picks the mode. In edit mode, sendRequest submits through the
 * interactor, notifies dealer favorites once the send succeeds, then advances the wizard. In
 * view-only mode, initViewOnly loads the status history into historyAdapter and starts the viewer,
 * and delete removes the request before stopping the wizard. getDealer and isCompletedObservable
 * derive streams from the observable fields. getFormattedStatus builds the coloured status label.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;
import com.ralvadex.dm.lib.features.services.interactors.BaseServiceInteractor;
import com.ralvadex.dm.lib.features.services.model.DealerServiceRecord;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceWizard;
import com.ralvadex.dm.lib.features.services.ui.RequestHistoryItemRenderer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

public abstract class ServiceRequestDetailsViewModel<Interactor extends BaseServiceInteractor<?, ?, ?, ?>,
		Wizard extends BaseServiceWizard,
		ServiceRecord extends DealerServiceRecord>
		extends BaseViewModel {

	public final ObservableField<ServiceRecord> serviceRecord = new ObservableField<>();
	/**
	 * Read by delete to choose between a plain delete and a cancel-then-delete, and by
	 * isCompletedObservable.
	 */
	public final ObservableBoolean isCompleted = new ObservableBoolean(false);
	public final ObservableField<CharSequence> status = new ObservableField<>("");
	/**
	 * Cleared when a send starts and set back to true only on error; after a successful send it
	 * stays false.
	 */
	public final ObservableBoolean sendRequestActive = new ObservableBoolean(true);
	public final ObservableBoolean isViewOnly = new ObservableBoolean(false);
	/**
	 * Starts true; becomes false when initViewer is subscribed and returns to true only in
	 * onComplete.
	 */
	public final ObservableBoolean isLoaded = new ObservableBoolean(true);
	private final VanillaDealersRepository dealersRepository;
	private final VanillaDictionariesRepositoryRx dictionariesRepository;
	/**
	 * No renderer is registered until initViewOnly runs, so this adapter is only populated in
	 * view-only mode.
	 */
	protected final RendererRecyclerViewAdapter historyAdapter = new RendererRecyclerViewAdapter();
	protected Interactor interactor;
	protected Wizard wizard;

	public ServiceRequestDetailsViewModel(BaseActivity activity,
	                                      AccessManager accessManager,
	                                      Interactor interactor,
	                                      Wizard wizard,
	                                      VanillaDealersRepository dealersRepository, VanillaDictionariesRepositoryRx dictionariesRepository) {
		super(activity, accessManager);
		this.interactor = interactor;
		this.wizard = wizard;
		this.dealersRepository = dealersRepository;
		this.dictionariesRepository = dictionariesRepository;
	}

	public ListConfig getHistoryListConfig() {
		return new ListConfig.Builder(historyAdapter)
				.setNestedScrollingEnabled(false)
				.setHasFixedSize(false)
				.build(getBaseActivity());
	}

	/**
	 * The renderer is registered before either request is subscribed, so history items always have
	 * a renderer when they arrive.
	 */
	public void initViewOnly(String requestId) {
		isViewOnly.set(true);
		historyAdapter.registerRenderer(new RequestHistoryItemRenderer(getContext()));
		registerDisposable(
				interactor.getRequestHistory(requestId)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeWith(new DefaultDisposableSingleObserver<List<RequestStatus>>
								(getBaseActivity(), getAccessManager()) {
							@Override
							public void onSuccess(List<RequestStatus> list) {
								super.onSuccess(list);
								ServiceRequestDetailsViewModel.this.historyAdapter
										.setItems(list == null ? Collections.emptyList() : list);
								ServiceRequestDetailsViewModel.this.historyAdapter.notifyDataSetChanged();
							}
						}),
				interactor.initViewer(requestId)
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> isLoaded.set(false))
						.subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
							@Override
							public void onComplete() {
								super.onComplete();
								isLoaded.set(true);
							}
						})
		);
	}

	public Observable<Boolean> getRequestFilled() {
		return interactor.getRequestFilled();
	}

	/**
	 * Each true value of isLoaded emits the current isCompleted; false values are filtered out, so
	 * nothing is emitted while the viewer is loading.
	 */
	public Observable<Boolean> isCompletedObservable() {
		return RxUtils.toFlowable(isLoaded)
				.filter(isLoaded -> isLoaded)
				.map(isLoaded -> isCompleted.get())
				.toObservable();
	}

	/**
	 * Records without a dealer are skipped, and combineLatest emits only after both the record and
	 * the single-brand flag have produced a value.
	 */
	public Observable<DealerViewData> getDealer() {
		return Observable.combineLatest(RxUtils.toFlowable(serviceRecord)
				.toObservable()
				.filter(serviceRecord -> serviceRecord.getDealer() != null)
				.map(DealerServiceRecord::getDealer),
				dictionariesRepository.isSingleBrand().toObservable(),
				DealerViewData::new);
	}

	public void acceptDetails() {
		wizard.goToNextStep();
	}

	public void back() {
		wizard.back();
	}

	public void share() {

	}

	public void sendRequest() {
		// Sending is ignored in view-only mode.
		if (!isViewOnly.get()) {
			sendRequestActive.set(false);
			// andThen runs the favorites notification only after the send completes; a failed send
			// skips it and does not advance the wizard.
			registerDisposable(interactor.sendRequest()
					.andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
						@Override
						public void onComplete() {
							super.onComplete();
							wizard.goToNextStep();
						}

						@Override
						public void onError(Throwable e) {
							super.onError(e);
							sendRequestActive.set(true);
						}
					})
			);
		}
	}

	public void delete() {
		// Deletion only happens in view-only mode; a completed request is deleted directly, any
		// other request is cancelled first.
		if (isViewOnly.get()) {
			registerDisposable(
					(isCompleted.get() ? interactor.deleteRequest() : interactor.cancelAndDeleteRequest())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
								@Override
								public void onComplete() {
									super.onComplete();
									wizard.stop();
								}
							})
			);
		}
	}

	/**
	 * Builds "title: status" for left-to-right text and "status :title" for right-to-left text,
	 * each part in its own colour. With a six-character title T and a four-character status S,
	 * left-to-right gives "T: S": T's colour covers 0 to 8, including the colon and space, and S's
	 * colour covers 8 to 12. Right-to-left gives "S :T": S's colour covers 0 to 4 and T's colour
	 * covers 6 to 12.
	 */
	public CharSequence getFormattedStatus(RequestState requestStatus) {
		String s = RequestStateExt.formatStatus(requestStatus, getContext());
		String title = getContext().getResources().getString(R.string.request_status);
		ForegroundColorSpan titleColorSpan = new ForegroundColorSpan(RequestStateExt.getRequestStatusTitleColor(requestStatus, getContext()));
		ForegroundColorSpan statusColorSpan = new ForegroundColorSpan(RequestStateExt.getRequestStatusColor(requestStatus, getContext()));

		SpannableString spannableString;
		if (Utils.isRTL(getContext())) {
			spannableString = new SpannableString(s.concat(" :").concat(title));
			spannableString.setSpan(statusColorSpan,
					0,
					s.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			);
			spannableString.setSpan(titleColorSpan,
					s.length() + 2,
					spannableString.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			);
		} else {
			spannableString = new SpannableString(title.concat(": ").concat(s));
			spannableString.setSpan(titleColorSpan,
					0,
					title.length() + 2,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			);
			spannableString.setSpan(statusColorSpan,
					title.length() + 2,
					spannableString.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			);
		}
		return spannableString;
	}

	public void onImageClick(AttachedPhoto attachedPhoto) {
		// A local file takes precedence; the image is used only when there is no file.
		if (attachedPhoto.getFile() != null) {
			wizard.openPhoto(attachedPhoto.getFile());
		} else {
			wizard.openPhoto(attachedPhoto.getImage());
		}
	}

	public void clearRecord() {
		serviceRecord.set(null);
	}

	public boolean isViewer() {
		// Gives the same value as isViewOnly.get(), whose primitive result is boxed for the
		// comparison.
		return Boolean.TRUE.equals(isViewOnly.get());
	}
}
