/*
 * Registers the inbox screens with BaseNavigator under string keys, mapping each key either to a
 * fragment supplier or to an activity class. The keys must match the ones set in ScreenStruct
 * objects, such as those InboxScreens builds.
 */
package com.ralvadex.dm.lib.features.inbox.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;

import javax.inject.Inject;

public class InboxNavigator extends BaseNavigator {

    @Inject
    public InboxNavigator(BaseActivity baseActivity,
                          AccessManager accessManager,
                          AppConfig appConfig) {
        // R.id.content is handed to the base class as the container id for the fragments
        // registered here.
        super(baseActivity, R.id.content, accessManager, appConfig);

        // Passes a constructor reference rather than an instance, so the navigator can build the
        // fragment itself.
        addFragment("KEY_INBOX_MAIN", InboxFragment::new);
        addActivity("KEY_CHAT", DealerChatActivity.class);
        addActivity("KEY_INBOX_INFO", InboxInfoActivity.class);
        addFragment("KEY_INBOX_INFO_FRAGMENT", InboxInfoFragment::new);

        // other screens
        addActivity("OFFER", ArticleActivity.class);

    }
}
