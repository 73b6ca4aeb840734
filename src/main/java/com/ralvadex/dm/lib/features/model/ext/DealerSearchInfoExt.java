/*
 * Copies a DealerSearchInfo by reading each property listed in copy from the source and passing it
 * to the matching setter on a new instance. Filter flags, ids, geolocation, text, paging values
 * (take and skip), the field selection and the seven availability flags all carry over. The caller
 * gets a separate object whose listed properties start equal to the source's.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.DealerSearchInfo;

public final class DealerSearchInfoExt {


    /**
     * The constructor is private because the class offers only static helpers.
     */
    private DealerSearchInfoExt() {
    }

    public static DealerSearchInfo copy(DealerSearchInfo sourceObject) {
        // sourceObject must be non-null. Any DealerSearchInfo property not set below keeps the
        // value that the no-argument constructor gives it.
        DealerSearchInfo newObject = new DealerSearchInfo();
        newObject.setBrands(sourceObject.getBrands());
        newObject.setCountries(sourceObject.getCountries());
        newObject.setCities(sourceObject.getCities());
        newObject.setServices(sourceObject.getServices());
        newObject.setDealers(sourceObject.getDealers());
        newObject.setSearchArea(sourceObject.getSearchArea());
        newObject.setIsSales(sourceObject.isSales());
        newObject.setIsService(sourceObject.isService());
        newObject.setIsBodyShop(sourceObject.isBodyShop());
        newObject.setIsDeleted(sourceObject.isDeleted());
        newObject.setIsFavorite(sourceObject.isFavorite());
        newObject.setOfficeId(sourceObject.getOfficeId());
        newObject.setDealerNetworkId(sourceObject.getDealerNetworkId());
        newObject.setNationalSalesCompanyId(sourceObject.getNationalSalesCompanyId());
        newObject.setDealerCarId(sourceObject.getDealerCarId());
        newObject.setGeoLocation(sourceObject.getGeoLocation());
        newObject.setText(sourceObject.getText());
        newObject.setTake(sourceObject.getTake());
        newObject.setSkip(sourceObject.getSkip());
        newObject.setFields(sourceObject.getFields());
        newObject.setMaintenanceAvailable(sourceObject.isMaintenanceAvailable());
        newObject.setServiceAvailable(sourceObject.isServiceAvailable());
        newObject.setInsuranceAvailable(sourceObject.isInsuranceAvailable());
        newObject.setPartsAvailable(sourceObject.isPartsAvailable());
        newObject.setLifestyleAvailable(sourceObject.isLifestyleAvailable());
        newObject.setTestDriveAvailable(sourceObject.isTestDriveAvailable());
        newObject.setCreditAvailable(sourceObject.isCreditAvailable());
        return newObject;
    }
}
