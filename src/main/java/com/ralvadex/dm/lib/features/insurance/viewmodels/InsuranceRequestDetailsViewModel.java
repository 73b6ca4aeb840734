/*
 * Drives the insurance request details screen. It mirrors the interactor's record, request and
 * status streams into bindable fields on the main thread, and it forwards user choices back to the
 * interactor. The constructor registers four subscriptions. One picks a default insurance type
 * once both the type list and the first record have arrived. The others keep the months text,
 * selected type, record, completion flag and status text current. User actions log an analytics
 * event before they call the interactor, and attach renders the type list as radio buttons wired
 * to setInsuranceType.
 */
package com.ralvadex.dm.lib.features.insurance.viewmodels;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.InsuranceType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.databinding.ItemRadioButtonBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.ralvadex.dm.lib.features.model.ext.InsuranceRequestExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestDetailsViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InsuranceRequestDetailsViewModel extends ServiceRequestDetailsViewModel<InsuranceInteractor,
        InsuranceWizard, InsuranceServiceRecord> {

    /**
     * One-off UI requests emitted through detailsEventSubj; PERIOD asks the view to show the
     * period choice.
     */
    public enum InsuranceDetailsEvent {
        PERIOD
    }

    private final Analytics analytics;

    public final ObservableField<String> months = new ObservableField<>();
    public final ObservableField<List<InsuranceType>> insuranceTypes = new ObservableField<>();
    public final ObservableField<InsuranceType> selectedInsuranceType = new ObservableField<>();

    /**
     * A PublishSubject delivers only events raised after subscription, so a view that subscribes
     * late misses earlier PERIOD events.
     */
    private final PublishSubject<InsuranceDetailsEvent> detailsEventSubj = PublishSubject.create();
    public Observable<InsuranceDetailsEvent> getDetailsEvents() {return detailsEventSubj;}

    @Inject
    public InsuranceRequestDetailsViewModel(BaseActivity baseActivity,
                                            AccessManager accessManager,
                                            Analytics analytics,
                                            InsuranceInteractor interactor,
                                            InsuranceWizard wizard,
                                            VanillaDealersRepository dealersRepository, VanillaDictionariesRepositoryRx VanillaDictionariesRepositoryRx) {
        super(baseActivity, accessManager, interactor, wizard, dealersRepository, VanillaDictionariesRepositoryRx);
        this.analytics = analytics;
        this.interactor = interactor;
        this.wizard = wizard;
        registerDisposable(
                Single.zip(interactor.getInsuranceTypes(), interactor.getServiceRecordObservable().firstOrError(), (types, record) -> {
                    InsuranceType type = record.getType() == null ? types.get(0) : record.getType();
                    insuranceTypes.set(types);
                    record.setType(type);
                    return record;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r  -> {
                    // Pushes the resolved type into the interactor through setInsuranceType, which
                    // also logs the type-selected analytics event.
                    setInsuranceType(r.getType());
                }, Timber::e),

                interactor.getServiceRecordObservable().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> {
                            setMonths(r.getMonths());
                            selectedInsuranceType.set(r.getType());
                            serviceRecord.set(r);
                        }, Timber::e),

                interactor.getRequestObservable().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> {
                            isCompleted.set(InsuranceRequestExt.isCompleted(r));
                            status.set(getFormattedStatus(r.getStatus()));
                        }, Timber::e),

                interactor.getStatusObservable().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> status.set(baseActivity.getString(s)), Timber::e));
    }

    protected void setMonths(@Nullable Integer months) {
        // A null count clears the text. Otherwise the plural form is chosen for the count and the
        // count fills the placeholder, so 6 gives the plural string formatted with 6.
        this.months.set(months == null ?
                "" : getContext().getResources().getQuantityString(R.plurals.months_plurals, months, months));
    }

    public void setInsuranceType(InsuranceType type) {
        analytics.log(R.string.Insurance_InsuranceDetails_InsuranceTypeSelected);
        interactor.setInsuranceType(type);
    }

    public void setPeriod(int months) {
        analytics.log(R.string.Insurance_InsuranceDetails_PeriodSelected);
        interactor.setPeriod(months);
    }

    public void openCarSelection() {
        wizard.openCarSelection();
    }

    public void openDateSelection() {
        // Only emits the event; the chosen period reaches the interactor only when setPeriod is
        // called.
        detailsEventSubj.onNext(InsuranceDetailsEvent.PERIOD);
    }

    @Override
    public void sendRequest() {
        analytics.log(R.string.Insurance_InsuranceDetails_RequestButtonPushed);
        super.sendRequest();
    }

    // Keeps one radio button per insurance type and binds its label, selection and click.
    public static void attach(LinearLayout linear, List<InsuranceType> items, InsuranceType checked, InsuranceRequestDetailsViewModel model) {
        if (items != null) {
            // Children are rebuilt only when their count differs from the list size. For example,
            // 2 existing buttons for 3 types are removed and 3 new ones are inflated. With equal
            // counts, the existing views are rebound in place.
            if (linear.getChildCount() == 0 || linear.getChildCount() != items.size()) {
                linear.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(linear.getContext());
                for (InsuranceType type : items)
                    inflater.inflate(R.layout.item_radio_button, linear, true);
            }
            for (int i = 0; i < items.size(); i++) {
                InsuranceType type = items.get(i);
                // Child i is bound to type i, which relies on the child count and order set up
                // above.
                ItemRadioButtonBinding binding = DataBindingUtil.bind(linear.getChildAt(i));
                // With no checked type, the selection state of a reused view is left as it was.
                if (checked != null)
                    binding.setIsSelected(type.equals(checked));
                binding.setText(type.getName());
                binding.setOnClick(() -> {
                    // Clicking the already checked type does nothing, so no repeat analytics event
                    // or interactor update is sent.
                    if (!type.equals(checked))
                        model.setInsuranceType(type);
                });
            }
        }
    }

    public Observable<UserVehicle> getVehicle() {
        // Emits the vehicle again each time the serviceRecord field changes.
        return RxUtils.toFlowable(serviceRecord).toObservable().map(UserVehicleServiceRecord::getUserVehicle);
    }

    @Override
    public void back() {
        super.back();
        // After the parent's back handling, clears both the local record and the interactor's
        // copy.
        clearRecord();
        interactor.clearRecord();
    }
}
