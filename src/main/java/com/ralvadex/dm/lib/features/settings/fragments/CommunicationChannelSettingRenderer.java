/*
 * Draws a CommunicationChannelSetting as a switch row. The title comes from the channel type and
 * the switch shows the setting's current value. The item class and the callback are handed to
 * SwitchRenderer through the constructor.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import android.content.Context;

import com.melvitec.sdk.model.CommunicationChannelSetting;
import com.melvitec.sdk.model.CommunicationChannelType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchViewHolder;

public class CommunicationChannelSettingRenderer extends SwitchRenderer<CommunicationChannelSetting> {

    public CommunicationChannelSettingRenderer(Context context, CallBack<CommunicationChannelSetting> callBack) {
        super(CommunicationChannelSetting.class, context, callBack);
    }

    @Override
    protected void onBind(CommunicationChannelSetting item, SwitchViewHolder holder) {
        // getTitle returns a string resource id, so setText looks up the localized label rather
        // than showing a number.
        holder.titleView.setText(getTitle(item.getName()));
        holder.switchView.setChecked(item.isValue());
    }

    /**
     * Maps each of the four channel types to its label resource. Any other value falls through to
     * 0, which is never a valid Android resource id. A null type throws NullPointerException at
     * the switch.
     */
    protected int getTitle(CommunicationChannelType type) {
        switch (type) {
            case PHONE:
                return R.string.explicit_consents_communication_channel_phone;
            case S_M_S:
                return R.string.explicit_consents_communication_channel_sms;
            case EMAIL:
                return R.string.explicit_consents_communication_channel_email;
            case POSTAL_SERVICE:
                return R.string.explicit_consents_communication_channel_postal_service;
        }
        return 0;
    }
}
