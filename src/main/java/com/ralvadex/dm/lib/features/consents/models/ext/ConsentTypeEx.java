/*
 * Maps consent enums from the SDK model to pairs of Android string resource IDs, with the title
 * first and the description second, which the consent list renderers resolve through a Context.
 * Explicit consent types get both a title and a description. Communication channels get only a
 * title and put 0 in the second slot to mean "no description". Both lookups are stateless static
 * switches and throw IllegalArgumentException for a constant they do not list.
 */
package com.ralvadex.dm.lib.features.consents.models.ext;

import android.util.Pair;

import com.melvitec.sdk.model.CommunicationChannelType;
import com.melvitec.sdk.model.ExplicitConsentType;
import com.ralvadex.dm.lib.R;

public class ConsentTypeEx {
    /**
     * Gets the title (first) and description (second) string ID for the consent
     *
     * @param consentType the consent type
     * @return one pair with the string IDs
     */
    public static Pair<Integer, Integer> getTextForExplicitConsentType(ExplicitConsentType consentType) {
        // A null consentType makes the enum switch throw NullPointerException before any case is
        // tried. A constant with no case falls through to the throw below.
        switch (consentType) {
            case DMS_INTEGRATION:
                // DMS_INTEGRATION reuses the settings screen's title and description strings
                // instead of the explicit_consents_ ones used by every other case.
                return Pair.create(R.string.settings_dms_integration_title, R.string.settings_dms_integration_desc);
            case PERSONAL_OFFER:
                return Pair.create(R.string.explicit_consents_personal_offers_name, R.string.explicit_consents_personal_offers_description);
            case SPECIAL_OFFER:
                return Pair.create(R.string.explicit_consents_special_offers_name, R.string.explicit_consents_special_offers_description);
            case DEALER_ANSWER:
                return Pair.create(R.string.explicit_consents_chat_name, R.string.explicit_consents_chat_description);
            case REQUEST:
                return Pair.create(R.string.explicit_consents_requests_name, R.string.explicit_consents_requests_description);
            case HEALTH_CHECK:
                return Pair.create(R.string.explicit_consents_health_check_name, R.string.explicit_consents_health_check_description);
            case DEVICE_LOCATION_TRACKING:
                return Pair.create(R.string.explicit_consents_location_tracking_name, R.string.explicit_consents_location_tracking_description);
            case SHARE_NAME_WITH_DEVICE_OWNER:
                return Pair.create(R.string.explicit_consents_share_data_name, R.string.explicit_consents_share_data_description);
            case MEMBERSHIP:
                return Pair.create(R.string.explicit_consents_membership_name, R.string.explicit_consents_membership_description);
        }

        // Reached only for a constant not covered above. Adding a value to ExplicitConsentType
        // therefore needs a new case here, or binding a row of that type throws.
        throw new IllegalArgumentException("ConsentType unknown");
    }

    /**
     * Gets the title (first) and description (second) string ID for the communication consent
     *
     * @param consentType the consent type
     * @return one pair with the string IDs
     */
    public static Pair<Integer, Integer> getTextForCommunicationType(CommunicationChannelType consentType) {
        switch (consentType) {
            case EMAIL:
                // The 0 description ID is the no-description marker. Renderers check second != 0
                // before calling getString, so EMAIL, for example, binds a title only and its
                // description view is hidden.
                return Pair.create(R.string.explicit_consents_communication_channel_email, 0);
            case PHONE:
                return Pair.create(R.string.explicit_consents_communication_channel_phone, 0);
            case POSTAL_SERVICE:
                return Pair.create(R.string.explicit_consents_communication_channel_postal_service, 0);
            case S_M_S:
                return Pair.create(R.string.explicit_consents_communication_channel_sms, 0);
        }

        // Same fallback as the explicit lookup: a new CommunicationChannelType constant needs its
        // own case here.
        throw new IllegalArgumentException("ConsentType unknown");
    }
}
