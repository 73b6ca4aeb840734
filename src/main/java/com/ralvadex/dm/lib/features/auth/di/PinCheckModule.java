/*
 * Connects the PIN-check screens of one activity scope to a single PinCheckFlow. The flow class is
 * bound once per scope. Six consumer interfaces (OTP, PIN create, PIN enter, user data, VIN and
 * logout) resolve through PinCheckFlowProvider to that same instance, so each screen in the check
 * sequence reads and writes one shared flow state. PinEnterViewModel is bound to its
 * check-specific subclass, and VinViewModel to itself.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataConsumer;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.LogoutConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterCheckViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinConsumer;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class PinCheckModule extends ActivityModule {

    public PinCheckModule(BaseActivity contextActivity) {
        super(contextActivity);
        // The provider asks the scope for PinCheckFlow, so this binding must stay singletonInScope
        // or the six consumers would each hold a separate flow.
        bind(PinCheckFlow.class).to(PinCheckFlow.class).singletonInScope();
        bind(OtpConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(PinCreateConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(PinEnterConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(UserDataConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(VinConsumer.class).toProvider(PinCheckFlowProvider.class);
        bind(LogoutConsumer.class).toProvider(PinCheckFlowProvider.class);

        bind(PinEnterViewModel.class).to(PinEnterCheckViewModel.class);
        bind(VinViewModel.class).to(VinViewModel.class);
    }

    /**
     * The field is package-private so the member injector in the same package can assign it; get()
     * returns it unchanged.
     */
    static class PinCheckFlowProvider implements Provider<PinCheckFlow> {

        @Inject
        PinCheckFlow fullFlow;

        @Override
        public PinCheckFlow get() {
            return fullFlow;
        }
    }
}
