/*
 * Adapts a service history item attribute for list display. It pairs the attribute with its kind
 * and a currency code, and exposes only the description and a money value.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import com.melvitec.sdk.model.ServiceHistoryItemAttribute;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel;

public class ServiceHistoryItemAttributeViewData {

    private final ServiceHistoryItemAttribute itemAttribute;
    private final ServiceHistoryItemAttributeType type;
    private final String                          currencyCode;

    public ServiceHistoryItemAttributeViewData(ServiceHistoryItemAttribute itemAttribute,
                                               ServiceHistoryItemAttributeType type,
                                               String currencyCode) {
        this.itemAttribute = itemAttribute;
        this.type = type;
        this.currencyCode = currencyCode;
    }

    public ServiceHistoryItemAttributeType getType() {
        return type;
    }

    /**
     * A new Money is built on every call from the attribute's sum and the stored code, so a caller
     * that reads amount and currency separately creates two objects.
     */
    public ServiceHistoryDetailViewModel.Money getMoney() {
        return new ServiceHistoryDetailViewModel.Money(itemAttribute.getSum(), currencyCode);
    }

    public String getDescription() {
        return itemAttribute.getDescription();
    }
}
