/*
 * Binds a FeatureSelection into a FeatureViewHolder row for the details list: the feature name
 * picks a localized label and an icon, and availability decides whether a lock icon is shown.
 * createViewHolder supplies the holder and onBindView fills it. Both lookups test the same
 * keywords in the same order, so the label and the icon always refer to the same feature.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.FeatureAvailability;
import com.melvitec.sdk.model.FeatureSelection;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class FeaturesDetailsViewRenderer extends ViewRenderer<FeatureSelection, FeatureViewHolder> {

    public FeaturesDetailsViewRenderer(Context context) {
        super(FeatureSelection.class, context, null);
    }

    @Override
    public void onBindView(FeatureSelection model, FeatureViewHolder view) {
        view.nameView.setText(mappingNameFeature(model.getName()));
        view.iconView.setImageDrawable(mappingIconFeature(model.getName()));
        // Enabled features hide the status view entirely, while disabled ones show it with the
        // lock image; any other availability value leaves the status view as it already is.
        if (model.getAvailability() == FeatureAvailability.ENABLED) {
            view.statusView.setVisibility(View.GONE);
        } else if (model.getAvailability() == FeatureAvailability.DISABLED) {
            view.statusView.setVisibility(View.VISIBLE);
            view.statusView.setImageResource(R.drawable.ic_24_lock_on_dark);
        }
    }

    @Override
    public FeatureViewHolder createViewHolder(ViewGroup root) {
        return new FeatureViewHolder(root);
    }

    /**
     * Lower-cases the name and returns the label for the first keyword it contains, tested in the
     * order dashboard, history, roadside_assistance, remote_control; for example
     * "REMOTE_CONTROL_HISTORY" yields the history label. No match gives an empty string, and a
     * null name throws.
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
     * Uses the same keyword order as mappingNameFeature so the icon matches the label; when
     * nothing matches it returns null, which clears the image view.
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
