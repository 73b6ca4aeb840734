/*
 * Holds the dealer list filter state as two on/off switches, one for brands and one for services,
 * each paired with a set of chosen values. Callers flip the switches and add or remove values. The
 * getters return fresh list copies, so edits to those lists never reach the sets, and copy() makes
 * an independent snapshot. equals and hashCode compare all four fields, so two filters with the
 * same switches and the same chosen values match no matter what order the values were added in.
 */
package com.ralvadex.dm.lib.features.dealers.models;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.DealerService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DealersFilter {

    private boolean isBrandFilterOn;
    /**
     * Being a HashSet, adding the same brand twice keeps one entry, and matching relies on Brand's
     * equals and hashCode.
     */
    private Set<Brand> selectedBrands = new HashSet<>();

    private boolean isServiceFilterOn;
    private Set<DealerService> serviceServices = new HashSet<>();

    public boolean isBrandFilterOn() {
        return isBrandFilterOn;
    }

    public void setBrandFilterOn(boolean brandFilterOn) {
        isBrandFilterOn = brandFilterOn;
    }

    public List<Brand> getSelectedBrands() {
        return new ArrayList<>(selectedBrands);
    }

    public void addBrand(Brand brand) {
        selectedBrands.add(brand);
    }

    public void removeBrand(Brand brandModel) {
        selectedBrands.remove(brandModel);
    }

    public boolean isServiceFilterOn() {
        return isServiceFilterOn;
    }

    public void setServiceFilterOn(boolean serviceFilterOn) {
        isServiceFilterOn = serviceFilterOn;
    }

    public List<DealerService> getServiceServices() {
        return new ArrayList<>(serviceServices);
    }

    public void addDealerServiceType(DealerService service) {
        serviceServices.add(service);
    }

    public void removeDealerServiceType(DealerService service) {
        serviceServices.remove(service);
    }

    /**
     * True only when both switches are off and both sets are empty, so a switch turned on with
     * nothing chosen still makes the filter non-empty.
     */
    public boolean isEmpty() {
        return !isBrandFilterOn && selectedBrands.isEmpty()
                && !isServiceFilterOn && serviceServices.isEmpty();
    }

    public boolean isFilled() {
        return !isEmpty();
    }

    /**
     * New HashSets are built so that later add or remove calls on either filter leave the other
     * untouched, while the Brand and DealerService objects inside are shared.
     */
    public DealersFilter copy() {
        DealersFilter newFilter = new DealersFilter();

        newFilter.isBrandFilterOn = isBrandFilterOn;
        newFilter.selectedBrands = new HashSet<>(selectedBrands);

        newFilter.isServiceFilterOn = isServiceFilterOn;
        newFilter.serviceServices = new HashSet<>(serviceServices);
        return newFilter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DealersFilter that = (DealersFilter) o;
        return isBrandFilterOn == that.isBrandFilterOn &&
                isServiceFilterOn == that.isServiceFilterOn &&
                Objects.equals(selectedBrands, that.selectedBrands) &&
                Objects.equals(serviceServices, that.serviceServices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isBrandFilterOn, selectedBrands, isServiceFilterOn, serviceServices);
    }
}
