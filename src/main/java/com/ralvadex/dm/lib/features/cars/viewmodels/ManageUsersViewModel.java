/*
 * Drives a screen that lists the users who have access to one vehicle. init stores the car id and
 * loads the users, sorts them by access type and shows one row per user through mAdapter.
 * userVehicleAccesses is kept index-aligned with the adapter rows, so swipe positions and removals
 * refer to the same entry in both. Delete requests from rows and swipes are only published on
 * deleteSubj for subscribers of getDeleteEvent. removeUser performs the server-side removal and
 * dismissRemoving redraws a row. showAddUser fetches an accepted EULA link before opening the
 * add-user screen, and an atomic flag stops overlapping requests.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.content.Intent;
import android.net.Uri;

import com.melvitec.sdk.model.AcceptedEula;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.SwipeToDeleteItemTouchHelper;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.cars.viewdata.UserVehicleAccessViewData;
import com.ralvadex.dm.lib.features.profile.ManageUsersNetworkErrorHandler;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

public class ManageUsersViewModel extends BaseViewModel implements UserVehicleAccessViewData.OnDeleteListener {
    /**
     * Holds one UserVehicleAccessViewData per entry of userVehicleAccesses, in the same order.
     */
    private RendererRecyclerViewAdapter mAdapter;
    private ListConfig config;

    @Inject
    public ManageUsersViewModel(BaseActivity activity,
                                AccessManager accessManager,
                                VehicleUsersRepositoryRx vehiclesUsersRepository,
                                GDPRRepositoryRx gdprRepository) {
        super(activity, accessManager);

        this.vehiclesUsersRepository = vehiclesUsersRepository;
        this.gdprRepository = gdprRepository;

        mAdapter = new RendererRecyclerViewAdapter();
        initRenderers();

        // The swipe helper indexes userVehicleAccesses by adapter position, so it only works once
        // users are loaded and while the list and adapter stay aligned.
        config = new ListConfig.Builder(mAdapter)
                .setItemTouchHelper(
                        new SwipeToDeleteItemTouchHelper(
                                activity,
                                new SwipeToDeleteItemTouchHelper.OnItemSwipedListener() {
                                    @Override
                                    public void onItemSwiped(int position) {
                                        // A swipe does not delete anything here; it raises the
                                        // same delete request that a row's own delete action
                                        // raises.
                                        onDelete(userVehicleAccesses.get(position));
                                    }

                                    @Override
                                    public boolean isItemCanBeSwiped(int position) {
                                        return userVehicleAccesses.get(position).getAccessType()
                                                == VehicleAccessType.GUEST;
                                    }
                                }))
                .setHasFixedSize(true)
                .build(activity);
    }

    protected void initRenderers() {
        mAdapter.registerRenderer(new DataBindingRenderer<>(UserVehicleAccessViewData.class,
                getContext(), R.layout.layout_vehicles_user, null));
    }

    /**
     * Must be called before anything else, because carId is read by the user load, the deletion
     * and the add-user flow.
     */
    public void init(String carId) {
        this.carId = carId;

        getUsers();
    }

    /**
     * The repository call is made with true as its second argument. The result is sorted off the
     * main thread and delivered on the main thread. Failures go through
     * ManageUsersNetworkErrorHandler and are then logged.
     */
    protected void getUsers() {
        registerDisposable(vehiclesUsersRepository
                .getVehicleUsers(carId, true)
                .map(userVehicleAccesses -> {
                    // Sorts in place in ascending enum ordinal, so access types appear in their
                    // declaration order in VehicleAccessType. For example, an ordinal-0 entry
                    // compared with an ordinal-1 entry gives -1 and sorts first. Ordinals are
                    // small, so the subtraction cannot overflow.
                    Collections.sort(userVehicleAccesses, (o1, o2) -> o1.getAccessType().ordinal()
                            - o2.getAccessType().ordinal());
                    return userVehicleAccesses;
                })
                .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<List<UserVehicleAccess>>(
                        new ManageUsersNetworkErrorHandler(getBaseActivity(), getAccessManager())) {
                    @Override
                    public void onSuccess(List<UserVehicleAccess> userVehicleAccesses) {
                        super.onSuccess(userVehicleAccesses);
                        showUsers(userVehicleAccesses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e);
                    }
                }));
    }

    /**
     * Keeps the list object itself rather than a copy, so later removals in deleteUser change this
     * same list. The adapter contents are replaced and fully redrawn on each load.
     */
    protected void showUsers(List<UserVehicleAccess> userVehicleAccesses) {
        dataState.set(DataState.READY);
        this.userVehicleAccesses = userVehicleAccesses;
        mAdapter.setItems(convertToViewData(userVehicleAccesses));
        mAdapter.notifyDataSetChanged();
    }

    protected List<UserVehicleAccessViewData> convertToViewData(List<UserVehicleAccess> userVehicleAccesses) {
        List<UserVehicleAccessViewData> result = new ArrayList<>();

        for (UserVehicleAccess userVehicleAccess : userVehicleAccesses) {
            // Each row gets this view model as its delete listener and shares the single
            // PhoneNumberUtil instance.
            result.add(new UserVehicleAccessViewData(userVehicleAccess, getContext(), this, phoneNumberUtil));
        }

        return result;
    }

    /**
     * Removes the user on the server, showing progress through ProgressCompletableObserver. Local
     * state changes only after the server call completes.
     */
    private void deleteUser(final UserVehicleAccess userVehicleAccess) {
        registerDisposable(vehiclesUsersRepository
                .removeVehicleUser(carId, userVehicleAccess.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(
                        getBaseActivity(),
                        new ManageUsersNetworkErrorHandler(getBaseActivity(), getAccessManager())) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The entry is looked up again here because positions may have shifted
                        // since the request was made. If it is no longer present, for example
                        // after a reload replaced the list, nothing local changes.
                        int index = userVehicleAccesses.indexOf(userVehicleAccess);
                        if (index >= 0) {
                            mAdapter.removeItem(index);
                            // keep positions aligned with the adapter items
                            userVehicleAccesses.remove(index);
                        }
                    }
                })
        );
    }

    public void removeUser(final UserVehicleAccess userVehicleAccess) {
        deleteUser(userVehicleAccess);
    }

    /**
     * Rebinds the row of the given entry so its view shows its current data again; entries not in
     * the list are ignored.
     */
    public void dismissRemoving(final UserVehicleAccess userVehicleAccess) {
        int index = userVehicleAccesses.indexOf(userVehicleAccess);
        if (index >= 0) {
            mAdapter.notifyItemChanged(index);
        }
    }

    public void showAddUser(String number) {
        // compareAndSet lets only one EULA request run at a time, so repeated taps while one is in
        // flight are ignored. doFinally clears the flag on success, error or disposal.
        if (getEulaInProcess.compareAndSet(false, true)) {
            registerDisposable(gdprRepository.getEulas()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> getEulaInProcess.set(false))
                    .map(AcceptedEulasResponse::getResult)
                    .subscribeWith(new DefaultDisposableSingleObserver<List<AcceptedEula>>(
                            getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(List<AcceptedEula> acceptedEulas) {
                            super.onSuccess(acceptedEulas);
                            // Takes the link only from the first accepted EULA, and only when it
                            // has one. Otherwise eulaLink keeps its previous value, which is null
                            // before any link was found, and the add-user screen still opens. On
                            // an error, onSuccess is not called and the screen is not opened.
                            if (!acceptedEulas.isEmpty() && acceptedEulas.get(0).getEula() != null) {
                                eulaLink = acceptedEulas.get(0).getEula().getLink();
                            }
                            CarScreens.showAddUserVehicleAccess(getActivity(), number, carId, eulaLink);
                        }
                    }));
        }
    }

    public void openPhonebook() {
        Uri contacts = Uri.parse("content://contacts");
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(contacts, "vnd.android.cursor.dir/phone_v2");
        // The picked phone entry comes back through the activity's result callback with request
        // code 4, so the activity has to handle that code.
        getBaseActivity().startActivityForResult(intent, 4);
    }

    @Override
    public void onDelete(UserVehicleAccess vehicleUser) {
        // PublishSubject delivers only to observers subscribed at this moment; a request emitted
        // with no subscriber is lost.
        deleteSubj.onNext(vehicleUser);
    }


    public Observable<UserVehicleAccess> getDeleteEvent() {
        return deleteSubj;
    }

    public ListConfig getListConfig() {
        return config;
    }

    private final VehicleUsersRepositoryRx vehiclesUsersRepository;
    private final GDPRRepositoryRx gdprRepository;

    /**
     * A single shared PhoneNumberUtil instance, handed to every row.
     */
    private PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    private String carId;
    /**
     * Null until the first successful load; the swipe callbacks and the index lookups all read it.
     */
    private List<UserVehicleAccess> userVehicleAccesses;
    private String eulaLink;
    private AtomicBoolean getEulaInProcess = new AtomicBoolean();

    private PublishSubject<UserVehicleAccess> deleteSubj = PublishSubject.create();
}
