/*
 * Submits the chosen sales company and emits the screen to navigate to next.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface NscConsumer {
    Single<ScreenStruct> submitNationalSalesCompany(NationalSalesCompany item);
}
