/*
 * Builds a plain-text share message about a dealer and passes it, with a subject naming the app,
 * to Utils.shareMessage. Store links come from the app status response when it has them and
 * otherwise from fixed defaults. The website, address and phone sections are added only when they
 * have content. A null dealer produces no share at all.
 */
package com.ralvadex.dm.lib.features.dealers;

import android.content.Context;
import android.content.res.Resources;

import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class DealerUtils {
    public static void share(final Context context, final AppStatusResponse appStatus, final Dealer dealer) {
        if (dealer != null) {
            final Resources res = context.getResources();
            final String appName = Utils.getAppName(context);

            final String subject = res.getString(R.string.dealer_share_message_subject, appName);

            final StringBuilder message = new StringBuilder();
            // Each store link falls back on its own; if the response has an App Store link but a
            // null Google Play link, the first comes from the response and the second from
            // Utils.getGooglePlayAppUrl.
            String appStoreUrl = appStatus != null && appStatus.getAppStoreLink() != null
                    ? appStatus.getAppStoreLink()
                    : Settings.APP_STORE_DM_APP_URL;
            String googlePlayUrl = appStatus != null && appStatus.getGooglePlayLink() != null
                    ? appStatus.getGooglePlayLink()
                    : Utils.getGooglePlayAppUrl(context);

            message.append(res.getString(R.string.dealer_share_message_title_format, dealer.getName()));
            message.append("\n\n");
            // The info format gets an empty string as its second argument, so whatever slot it
            // fills stays blank.
            message.append(res.getString(R.string.dealer_share_message_info_format, appName, ""));
            message.append("\n");
            message.append(res.getString(R.string.dealer_share_message_app_store_format, appStoreUrl));
            message.append("\n\n");
            message.append(res.getString(R.string.dealer_share_message_google_play_format, googlePlayUrl));

            // Optional sections are each separated from the previous text by a blank line and
            // appear in the fixed order website, address, phone.
            if (Utils.isNotNullAndEmpty(dealer.getWeb())) {
                message.append("\n\n");
                message.append(res.getString(R.string.dealer_share_message_website_link_format, dealer.getWeb()));
            }
            if (Utils.isNotNullAndEmpty(dealer.getAddress())) {
                message.append("\n\n");
                message.append(res.getString(R.string.dealer_share_message_location_format, dealer.getAddress()));
            }
            if (!CollectionUtils.isEmpty(dealer.getPhones())) {
                // Only the first non-null phone is shared; [null, "123"] shares "123". If
                // filtering leaves an empty list, or the first entry is empty, the phone section
                // is skipped.
                final List<String> phones = Utils.filterListFromNull(dealer.getPhones());
                final String phone = !phones.isEmpty() ? phones.get(0) : "";
                if (Utils.isNotNullAndEmpty(phone)) {
                    message.append("\n\n");
                    message.append(res.getString(R.string.dealer_share_message_phone_number_format, phone));
                }
            }

            Utils.shareMessage(context, subject, message.toString());
        }
    }
}
