/*
 * Drives a multi-step service request flow shared by concrete view models, either as a creator
 * that walks a list of steps or as a read-only viewer of an existing request. Each step pushes a
 * state name into registrationStateSubj, and the subscription made in the constructor routes that
 * name through showState to a router screen or to finishing the chain. The current record lives in
 * serviceRecord and is mirrored by serviceRecordSubj, whose emissions also refresh data binding.
 * Either initCreator, which builds the steps, or initViewer, which loads the request history, must
 * run before the navigation or history methods are used.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestStatus;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.OnBackPressedHandler;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.services.ui.RequestHistoryItemRenderer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseServiceViewModel<InitState, Record> extends BaseViewModel implements OnBackPressedHandler {

    /**
     * These state names are pushed into registrationStateSubj and matched in showState; INFO has
     * no case there, so pushing it changes no screen at this level.
     */
    public static final String RESULT = "result";
    public static final String LOADING = "loading";
    public static final String VIEWONLY = "viewonly";
    public static final String SUCCESS = "success";
    public static final String STOP = "stop";
    public static final String INFO = "info";

    /**
     * Set by the member injector after construction, so it is still null while the constructor
     * runs.
     */
    @Inject
    MainRouter router;
    @Inject
    Analytics analytics;

    /**
     * Status text for the screen; initCreator sets it to the check-details string.
     */
    protected ObservableField<CharSequence> status = new ObservableField<>("");

    /**
     * Built by createSteps inside initCreator and null until then, so goToNextStep and
     * goToPrevStep depend on initCreator having run.
     */
    protected List<ServiceStep> steps;
    protected InitState initState;
    /**
     * Set through setDataLoaded; isCompletedObservable emits only when this becomes true.
     */
    private ObservableBoolean isLoaded = new ObservableBoolean(false);
    private String serviceId;

    protected VanillaServicesRepository servicesRepository;
    protected Record serviceRecord;
    /**
     * Seeded with the first record in the constructor, so a new subscriber gets the current record
     * at once.
     */
    protected BehaviorSubject<Record> serviceRecordSubj;
    /**
     * Created with no initial value, so subscribing in the constructor does not call showState
     * before router has been injected.
     */
    protected BehaviorSubject<String> registrationStateSubj = BehaviorSubject.create();
    protected RendererRecyclerViewAdapter historyAdapter;
    public ObservableBoolean isCompleted = new ObservableBoolean(false);
    private ObservableBoolean sendRequestActive = new ObservableBoolean(false);
    protected boolean isViewOnly;
    /**
     * Index into steps, where -1 means before the first step, so the first goToNextStep lands on
     * index 0.
     */
    protected int stepIndex = -1;

    /**
     * This is an inner class so that run can push into the enclosing view model's
     * registrationStateSubj. Subclasses override needRun to skip a step and clear to undo what the
     * step set when the user goes back.
     */
    public class ServiceStep {
        private String state;

        public ServiceStep(String state) {
            this.state = state;
        }

        public void run() {
            registrationStateSubj.onNext(state);
        }

        public String getType() {
            return state;
        }

        public void clear() {

        }

        public boolean needRun() {
            return true;
        }
    }

    /**
     * getNewServiceRecord is called here, before the subclass constructor body has run, so it must
     * not rely on subclass fields. Each later emission on serviceRecordSubj raises a binding
     * change for serviceRecord, and errors on the state subject go to Timber.
     */
    public BaseServiceViewModel(BaseActivity baseActivity, AccessManager accessManager, VanillaServicesRepository servicesRepository) {
        super(baseActivity, accessManager);
        this.servicesRepository = servicesRepository;
        serviceRecord = getNewServiceRecord();
        serviceRecordSubj = BehaviorSubject.createDefault(serviceRecord);
        registerDisposable(
                serviceRecordSubj.subscribe(record -> notifyPropertyChanged(BR.serviceRecord)),
                registrationStateSubj.subscribe(this::showState, Timber::e)
        );
    }

    protected abstract Record getNewServiceRecord();

    public Observable<Record> getServiceRecordObservable() {
        return serviceRecordSubj;
    }

    /**
     * Maps a state name to a router screen key, and STOP ends the chain. Any other name does
     * nothing here, which leaves room for subclasses to handle their own names by overriding.
     */
    protected void showState(String state) {
        switch (state) {
            case LOADING:
                router.navigateTo("KEY_LOADING");
                break;
            case RESULT:
                router.navigateTo("KEY_RESULT");
                break;
            case SUCCESS:
                router.navigateTo("KEY_SUCCESS");
                break;
            case VIEWONLY:
                router.navigateTo("KEY_VIEW_REQUEST");
                break;
            case STOP:
                router.finishChain();
                break;
        }
    }

    public abstract void share();

    /**
     * Erases without asking the user; showDeleteDialog asks for confirmation first.
     */
    public void delete() {
        erase();
    }

    protected void showDeleteDialog() {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_delete))
                .iconTint(ContextCompat.getColor(getContext(), R.color.ic_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.confirm_delete_account))
                .positiveText(getString(R.string.delete))
                .positiveCallback((dialog1, which) -> erase())
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Empty hook for subclasses; both delete and the dialog's positive button end up here.
     */
    protected void erase() {

    }

    /**
     * Each time isLoaded turns true, this emits the current isCompleted value on the main thread;
     * false values of isLoaded are dropped.
     */
    public Observable<Boolean> isCompletedObservable() {
        return RxUtils.toFlowable(isLoaded)
                .filter(b -> b)
                .map(b -> isCompleted.get())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onBack() {
        // A viewer leaves the chain directly. A creator steps back unless the flow has reached
        // SUCCESS, so a back press on the success screen does nothing.
        if (isViewOnly) {
            registrationStateSubj.onNext(BaseServiceViewModel.STOP);
        } else if (registrationStateSubj.getValue() != SUCCESS) {
            goToPrevStep();
        }
    }

    public void skip() {
        goToNextStep();
    }

    /**
     * Setting serviceId makes isViewer true, and the VIEWONLY state opens the view-request screen.
     * The history adapter created here is the one that updateHistory and getHistoryListConfig use,
     * so both need this call first.
     */
    public void initViewer(String serviceId) {
        setServiceId(serviceId);
        setViewOnly(true);
        registrationStateSubj.onNext(VIEWONLY);
        historyAdapter = new RendererRecyclerViewAdapter();
        historyAdapter.registerRenderer(new RequestHistoryItemRenderer(getContext()));
        registerDisposable(servicesRepository.getRequestStatuses(serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<List<RequestStatus>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<RequestStatus> statuses) {
                        // Runs the base observer's onSuccess first, then fills the history list
                        // with the loaded statuses.
                        super.onSuccess(statuses);
                        updateHistory(statuses);
                    }
                }));
    }

    /**
     * Does not start the flow: stepIndex stays at -1 until the first goToNextStep, which runs the
     * first step that needs running.
     */
    public void initCreator(InitState initState) {
        this.initState = initState;
        setViewOnly(false);
        status.set(getBaseActivity().getString(R.string.check_details));
        steps = createSteps();
    }

    protected abstract List<ServiceStep> createSteps();

    @Bindable
    public Record getServiceRecord() {
        return serviceRecord;
    }

    /**
     * Only replaces the field and pushes nothing to serviceRecordSubj, so subscribers and binding
     * keep the previous record until something calls onNext.
     */
    public void setServiceRecord(Record serviceRecord) {
        this.serviceRecord = serviceRecord;
    }

    public boolean isViewOnly() {
        return isViewOnly;
    }

    public void setViewOnly(boolean viewOnly) {
        isViewOnly = viewOnly;
    }

    public void setInitState(InitState state) {
        this.initState = state;
    }

    public InitState getInitState() {
        return initState;
    }

    public ObservableField<CharSequence> getStatus() {
        return status;
    }

    public ListConfig getHistoryListConfig() {
        // Needs historyAdapter, which only initViewer creates.
        return new ListConfig.Builder(historyAdapter).build(getBaseActivity());
    }

    /**
     * Replaces all items and redraws the whole list; historyAdapter must already exist from
     * initViewer.
     */
    protected void updateHistory(List<RequestStatus> statuses) {
        historyAdapter.setItems(statuses);
        historyAdapter.notifyDataSetChanged();
    }

    public void setDataLoaded(boolean isLoaded) {
        this.isLoaded.set(isLoaded);
    }

    public ObservableBoolean getIsLoaded() {
        return isLoaded;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String requestId) {
        this.serviceId = requestId;
    }

    public ObservableBoolean getSendRequestActive() {
        return sendRequestActive;
    }

    public void setSendRequestActive(boolean isActive) {
        sendRequestActive.set(isActive);
    }

    // Steps that don't need to run are skipped; past the last step the chain is finished.
    protected void goToNextStep() {
        stepIndex += 1;
        if (stepIndex < steps.size()) {
            ServiceStep step = steps.get(stepIndex);
            // Example: with three steps where step 1 needs no run, moving on from index 0 recurses
            // past index 1 and runs step 2. One more call reaches index 3 and emits STOP.
            if (step.needRun()) step.run(); else goToNextStep();
        } else {
            registrationStateSubj.onNext(STOP);
        }
    }

    /**
     * Clears the step being left, then walks back past steps that need no run. Going below index 0
     * emits STOP and so finishes the chain.
     */
    protected void goToPrevStep() {
        if (stepIndex >= 0) {
            ServiceStep step = steps.get(stepIndex);
            step.clear();
        }
        stepIndex -= 1;
        if (stepIndex >= 0) {
            ServiceStep step = steps.get(stepIndex);
            if (step.needRun()) step.run(); else goToPrevStep();
        } else {
            registrationStateSubj.onNext(STOP);
        }
    }

    /**
     * Builds "title: status" with one color for the title and another for the value, reversed to
     * "status :title" for right-to-left layouts. Example: title "State" and status "Open" give
     * "State: Open", with the title color on indexes 0 to 7 covering "State: ". Right-to-left
     * gives "Open :State", with the value color on 0 to 4 and the title color from 6, which leaves
     * " :" uncolored.
     */
    public CharSequence getFormattedStatus(RequestState requestState) {
        String status = RequestStateExt.formatStatus(requestState, getContext());
        String title = getContext().getResources().getString(R.string.request_status);
        ForegroundColorSpan capitalTextColorSpan = new ForegroundColorSpan(RequestStateExt.getRequestStatusTitleColor(requestState, getContext()));
        ForegroundColorSpan valueTextColorSpan = new ForegroundColorSpan(RequestStateExt.getRequestStatusColor(requestState, getContext()));
        SpannableString text;
        if (Utils.isRTL(getContext())) {
            text = new SpannableString(status + " :" + title);
            text.setSpan(valueTextColorSpan, 0, status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(capitalTextColorSpan, status.length() + 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            text = new SpannableString(title + ": " + status);
            text.setSpan(capitalTextColorSpan, 0, title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(valueTextColorSpan, title.length() + 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public void onImageClicked(AttachedPhoto photo) {
        // Opens the file viewer when the photo has a local file; otherwise it opens the viewer for
        // its image.
        if (photo.getFile() != null) {
            router.navigateTo(Screens.UTILITY.createPhotoFileViewerScreen(photo.getFile()));
        } else {
            router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(photo.getImage()));
        }
    }

    /**
     * True once a service id is set, which initViewer does and initCreator does not.
     */
    public boolean isViewer() {
        return getServiceId() != null;
    }
}
