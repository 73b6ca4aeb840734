/*
 * Holds the replacement-transport switch and the choice between taxi and replacement car, writing
 * each choice into a ReplacementCarProvider and reading it back for data binding. The two
 * availability flags decide which option is preselected when the switch turns on and which
 * description string is shown. The three-argument constructor leaves both flags false.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.services.model.ReplacementCarProvider;

public class ReplacementCarViewModel extends BaseViewModel {

    private ReplacementCarProvider replacementCarProvider;
    private ObservableBoolean isReplacementTransportEnabled = new ObservableBoolean(false);
    private boolean isTaxiAvailable;
    private boolean isReplacementCarAvailable;

    public ReplacementCarViewModel(BaseActivity baseActivity,
                                   AccessManager accessManager,
                                   ReplacementCarProvider replacementCarProvider,
                                   boolean isTaxiAvailable,
                                   boolean isReplacementCarAvailable) {
        // Delegates first, so the enabled flag is computed from the provider before the
        // availability flags are assigned.
        this(baseActivity, accessManager, replacementCarProvider);
        this.isTaxiAvailable = isTaxiAvailable;
        this.isReplacementCarAvailable = isReplacementCarAvailable;
    }

    public ReplacementCarViewModel(BaseActivity baseActivity, AccessManager accessManager, ReplacementCarProvider replacementCarProvider) {
        super(baseActivity, accessManager);
        this.replacementCarProvider = replacementCarProvider;
        // The switch starts on when the provider already has either taxi or car enabled.
        isReplacementTransportEnabled.set(replacementCarProvider.isTaxiEnabled() || replacementCarProvider.isReplacementCarEnabled());
    }

    public ObservableBoolean getIsEnabled() {
        return isReplacementTransportEnabled;
    }

    /**
     * Refreshes the description. When the switch turns on with nothing selected, it preselects
     * taxi whenever taxi is available and the car only when taxi is not; with neither available,
     * nothing is selected.
     */
    public void setReplacementTransportEnabled(boolean isEnabled) {
        isReplacementTransportEnabled.set(isEnabled);
        notifyPropertyChanged(BR.replacementTransportDescription);
        if (isEnabled && !getTaxiSelected() && !getTemporaryCarSelected()) {
            if (isTaxiAvailable && isReplacementCarAvailable)
                selectReplacementTransport(true);
            else if (isTaxiAvailable)
                selectReplacementTransport(true);
            else if (isReplacementCarAvailable)
                selectReplacementTransport(false);
        }
    }

    public boolean isTaxiAvailable() {
        return isTaxiAvailable;
    }

    public boolean isReplacementCarAvailable() {
        return isReplacementCarAvailable;
    }

    /**
     * Reads straight from the provider, so selectReplacementTransport must notify both properties
     * for bound views to update.
     */
    @Bindable
    public Boolean getTaxiSelected() {
        return replacementCarProvider.isTaxiEnabled();
    }

    @Bindable
    public Boolean getTemporaryCarSelected() {
        return replacementCarProvider.isReplacementCarEnabled();
    }

    /**
     * Taxi and car exclude each other: enabling one always disables the other in the provider.
     */
    public void selectReplacementTransport(boolean isTaxi) {
        replacementCarProvider.setTaxiEnabled(isTaxi);
        replacementCarProvider.setReplacementCarEnabled(!isTaxi);
        notifyPropertyChanged(BR.taxiSelected);
        notifyPropertyChanged(BR.temporaryCarSelected);
    }

    /**
     * Picks the string first by which transports are available, then by the switch state. With
     * neither available, it falls back to the car-and-taxi text whatever the switch state.
     */
    @Bindable
    public String getReplacementTransportDescription() {
        if (isTaxiAvailable && isReplacementCarAvailable) {
            if (!isReplacementTransportEnabled.get())
                return getString(R.string.replacement_on_car_taxi);
            else
                return getString(R.string.replacement_off_car_taxi);
        } else if (isTaxiAvailable) {
            if (!isReplacementTransportEnabled.get())
                return getString(R.string.replacement_on_taxi);
            else
                return getString(R.string.replacement_off_taxi);
        } else if (isReplacementCarAvailable) {
            if (!isReplacementTransportEnabled.get())
                return getString(R.string.replacement_on_car);
            else
                return getString(R.string.replacement_off_car);
        }
        return getString(R.string.replacement_on_car_taxi);
    }

}
