/*
 * Renders AcceptedPrivacyPolicy items for a RendererViewAdapter. createViewHolder inflates the
 * item_eula_info row into a PrivacyPolicyViewHolder, and onBindView passes each item to that
 * holder's init.
 */
package com.ralvadex.dm.lib.features.agreement.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class AcceptedPrivacyPolicyRenderer extends ViewRenderer<AcceptedPrivacyPolicy, PrivacyPolicyViewHolder>
{
    public AcceptedPrivacyPolicyRenderer(Class<AcceptedPrivacyPolicy> type, Context context, OnItemClickListener<AcceptedPrivacyPolicy> listener)
    {
        super(type, context, listener);
    }

    @Override
    public void onBindView(AcceptedPrivacyPolicy item, PrivacyPolicyViewHolder holder)
    {
        holder.init(item);
    }

    @Override
    public PrivacyPolicyViewHolder createViewHolder(ViewGroup parent)
    {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still lets the row's layout params be built for it.
        return new PrivacyPolicyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_eula_info, parent, false));
    }
}
