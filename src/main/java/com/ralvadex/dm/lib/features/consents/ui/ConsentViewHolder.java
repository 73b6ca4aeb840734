/*
 * Inflates the item_consent_settings row with attachToRoot false, because RecyclerView attaches
 * item views itself. It then caches the title, description and switch views that the
 * communication, device and user consent renderers all bind into.
 */
package com.ralvadex.dm.lib.features.consents.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class ConsentViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;

    public final TextView description;

    public final Switch consentEnabled;

    public ConsentViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consent_settings, parent, false));

        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        consentEnabled = itemView.findViewById(R.id.sw_consent_enabled);
    }
}
