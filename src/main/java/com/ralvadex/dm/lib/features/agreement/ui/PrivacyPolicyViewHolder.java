/*
 * Holds the title and subtitle views of one accepted-policy row and fills them from an
 * AcceptedPrivacyPolicy.
 */
package com.ralvadex.dm.lib.features.agreement.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

public class PrivacyPolicyViewHolder extends RecyclerView.ViewHolder
{
    private TextView titleView;
    private TextView subtitleView;

    public PrivacyPolicyViewHolder(View itemView)
    {
        super(itemView);

        titleView = itemView.findViewById(R.id.title_view);
        subtitleView = itemView.findViewById(R.id.subtitle_view);
    }

    public void init(AcceptedPrivacyPolicy privacyPolicy)
    {
        // The title is the country name, reached through the policy and its national sales
        // company; each step of this chain must return non-null.
        titleView.setText(privacyPolicy.getPrivacyPolicy().getNationalSalesCompany().getCountry().getName());
        // settings_license_accepted is used as a format pattern, and the formatted acceptance date
        // is inserted into it.
        String subtitle = String.format(itemView.getContext().getString(R.string.settings_license_accepted), DateFormatUtils.getDate(privacyPolicy.getAcceptanceDate()));
        subtitleView.setText(subtitle);
    }
}
