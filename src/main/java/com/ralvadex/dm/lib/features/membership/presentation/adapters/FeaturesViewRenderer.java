/*
 * Binds a FeatureSelection into a FeatureViewHolder row, mapping the feature name to a localized
 * label and icon and showing a check or a cross for its availability. Unlike the details renderer,
 * it never changes the status view's visibility, only its image. createViewHolder builds the
 * holder and onBindView fills it.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.melvitec.sdk.model.FeatureAvailability;
import com.melvitec.sdk.model.FeatureSelection;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class FeaturesViewRenderer extends ViewRenderer<FeatureSelection, FeatureViewHolder> {

    public FeaturesViewRenderer(Context context) {
        super(FeatureSelection.class, context, null);
    }

    @Override
    public void onBindView(FeatureSelection model, FeatureViewHolder view) {
        view.nameView.setText(mappingNameFeature(model.getName()));
        view.iconView.setImageDrawable(mappingIconFeature(model.getName()));
        // ENABLED shows a success check and DISABLED a close icon; any other value keeps whatever
        // image the holder already had.
        if (model.getAvailability() == FeatureAvailability.ENABLED) {
            view.statusView.setImageResource(R.drawable.ic_24_check_success);
        } else if (model.getAvailability() == FeatureAvailability.DISABLED) {
            view.statusView.setImageResource(R.drawable.ic_24_close_secondary);
        }
    }

    @Override
    public FeatureViewHolder createViewHolder(ViewGroup root) {
        return new FeatureViewHolder(root);
    }


    /**
     * Returns the label for the first keyword found in the lower-cased name, tested as dashboard,
     * history, roadside_assistance, remote_control; a name like "dashboard_history" gets the
     * dashboard label. Unmatched names give an empty string, and a null name throws.
     */
    private String mappingNameFeature(String originalName) {
        String featureName = "";
        if (originalName.toLowerCase().contains("dashboard")) {
            featureName = getContext().getString(R.string.nav_dashboard);
        } else if (originalName.toLowerCase().contains("history")) {
            featureName = getContext().getString(R.string.nav_history);
        } else if (originalName.toLowerCase().contains("roadside_assistance")) {
            featureName = getContext().getString(R.string.assistance_title);
        } else if (originalName.toLowerCase().contains("remote_control")) {
            featureName = getContext().getString(R.string.nav_rcc);
        }
        return featureName;
    }

    /**
     * Mirrors the keyword order of mappingNameFeature so each row's icon and text match; it
     * returns null when nothing matches.
     */
    private Drawable mappingIconFeature(String originalName) {
        Drawable iconFeature = null;
        if (originalName.toLowerCase().contains("dashboard")) {
            iconFeature = getContext().getDrawable(R.drawable.ic_24_dashboard_secondary);
        } else if (originalName.toLowerCase().contains("history")) {
            iconFeature = getContext().getDrawable(R.drawable.ic_24_clock_secondary);
        } else if (originalName.toLowerCase().contains("roadside_assistance")) {
            iconFeature = getContext().getDrawable(R.drawable.ic_24_callback_secondary);
        } else if (originalName.toLowerCase().contains("remote_control")) {
            iconFeature = getContext().getDrawable(R.drawable.ic_24_car_secondary);
        }
        return iconFeature;
    }
}
