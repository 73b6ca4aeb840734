/*
 * Sets up an activity scope for the full auth flow. AuthFullFlow is bound once per scope, and each
 * of the eight screen consumer interfaces resolves through FullFlowProvider to that one object.
 * The PIN entry view model type is mapped to its register variant. The bindings are added in the
 * constructor, after the ActivityModule setup.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataConsumer;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscConsumer;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.SkipAuthConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterRegisterViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinConsumer;

import javax.inject.Inject;
import javax.inject.Provider;

public class AuthFullFlowModule extends ActivityModule {

    public AuthFullFlowModule(BaseActivity contextActivity) {
        super(contextActivity);
        // One flow per scope: every screen's consumer is that same flow with its state.
        bind(AuthFullFlow.class).to(AuthFullFlow.class).singletonInScope();
        // Each consumer lookup asks FullFlowProvider for its value. Because the flow is a
        // singleton in scope, asking for OtpConsumer and for PinCreateConsumer yields the same
        // object.
        bind(NscConsumer.class).toProvider(FullFlowProvider.class);
        bind(PhoneConsumer.class).toProvider(FullFlowProvider.class);
        bind(SkipAuthConsumer.class).toProvider(FullFlowProvider.class);
        bind(OtpConsumer.class).toProvider(FullFlowProvider.class);
        bind(PinCreateConsumer.class).toProvider(FullFlowProvider.class);
        bind(PinEnterConsumer.class).toProvider(FullFlowProvider.class);
        bind(VinConsumer.class).toProvider(FullFlowProvider.class);
        bind(UserDataConsumer.class).toProvider(FullFlowProvider.class);
        // Here PinEnterViewModel resolves to PinEnterRegisterViewModel; DeleteUserModule maps the
        // same type to another class, so the bound class depends on which module the scope uses.
        bind(PinEnterViewModel.class).to(PinEnterRegisterViewModel.class);
    }

    /**
     * Returns the AuthFullFlow injected from the scope.
     */
    static class FullFlowProvider implements Provider<AuthFullFlow> {

        /**
         * Filled by the member injector after construction; it is null until then.
         */
        @Inject
        AuthFullFlow fullFlow;

        @Override
        public AuthFullFlow get() {
            // Returns the same injected instance on every call.
            return fullFlow;
        }
    }
}
