/*
 * Holds the promotion communication channels for a settings screen and keeps them in step with the
 * user repository. The constructor starts a settings load at once. That result, and the result of
 * each toggle made through changeChannelState, is applied on the main thread by onSettingsLoaded,
 * which replaces or empties the observable list. Each subscription is handed to registerDisposable
 * on the base class.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.model.CommunicationChannelSetting;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserSettings;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;

import javax.inject.Inject;

public class PromotionChannelsViewModel extends BaseViewModel {

    /**
     * The bound list the screen observes; this class only replaces it whole or clears it, never
     * edits single entries.
     */
    private final ObservableList<CommunicationChannelSetting> items = new ObservableList<>();

    private final UserRepositoryRx userRepository;

    @Inject
    public PromotionChannelsViewModel(BaseActivity baseActivity, AccessManager accessManager, UserRepositoryRx userRepository) {
        super(baseActivity, accessManager);
        this.userRepository = userRepository;
        // Loading begins during construction, so the items arrive asynchronously after the view
        // model exists; the progress observer's own onSuccess runs before the list is updated.
        registerDisposable(userRepository.getSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<UserSettings>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        super.onSuccess(userSettings);
                        onSettingsLoaded(userSettings);
                    }
                }));
    }

    public ObservableList<CommunicationChannelSetting> getItems() {
        return items;
    }

    protected void onSettingsLoaded(UserSettings userSettings) {
        // A null or empty channel list clears the items, so entries from an earlier load are not
        // left showing.
        if (!CollectionUtils.isEmpty(userSettings.getCommunicationChannels())) {
            items.set(userSettings.getCommunicationChannels());
        } else {
            items.clear();
        }
    }

    /**
     * Flips the channel object in place, then sends an update carrying only that one channel.
     * After the update completes, getSettings(true) fetches the settings again, and the list is
     * rebuilt from that response rather than from the local change.
     */
    public void changeChannelState(CommunicationChannelSetting channel, int position, boolean isChecked) {
        channel.setValue(isChecked);

        UserSettings userSettings = new UserSettings();
        userSettings.setCommunicationChannels(Collections.singletonList(channel));

        registerDisposable(
                userRepository.updateSettings(userSettings)
                        .andThen(userRepository.getSettings(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<UserSettings>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(UserSettings userSettings) {
                                super.onSuccess(userSettings);
                                onSettingsLoaded(userSettings);
                            }
                        }));
    }
}
