/*
 * Builds the detail card for one history item: a recycler list with an address header, an optional
 * list of events and a footer, plus trip-type, duration and map behaviour. The constructor sets up
 * the adapter renderers and the trip-type bar; init then fills the list. The address row always
 * sits at index 0, getAddress (a no-op hook here) lets subclasses fill it, and events are appended
 * once the repository answers. Map interaction requires setMap before any event click or map
 * callback, and event selection only applies when isRelocation returns true, which this class
 * never does.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemEvent;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.Layer;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;
import com.ralvadex.dm.lib.features.telematics.models.AddressContainer;
import com.ralvadex.dm.lib.features.telematics.models.AddressViewData;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemImageUrlResolver;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.address.AddressCallback;
import com.ralvadex.dm.lib.features.telematics.ui.address.AddressViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.event.HistoryItemEventViewData;
import com.ralvadex.dm.lib.features.telematics.ui.event.HistoryItemEventViewRenderer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HistoryCardViewModel extends BaseHistoryViewModel
        implements OnMapInitializedListener, AddressCallback {
    /**
     * Protected so subclasses can also signal a map-centering click; subscribers receive a plain
     * Object as a trigger.
     */
    protected PublishSubject<Object> eventClickSubj = PublishSubject.create();
    private final HistoryItem item;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final HistoryItemImageUrlResolver historyItemImageUrlResolver;
    private RendererRecyclerViewAdapter mAdapter;
    private ListConfig config;
    /**
     * Backing list shared with the adapter; index 0 is always the AddressViewData added in
     * initDetails.
     */
    private List<Object> eventItems;
    protected BaseMapView map;
    protected MapsController mapsController;
    /**
     * The currently highlighted event row and its map marker, replaced together on each event
     * click.
     */
    private HistoryItemEventViewData selectedEvent;
    private MapMarker eventMarker;

    public ObservableBoolean isTripTypeBarVisible = new ObservableBoolean(false);
    public ObservableField<Integer> tripTypeIcon = new ObservableField<>();
    public ObservableField<String> tripTypeName = new ObservableField<>();

    public ObservableField<String> duration = new ObservableField<>("");
    public ObservableField<String> mileage = new ObservableField<>("");
    public ObservableField<Float> score = new ObservableField<>(0f);
    public ObservableField<Integer> scoreColor = new ObservableField<>();
    public ObservableBoolean isExpandedTitle = new ObservableBoolean();

    /**
     * The adapter gets one renderer per row model: event rows, the address row, the private Space
     * footer (empty layout) and section titles.
     */
    public HistoryCardViewModel(BaseActivity activity, AccessManager accessManager,
                                ConnectedVehicleTelematicsRepository telematicsRepository,
                                GeocodingApi geocodingApi, ValuesFormatter formatter,
                                HistoryItem item) {
        super(activity, accessManager, telematicsRepository, geocodingApi, formatter);
        this.telematicsRepository = telematicsRepository;
        this.item = item;

        mAdapter = new RendererRecyclerViewAdapter();
        mAdapter.registerRenderer(new HistoryItemEventViewRenderer(activity, this::onHistoryItemEventClicked));
        mAdapter.registerRenderer(new AddressViewRenderer(activity, this));
        mAdapter.registerRenderer(new DataBindingRenderer<>(Space.class, activity, R.layout.layout_empty_footer, null));
        mAdapter.registerRenderer(new TitleRenderer(activity, true, true));
        config = new ListConfig.Builder(mAdapter).build(activity);

        // The bar is hidden only for UNKNOWN. The default branch also covers UNKNOWN and sets a
        // transparent colour and an empty name, so nothing stale is shown.
        isTripTypeBarVisible.set(item.getCategory() != HistoryItemCategory.UNKNOWN);
        switch (item.getCategory()) {
            case BUSINESS:
                tripTypeIcon.set(R.drawable.ic_24_business_light);
                tripTypeName.set(getString(R.string.history_card_type_of_trip_business));
                break;
            case PRIVATE:
                tripTypeIcon.set(R.drawable.ic_24_private_light);
                tripTypeName.set(getString(R.string.history_card_type_of_trip_private));
                break;
            default:
                tripTypeIcon.set(R.color.transparent);
                tripTypeName.set("");
                break;
        }

        // The resolver receives the connected vehicle's device number asynchronously; errors are
        // only logged.
        historyItemImageUrlResolver = new HistoryItemImageUrlResolver(telematicsRepository);
        registerDisposable(telematicsRepository.getConnectedVehicleDeviceNumber()
                .subscribe(historyItemImageUrlResolver::setDeviceNumber, Timber::e));
    }

    public void init() {
        initDetails();
    }

    /**
     * The list is reset to just the address row before the address and events are requested, so
     * calling init again starts from a clean list.
     */
    protected void initDetails() {
        duration.set(HistoryItemViewRenderer.getDurationString(getContext(), HistoryItemExt.getDuration(item)));
        eventItems = new ArrayList<>();
        eventItems.add(new AddressViewData(isRelocation()));
        mAdapter.setItems(eventItems);
        mAdapter.notifyDataSetChanged();
        getAddress();
        getEvents();
    }

    /**
     * A failed request is logged and then handled like an empty result, so the footer is still
     * appended.
     */
    private void getEvents() {
        registerDisposable(telematicsRepository.getHistoryItemEvents(item.getRefId(), null, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TelematicsSingleDisposableObserver<List<HistoryItemEvent>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<HistoryItemEvent> events) {
                        eventsLoaded(events);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        eventsLoaded(null);
                    }
                }));
    }

    /**
     * With no events only the footer is added. Otherwise a title, one row per event and the footer
     * are appended, and the inserted range starts after the address row. For example, with 3
     * events the list grows from 1 to 6 items, so the range starts at 6 - 3 - 2 = 1 with 5 items.
     */
    private void eventsLoaded(List<HistoryItemEvent> events) {
        if (events == null || events.size() == 0) {
            eventItems.add(new Space());
            mAdapter.setItems(eventItems);
            mAdapter.notifyItemInserted(eventItems.size() - 1);
        } else {
            eventItems.add(new ListTitle(getString(R.string.details_title)));
            for (HistoryItemEvent event : events) {
                eventItems.add(new HistoryItemEventViewData(event));
            }
            eventItems.add(new Space());
            mAdapter.setItems(eventItems);
            mAdapter.notifyItemRangeInserted(eventItems.size() - events.size() - 2, events.size() + 2);
        }
    }

    /**
     * Hook for subclasses to start loading an address and pass it to setAddress.
     */
    protected void getAddress() {

    }

    /**
     * Relies on the address row staying at index 0; only that row is refreshed.
     */
    protected void setAddress(AddressContainer addressContainer) {
        ((AddressViewData) eventItems.get(0)).setAddressContainer(addressContainer);
        mAdapter.notifyItemChanged(0);
    }

    /**
     * Ignored unless isRelocation is true. The previous marker is removed and the previous row
     * unchecked, then the clicked row is checked, a marker is placed on the secondary layer at the
     * event location, the map zooms to level 15 there, and subscribers are notified.
     */
    public void onHistoryItemEventClicked(HistoryItemEventViewData viewData) {
        if (!isRelocation())
            return;
        if (eventMarker != null) {
            map.removeMarker(eventMarker);
        }
        if (selectedEvent != null) {
            selectedEvent.setChecked(false);
            mAdapter.notifyItemChanged(eventItems.indexOf(selectedEvent));
        }
        viewData.setChecked(true);
        mAdapter.notifyItemChanged(eventItems.indexOf(viewData));
        selectedEvent = viewData;
        LatLng eventLocation = new LatLng(viewData.getHistoryItemEvent().getLocation());
        eventMarker = new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(new LatLng(eventLocation.getLatitude(), eventLocation.getLongitude()))
                .bitmap(ImageUtils.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_24_location_alert))
                .layer(Layer.SECONDARY)
                .build();
        map.addMarker(eventMarker);
        map.animateCenterZoom(eventLocation, 15);
        eventClickSubj.onNext(new Object());
    }

    /**
     * Returns the subject itself, not a hidden view of it.
     */
    public Observable<Object> getEventClickListener() {
        return eventClickSubj;
    }

    public void share() {
        share(item);
    }

    @Override
    public void onMapInitialized() {
        map.setMyLocationEnabled(true);
    }

    /**
     * Base cards are not relocations, so event clicks are ignored unless a subclass returns true.
     */
    protected boolean isRelocation() {
        return false;
    }

    @Override
    public void onFirstAddressClicked() {

    }

    @Override
    public void onSecondAddressClicked() {

    }

    /**
     * Must be called before map callbacks or event clicks, which dereference map and
     * mapsController.
     */
    public void setMap(BaseMapView map, MapsController mapsController) {
        this.map = map;
        this.mapsController = mapsController;
    }

    public ListConfig getListConfig() {
        return config;
    }

    public void onScoreClicked() {

    }

    /**
     * Marker model for the footer row; it has no data and is matched to the empty footer renderer
     * by class.
     */
    private class Space extends ModelAbstract {
    }
}
