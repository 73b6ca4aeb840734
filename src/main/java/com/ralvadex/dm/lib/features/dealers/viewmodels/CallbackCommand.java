/*
 * Requests a callback from a dealer for a registered user. One path fetches the dealer's
 * departments and lets the user pick one from a list dialog. The other takes a department id
 * directly and goes straight to a confirmation dialog. Both paths end in onSelectedDepartment,
 * which sends a call request with the dealer id and the optional car and used-car ids, then shows
 * a fullscreen success screen and reports true to the optional callback. Subscriptions are
 * registered on the hosting BaseActivity, work runs on the io scheduler and results are handled on
 * the main thread.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.Department;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.dialogs.FullscreenDialogActivity;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

public class CallbackCommand {
    private final BaseActivity baseActivity;
    private final AccessManager accessManager;
    private final VanillaDealersRepository dealersRepository;
    private final String dealerId;
    private final String carId;
    private final String usedCarId;

    /**
     * Convenience constructor for a request not tied to a car; carId and usedCarId stay null and
     * are passed as null to createCallRequest.
     */
    public CallbackCommand(BaseActivity baseActivity,
                           AccessManager accessManager,
                           VanillaDealersRepository dealersRepository,
                           String dealerId) {
        this(baseActivity, accessManager, dealersRepository, dealerId, null, null);
    }

    public CallbackCommand(BaseActivity baseActivity,
                           AccessManager accessManager,
                           VanillaDealersRepository dealersRepository,
                           String dealerId,
                           String carId,
                           String usedCarId) {
        this.baseActivity = baseActivity;
        this.accessManager = accessManager;
        this.dealersRepository = dealersRepository;
        this.dealerId = dealerId;
        this.carId = carId;
        this.usedCarId = usedCarId;
    }

    /**
     * Does nothing at all unless the user role is registered, and the callback is not told about
     * that case. The loaded department list goes to showDialog, which chooses between a picker and
     * a direct confirmation.
     */
    public void execute(Consumer<Boolean> callback) {
        if (accessManager.getUserRole().isRegisteredUser()) {
            baseActivity.registerDisposable(dealersRepository.getDealerDepartmentsForCall(dealerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<List<Department>>(baseActivity, accessManager) {
                        @Override
                        public void onSuccess(List<Department> departments) {
                            // Calls the base observer first so its own success handling runs
                            // before the dialog opens.
                            super.onSuccess(departments);
                            showDialog(departments, callback);
                        }
                    })
            );
        }
    }

    /**
     * Skips loading departments and goes straight to confirmation with the given id, behind the
     * same registered-user check.
     */
    public void execute(String departmentId, Consumer<Boolean> callback){
        if (accessManager.getUserRole().isRegisteredUser()) {
            showConfirmRequestDialog(departmentId, callback);
        }
    }

    public void execute() {
        // The cast selects the Consumer overload; a bare null would be ambiguous between
        // execute(Consumer) and execute(String).
        execute((Consumer<Boolean>)null);
    }

    public void execute(String departmentId) {
        execute(departmentId,null);
    }


    /**
     * The callback only ever receives true, on success; a failed request never calls it.
     */
    private void onSelectedDepartment(String departmentId,Consumer<Boolean> callback) {
        baseActivity.registerDisposable(dealersRepository.createCallRequest(dealerId, departmentId, carId, usedCarId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(baseActivity, accessManager) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // The callback may be null because the no-argument overloads pass null.
                        if (callback != null){
                            callback.accept(true);
                        }
                        new FullscreenDialogActivity.Builder(baseActivity)
                                .setIcon(R.drawable.ic_88_callback_success)
                                .setText(R.string.service_request_result_title)
                                .show();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A NoSuchElementException gets no base error handling and no callback;
                        // every other error goes to the base observer.
                        if (!(throwable instanceof NoSuchElementException)) {
                            super.onError(throwable);
                        }
                    }

                }));
    }

    /**
     * An empty list opens no picker and confirms with a null department id, so the request is sent
     * without a department.
     */
    private void showDialog(List<Department> localDepartments, Consumer<Boolean> callback) {
        if (!localDepartments.isEmpty()) {
            DmBaseListDialog dialog = new DmBaseListDialog<>(baseActivity,
                    new BaseListAdapter<Department>(baseActivity, null, R.layout.item_department) {
                        @Override
                        public void bindView(View view, int position, Department department) {
                            ViewDataBinding binding = DataBindingUtil.bind(view);
                            binding.setVariable(BR.vm, department);
                        }
                    },
                    Observable.just(localDepartments).map(d -> {
                        // Adds a default-constructed Department to the same list object, so the
                        // picker shows one row more than was loaded; for example, two departments
                        // become three rows.
                        d.add(new Department());
                        return d;
                    }),
                    baseActivity.getString(R.string.service_callback));

            dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Department>() {
                @Override
                public void onSelect(Department department) {
                    // Choosing a row sends the request at once, with no confirmation dialog,
                    // unlike the empty-list and direct-id paths.
                    onSelectedDepartment(department.getId(),callback);
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        } else {
            showConfirmRequestDialog(null,callback);
        }
    }

    /**
     * Only the positive button sends the request; the cancel button has no listener, so the
     * callback is not called.
     */
    private void showConfirmRequestDialog(String departmentId,Consumer<Boolean> callback) {
        new BaseDialog.Builder(baseActivity)
                .title(baseActivity.getString(R.string.service_callback))
                .description(baseActivity.getString(R.string.alert_confirmation))
                .positiveText(baseActivity.getString(R.string.send))
                .positiveCallback((dialog, which) -> onSelectedDepartment(departmentId, callback))
                .negativeText(R.string.cancel)
                .show();
    }
}
