/*
 * Binds a user-level explicit consent item to a shared consent row. The consent's type is looked
 * up in ConsentTypeEx for its title and description, the description view is hidden when that text
 * is empty, and the switch mirrors and edits the consent's boolean value.
 */
package com.ralvadex.dm.lib.features.consents.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.ExplicitConsent;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.consents.models.ExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.models.ext.ConsentTypeEx;

public class UserConsentViewRenderer extends ViewRenderer<ExplicitConsentItem, ConsentViewHolder> {

    public UserConsentViewRenderer(final Class<ExplicitConsentItem> type, final Context context) {
        super(type, context);
    }

    @Override
    public void onBindView(final ExplicitConsentItem consentItem, final ConsentViewHolder holder) {
        final ExplicitConsent consent = consentItem.getConsent();
        // Throws IllegalArgumentException for an explicit type that ConsentTypeEx does not list,
        // so such a consent cannot be rendered.
        Pair<Integer, Integer> idPair = ConsentTypeEx.getTextForExplicitConsentType(consent.getName());
        String title = getContext().getString(idPair.first);
        String description = null;

        // Explicit types all map to a real description ID, so description is normally filled and
        // the view stays VISIBLE unless the string itself is empty.
        if (idPair.second != 0) {
            description = getContext().getString(idPair.second);
        }

        holder.title.setText(title);
        holder.description.setText(description);
        holder.description.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

        // set and bind values; detach the listener of a recycled holder first
        holder.consentEnabled.setOnCheckedChangeListener(null);
        // A null stored value falls back to isDefaultValue. A consent never toggled by the user
        // therefore shows its default, while one already set shows the set value.
        holder.consentEnabled.setChecked(consent.isValue() != null ? consent.isValue() : consent.isDefaultValue());
        // Each change of the switch is written into the captured consent object at once. Reading
        // the consents after the user leaves the list gives the toggled values.
        holder.consentEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> consent.setValue(isChecked));
    }

    @Override
    public ConsentViewHolder createViewHolder(final ViewGroup parent) {
        return new ConsentViewHolder(parent);
    }
}
