/*
 * Single-value counterpart of TelematicsObserver. Each instance creates a new
 * TelematicsNetworkErrorHandler from the given activity and access manager and passes it to
 * DefaultDisposableSingleObserver.
 */
package com.ralvadex.dm.lib.features.telematics;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;

@SuppressWarnings("WEAK_WARNING")
public class TelematicsSingleDisposableObserver<T> extends DefaultDisposableSingleObserver<T> {

    public TelematicsSingleDisposableObserver(BaseActivity baseActivity, AccessManager authManager) {
        super(new TelematicsNetworkErrorHandler(baseActivity, authManager));
    }
}
