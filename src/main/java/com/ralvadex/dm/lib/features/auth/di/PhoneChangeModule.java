/*
 * Gives one activity scope a single PhoneChangeFlow. PhoneConsumer and OtpConsumer both resolve
 * through the provider to that same instance, so the phone screen and the OTP screen work on one
 * shared flow.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.logic.PhoneChangeFlow;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpConsumer;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneConsumer;

import javax.inject.Inject;
import javax.inject.Provider;

public class PhoneChangeModule extends ActivityModule {

    public PhoneChangeModule(BaseActivity contextActivity) {
        super(contextActivity);
        // Without singletonInScope, each injection of PhoneChangeFlow would build a new flow, and
        // the two consumers would no longer share its state.
        bind(PhoneChangeFlow.class).to(PhoneChangeFlow.class).singletonInScope();
        bind(PhoneConsumer.class).toProvider(PhoneChangeFlowProvider.class);
        bind(OtpConsumer.class).toProvider(PhoneChangeFlowProvider.class);
    }

    /**
     * Returns the PhoneChangeFlow injected from the scope.
     */
    static class PhoneChangeFlowProvider implements Provider<PhoneChangeFlow> {

        /**
         * Filled from the module's scope, where the flow is a singleton.
         */
        @Inject
        PhoneChangeFlow phoneChangeFlow;

        @Override
        public PhoneChangeFlow get() {
            return phoneChangeFlow;
        }
    }
}
