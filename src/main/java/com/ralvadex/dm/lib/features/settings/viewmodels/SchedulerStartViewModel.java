/*
 * Shows and edits a device's start-by-schedule entries. Device settings arrive through
 * onSettingsLoadSuccess from the base class, and their entries are copied, sorted and pushed to a
 * renderer adapter. Row actions from SchedulerStartRenderer either emit a ScheduleItemChangeEvent
 * so the screen can open an editor, or, for delete and savePreset, change the local list and send
 * the whole list as a settings patch. The returned settings then rebuild the rows, and dataState
 * switches between EMPTY and READY as entries appear and vanish.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.ScheduleItem;
import com.melvitec.sdk.model.StartByScheduleSettings;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.ScheduleItemExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.model.ScheduleItemWithId;
import com.ralvadex.dm.lib.features.settings.ui.StartOfSchedulerDivider;
import com.ralvadex.dm.lib.features.settings.ui.scheduler.SchedulerStartRenderer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class SchedulerStartViewModel extends BaseCarSettingViewModel implements SchedulerStartRenderer.SchedulerCallback {

    @Inject
    public SchedulerStartViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                   ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository,
                                   VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(baseActivity, accessManager, connectedVehicleTelematicsRepository, userVehiclesRepository);
        // Field initializers run before this body, so adapter already exists here even though it
        // is declared further down; the renderer gets this view model as its callback.
        this.adapter.registerRenderer(new SchedulerStartRenderer(getContext(), this));
        this.config = new ListConfig.Builder(adapter)
                .addItemDecoration(new StartOfSchedulerDivider(getContext()))
                .build(getContext());
    }

    /**
     * Sorted working copy of the entries; delete and savePreset edit it before the whole list is
     * sent.
     */
    private List<ScheduleItemWithId> items = new ArrayList<>();

    private DeviceSettings settings;
    /**
     * Carries editor requests to the screen; it is exposed only through hide(), so outside code
     * can subscribe but cannot emit.
     */
    private final PublishSubject<ScheduleItemChangeEvent> scheduleItemChangeEventSubject = PublishSubject.create();
    private RendererRecyclerViewAdapter adapter = new RendererRecyclerViewAdapter();
    private ListConfig config;


    @Override
    protected void onSettingsLoadSuccess(UserVehicle vw, DeviceSettings deviceSettings, DeviceCapabilitiesV1 deviceCapabilities) {
        this.settings = deviceSettings;

        // A missing schedule, a missing item list or zero items all count as EMPTY; rows are built
        // only in the READY case.
        this.dataState.set(((deviceSettings.getStartBySchedule() == null) ||
                (deviceSettings.getStartBySchedule().getItems() == null) ||
                (deviceSettings.getStartBySchedule().getItems().size() == 0)) ? DataState.EMPTY : DataState.READY);

        if (this.dataState.get() == DataState.READY) {
            onScheduleItemsChanged(deviceSettings.getStartBySchedule().getItems());
        }
    }


    /**
     * Each item is copied before it is wrapped, so later edits to the list do not touch the
     * settings object it came from. The list is then sorted with the localized comparator before
     * the adapter is refreshed.
     */
    protected void onScheduleItemsChanged(List<ScheduleItem> items) {
        this.items = new ArrayList<>();
        for (ScheduleItem item : items) {
            this.items.add(new ScheduleItemWithId(item.copy()));
        }
        Collections.sort(this.items, ScheduleItemExt.LOCALIZED_COMPARATOR);
        this.adapter.setItems(this.items);
        this.adapter.notifyDataSetChanged();
        this.dataState.set(this.items.size() > 0 ? DataState.READY : DataState.EMPTY);
    }

    public Observable<ScheduleItemChangeEvent> getScheduleItemChangeEvent() {
        return scheduleItemChangeEventSubject.hide();
    }

    public void addPreset() {
        // A new preset opens both the time and weekday editors, while changeTime and
        // changeWeekDays each open only one of them.
        scheduleItemChangeEventSubject.onNext(new ScheduleItemChangeEvent(true, true));
    }

    @Override
    public void changeTime(ScheduleItemWithId item) {
        scheduleItemChangeEventSubject.onNext(new ScheduleItemChangeEvent(item, true, false));
    }

    @Override
    public void changeWeekDays(ScheduleItemWithId item) {
        scheduleItemChangeEventSubject.onNext(new ScheduleItemChangeEvent(item, false, true));
    }

    @Override
    public void delete(ScheduleItemWithId item) {
        // Removal matches by equals. The patch is sent at once, and the rows are rebuilt only when
        // the updated settings come back.
        items.remove(item);
        patchCurrentState();
    }


    public void savePreset(ScheduleItemWithId draftItem) {
        // Matching is by equals. If the draft equals the entry at index 2, that entry is replaced;
        // if indexOf returns -1, the draft is appended.
        int foundIndex = this.items.indexOf(draftItem);
        // updating existing or adding new?
        if (foundIndex >= 0) {
            this.items.set(foundIndex, draftItem);
        } else {
            this.items.add(draftItem);
        }
        patchCurrentState();
    }

    private void patchCurrentState() {
        DeviceSettings diffSettings = new DeviceSettings();
        // Sends a snapshot of the entire list as the schedule, not just the entry that changed.
        diffSettings.setStartBySchedule(new StartByScheduleSettings(new ArrayList(items)));
        this.patch(updateSettings(diffSettings)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(s -> {
                    // Rows are rebuilt from the response's items rather than from the local list,
                    // which also re-sorts an appended entry.
                    onScheduleItemsChanged(s.getStartBySchedule().getItems());
                }));
    }

    public ListConfig getListConfig() {
        return this.config;
    }

    public static class ScheduleItemChangeEvent {
        public final ScheduleItemWithId scheduleItem;
        public final boolean changeTime;
        public final boolean changeDay;

        /**
         * Draft for a new preset: enabled, with hour and minute taken from the current UTC clock,
         * so 14:05 UTC gives hour 14 and minute 5.
         */
        public ScheduleItemChangeEvent(boolean changeTime, boolean changeDay) {
            ScheduleItem draftItem = new ScheduleItem();
            draftItem.setEnabled(true);
            draftItem.setHour(LocalDateTime.now(ZoneId.of("UTC")).getHour());
            draftItem.setMinute(LocalDateTime.now(ZoneId.of("UTC")).getMinute());
            this.scheduleItem = new ScheduleItemWithId(draftItem);
            this.changeTime = changeTime;
            this.changeDay = changeDay;
        }

        /**
         * Wraps an existing entry so the editor changes that entry.
         */
        public ScheduleItemChangeEvent(ScheduleItemWithId item, boolean changeTime, boolean changeDay) {
            this.scheduleItem = item;
            this.changeTime = changeTime;
            this.changeDay = changeDay;
        }


    }

}
