/*
 * Polls the current vehicle's device information while its sensors are still connecting with the
 * device. Once they leave that state, or the proof of ownership has expired, it sends a result
 * through the router and stops. start and stop bracket the polling and share one disposable field.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ConnectingWithDeviceViewModel extends BaseViewModel {

    /**
     * Seconds to wait between polls.
     */
    public static final long DASHBOARD_REFRESH_TIME = 30;
    private final ApiRemoto apiRemoto;
    private final MainRouter router;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private DefaultDisposable<DeviceInformation> deviceInformationDisposable;


    @Inject
    public ConnectingWithDeviceViewModel(BaseActivity baseActivity,
                                         AccessManager accessManager,
                                         MainRouter router,
                                         VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                         ApiRemoto apiRemoto) {
        super(baseActivity, accessManager);
        this.apiRemoto = apiRemoto;
        this.router = router;
        this.userVehiclesRepository = userVehiclesRepository;
    }

    public void start() {
        // Each round reads the current user vehicle, asks for that device's information, and
        // completes; repeatWhen then resubscribes the whole chain after the delay. takeUntil emits
        // the first item whose state is not ConnectingWithDevice and then ends the stream, so that
        // item still reaches onNext. An error ends polling, because repeatWhen reacts only to
        // completion.
        deviceInformationDisposable = userVehiclesRepository.getCurrentUserVehicle()
                .toObservable()
                .map(Optional::get)
                .flatMap(userVehicle -> apiRemoto.deviceInformation(userVehicle.getDeviceNumber()))
                .repeatWhen(objectObservable -> objectObservable.delay(DASHBOARD_REFRESH_TIME, TimeUnit.SECONDS))
                .takeUntil(deviceInformation -> deviceInformation.getState().getSensorsState() != DeviceState.SensorsState.ConnectingWithDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<DeviceInformation>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onNext(DeviceInformation deviceInformation) {
                        super.onNext(deviceInformation);
                        // Example: if the states arrive as ConnectingWithDevice,
                        // ConnectingWithDevice, then any other value, only the third emission
                        // sends result 2 with the success flag set to true.
                        if (deviceInformation.getState().getSensorsState() != DeviceState.SensorsState.ConnectingWithDevice) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("bundle_device_block_success", true);
                            router.sendResult(2, bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An expired proof of ownership sends the same result; other errors get
                        // only the base handling.
                        if (e instanceof ProofOfOwnershipExpiredException) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("bundle_device_block_success", true);
                            router.sendResult(2, bundle);
                        }
                    }
                });
    }

    /**
     * Does nothing if start was never called, or if polling already ended or was disposed.
     */
    public void stop() {
        if (deviceInformationDisposable != null && !deviceInformationDisposable.isDisposed()) {
            deviceInformationDisposable.dispose();
        }
    }
}
