/*
 * Rx observer base for telematics streams. Each instance builds its own
 * TelematicsNetworkErrorHandler from the activity and access manager and hands it to
 * DefaultDisposable.
 */
package com.ralvadex.dm.lib.features.telematics;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.features.access.AccessManager;

@SuppressWarnings("WEAK_WARNING")
public class TelematicsObserver<T> extends DefaultDisposable<T> {

    public TelematicsObserver(BaseActivity baseActivity, AccessManager authManager) {
        super(new TelematicsNetworkErrorHandler(baseActivity, authManager));
    }
}
