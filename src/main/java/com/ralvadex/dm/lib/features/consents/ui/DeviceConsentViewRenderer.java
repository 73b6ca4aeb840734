/*
 * Binds a device-level explicit consent item to a shared consent row. The wrapped
 * ExplicitConsent's type selects title and description strings through ConsentTypeEx, and the
 * switch reflects and updates that consent's value. The binding steps are the same as in
 * UserConsentViewRenderer; only the item wrapper type differs.
 */
package com.ralvadex.dm.lib.features.consents.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.ExplicitConsent;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.consents.models.DeviceExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.models.ext.ConsentTypeEx;

public class DeviceConsentViewRenderer extends ViewRenderer<DeviceExplicitConsentItem, ConsentViewHolder> {

    public DeviceConsentViewRenderer(final Class<DeviceExplicitConsentItem> type, final Context context) {
        super(type, context);
    }

    @Override
    public void onBindView(final DeviceExplicitConsentItem consentItem, final ConsentViewHolder holder) {
        final ExplicitConsent consent = consentItem.getConsent();
        // An explicit type with no mapping makes this call throw IllegalArgumentException during
        // binding, so an unmapped type fails when its row is shown.
        Pair<Integer, Integer> idPair = ConsentTypeEx.getTextForExplicitConsentType(consent.getName());
        String title = getContext().getString(idPair.first);
        String description = null;

        // Every mapped explicit type has a non-zero description ID, so this branch runs for each
        // of them. The 0 check keeps the same shape as the communication renderer.
        if (idPair.second != 0) {
            description = getContext().getString(idPair.second);
        }

        holder.title.setText(title);
        holder.description.setText(description);
        holder.description.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

        // set and bind values; detach the listener of a recycled holder first
        holder.consentEnabled.setOnCheckedChangeListener(null);
        // The stored value wins when present; otherwise the default is shown. For example, a
        // stored value of false with a default of true shows the switch off.
        holder.consentEnabled.setChecked(consent.isValue() != null ? consent.isValue() : consent.isDefaultValue());
        // The lambda captures the consent returned by getConsent, so a toggle updates that object
        // rather than the item wrapper.
        holder.consentEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> consent.setValue(isChecked));
    }

    @Override
    public ConsentViewHolder createViewHolder(final ViewGroup parent) {
        return new ConsentViewHolder(parent);
    }
}
