/*
 * Binds a communication-channel consent to a shared ConsentViewHolder row in a renderer-based
 * RecyclerView. The channel name becomes a title string, the description view is hidden, and the
 * switch both shows and edits the consent's value.
 */
package com.ralvadex.dm.lib.features.consents.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.consents.models.ext.ConsentTypeEx;

public class CommunicationConsentViewRenderer extends ViewRenderer<CommunicationChannelConsent, ConsentViewHolder> {

    public CommunicationConsentViewRenderer(final Class<CommunicationChannelConsent> type, final Context context) {
        super(type, context);
    }

    @Override
    public void onBindView(final CommunicationChannelConsent consent, final ConsentViewHolder holder) {
        // For every channel the pair's second ID is 0, so description stays null and the check
        // below skips getString.
        Pair<Integer, Integer> idPair = ConsentTypeEx.getTextForCommunicationType(consent.getName());
        String title = getContext().getString(idPair.first);
        String description = null;

        if (idPair.second != 0) {
            description = getContext().getString(idPair.second);
        }

        holder.title.setText(title);
        holder.description.setText(description);
        // TextUtils.isEmpty treats null as empty, so a channel row always collapses its
        // description view to GONE.
        holder.description.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

        // set and bind values; detach the listener of a recycled holder first
        holder.consentEnabled.setOnCheckedChangeListener(null);
        // A null value means no choice has been stored yet, so the switch shows the default. For
        // example, a null value with a default of true shows the switch on.
        holder.consentEnabled.setChecked(consent.isValue() != null ? consent.isValue() : consent.isDefaultValue());
        // Toggles write straight into the bound consent object, and nothing is saved from here.
        holder.consentEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> consent.setValue(isChecked));
    }

    @Override
    public ConsentViewHolder createViewHolder(final ViewGroup parent) {
        return new ConsentViewHolder(parent);
    }
}
