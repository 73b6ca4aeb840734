/*
 * Loads the user's accepted EULAs from the GDPR repository and lists them, one row per agreement
 * showing a country name and the acceptance date. The constructor builds the recycler adapter
 * around a renderer, and the renderer's click callback publishes the tapped item into
 * acceptedEulaInfo for observers. Callers must run init to start loading. The load sets dataState
 * to LOADING, then to EMPTY, READY or an error state on the main thread, and the subscription is
 * kept with the base class's disposables.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.AcceptedEula;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EulasSettingsViewModel extends BaseSettingViewModel {

    private final RendererRecyclerViewAdapter adapter;
    private final ListConfig config;

    private final GDPRRepositoryRx gdprRepository;
    /**
     * Holds the most recently tapped agreement, and observers react to each tap through this
     * field.
     */
    public ObservableField<AcceptedEula> acceptedEulaInfo = new ObservableField<>();

    @Inject
    public EulasSettingsViewModel(BaseActivity baseActivity, AccessManager accessManager, GDPRRepositoryRx gdprRepository) {
        super(baseActivity, accessManager);

        this.gdprRepository = gdprRepository;

        adapter = new RendererRecyclerViewAdapter(
                new EulaInfoRenderer(
                        getContext(),
                        (eulaInfo) -> {
                            // ObservableField.set only notifies when the reference changes, so
                            // tapping the same row twice would be silent; notifyChange forces
                            // observers to fire again.
                            if (eulaInfo == acceptedEulaInfo.get())
                                acceptedEulaInfo.notifyChange();
                            else
                                acceptedEulaInfo.set(eulaInfo);
                        }
                )
        );

        // Built once from the adapter and exposed through getConfig for the list binding.
        config = new ListConfig.Builder(adapter)
                .build(getContext());
    }

    public ListConfig getConfig() {
        return config;
    }

    public void init() {

        // The response is reduced to its result list, and results are delivered on the main thread
        // so dataState and the adapter are touched from the UI thread. LOADING is set as soon as
        // the request is subscribed.
        registerDisposable(gdprRepository.getEulas()
                .map(AcceptedEulasResponse::getResult)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
                .subscribe(this::showList, this::showError)
        );
    }

    private void showList(List<AcceptedEula> list) {
        // An empty list gives EMPTY and any items give READY, so the screen can show a placeholder
        // instead of rows.
        dataState.set(list.isEmpty() ? DataState.EMPTY : DataState.READY);
        adapter.setItems(list);
        // Forces every row to rebind after setItems, since no finer change events are sent.
        adapter.notifyDataSetChanged();
    }

    private void showError(Throwable throwable) {
        // DataState.fromThrowable turns the failure into a display state, and the error is also
        // logged through Timber.
        dataState.set(DataState.fromThrowable(throwable));
        Timber.e(throwable);
    }

    /**
     * Renders AcceptedEula items, giving every holder it creates the same click listener.
     */
    class EulaInfoRenderer extends ViewRenderer<AcceptedEula, EulaInfoViewHolder> {
        private ItemOnClickListener itemOnClickListener;

        public EulaInfoRenderer(Context context, ItemOnClickListener itemOnClickListener) {
            super(AcceptedEula.class, context);
            this.itemOnClickListener = itemOnClickListener;
        }

        @Override
        public void onBindView(AcceptedEula acceptedEula, EulaInfoViewHolder eulaInfoRenderer) {
            eulaInfoRenderer.init(acceptedEula);
        }

        @Override
        public EulaInfoViewHolder createViewHolder(ViewGroup parent) {
            // Inflates without attaching to the parent, because RecyclerView attaches row views
            // itself.
            return new EulaInfoViewHolder(
                    LayoutInflater.from(getContext()).inflate(R.layout.item_eula_info, parent, false),
                    itemOnClickListener
            );
        }
    }

    class EulaInfoViewHolder extends RecyclerView.ViewHolder {
        private final ItemOnClickListener listener;
        private TextView titleView;
        private TextView subtitleView;

        public EulaInfoViewHolder(View itemView, ItemOnClickListener listener) {
            super(itemView);
            this.listener = listener;

            titleView = itemView.findViewById(R.id.title_view);
            subtitleView = itemView.findViewById(R.id.subtitle_view);
        }

        /**
         * Runs on every bind, and the click handler is set again each time so a recycled row
         * reports the agreement it currently shows.
         */
        public void init(AcceptedEula acceptedEula) {
            Eula eula = acceptedEula.getEula();

            titleView.setText(eula.getNationalSalesCompany().getCountry().getName());

            // The localized settings_license_accepted pattern takes the acceptance date as
            // formatted by DateFormatUtils.getDate.
            String dateAcceptedEula = String.format(getContext().getString(R.string.settings_license_accepted),
                    DateFormatUtils.getDate(acceptedEula.getAcceptanceDate()));
            subtitleView.setText(dateAcceptedEula);

            itemView.setOnClickListener(view -> {
                // With a null listener the tap is ignored.
                if (listener != null) {
                    listener.onClick(acceptedEula);
                }
            });
        }
    }

    /**
     * Callback for a tap on a row, carrying the agreement bound to it.
     */
    interface ItemOnClickListener {
        void onClick(AcceptedEula eula);
    }
}
