/*
 * Holds the motivational message text and whether it should be shown. The one-argument constructor
 * is the loading placeholder.
 */
package com.ralvadex.dm.lib.features.statistic.viewstates;

import android.content.Context;

import com.melvitec.sdk.model.MotivationalMessage;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class RecomendationsState extends DrivingEfficiencyViewState {

    public String text;
    /**
     * Hides the base class's isVisible, which stays true. Code using this type reads this field
     * instead, and the placeholder sets it to false.
     */
    public boolean isVisible;

    public RecomendationsState(Context context) {
        super(context);
        this.text = "";
        this.isVisible = false;
        this.isLoading = true;
    }

    public RecomendationsState(Context context, MotivationalMessage motivationalMessage) {
        super(context);
        this.text = motivationalMessage != null ? motivationalMessage.getText() : "";
        // The message is shown only when it exists and Utils.isNotNullAndEmpty accepts its text. A
        // null message gives empty, hidden text.
        this.isVisible = motivationalMessage != null && Utils.isNotNullAndEmpty(motivationalMessage.getText());
        this.isLoading = false;
    }
}
