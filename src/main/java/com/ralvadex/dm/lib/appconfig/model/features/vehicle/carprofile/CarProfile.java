/*
 * Holds three display flags for the car profile screen, read by Gson from the keys showRegNumber,
 * showDealerVisit and showScoring. The fields use Boolean, not boolean, so a missing key leaves
 * null rather than false, and callers must choose a default.
 */
package com.ralvadex.dm.lib.appconfig.model.features.vehicle.carprofile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarProfile implements Serializable {

    /**
     * The Java field name differs from the JSON key; the annotation alone ties them, so renaming
     * the field keeps the JSON format.
     */
    @SerializedName("showRegNumber")
    private Boolean isRegNumberShown;

    @SerializedName("showDealerVisit")
    private Boolean isDealerVisitShown;

    @SerializedName("showScoring")
    private Boolean isScoringShown;

    public CarProfile() {
    }

    public CarProfile(Boolean isRegNumberShown, Boolean isDealerVisitShown, Boolean isScoringShown) {
        this.isRegNumberShown = isRegNumberShown;
        this.isDealerVisitShown = isDealerVisitShown;
        this.isScoringShown = isScoringShown;
    }

    /**
     * Returns the boxed value; using it directly in an if or with ! throws NullPointerException
     * when the flag was not in the JSON.
     */
    public Boolean isRegNumberShown() {
        return isRegNumberShown;
    }

    /**
     * Accepts null, which restores the unset state.
     */
    public void setRegNumberShown(Boolean regNumberShown) {
        isRegNumberShown = regNumberShown;
    }

    public Boolean isDealerVisitShown() {
        return isDealerVisitShown;
    }

    public void setDealerVisitShown(Boolean dealerVisitShown) {
        isDealerVisitShown = dealerVisitShown;
    }

    public Boolean isScoringShown() {
        return isScoringShown;
    }

    public void setScoringShown(Boolean scoringShown) {
        isScoringShown = scoringShown;
    }
}
