package com.ralvadex.dm.lib.features.insurance.model;

import com.ralvadex.dm.lib.features.services.model.DealerInitState;

/**
 * Start arguments of an insurance request: a dealer and, from a deal, its contacts.
 */
public class InitState extends DealerInitState {
}
