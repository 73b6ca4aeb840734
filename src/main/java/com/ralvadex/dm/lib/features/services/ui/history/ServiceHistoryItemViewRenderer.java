/*
 * Binds a ServiceHistoryViewData to a history row. It shows a tinted icon, the time, the type
 * label and the status, and colors each one from resource ids that the model supplies. Taps on the
 * row are forwarded to the listener with the model's RequestInfo. onBindView runs on every bind of
 * a recycled holder, so it resets position and replaces the click handler each time.
 */
package com.ralvadex.dm.lib.features.services.ui.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.services.model.ServiceHistoryViewData;

public class ServiceHistoryItemViewRenderer extends ViewRenderer<ServiceHistoryViewData, ServiceHistoryItemViewHolder> {

    /**
     * Receives the RequestInfo of the tapped row. It is called without a null check, so it must be
     * non-null.
     */
    private final Consumer<RequestInfo> listener;

    public ServiceHistoryItemViewRenderer(Context context, Consumer<RequestInfo> listener) {
        super(ServiceHistoryViewData.class, context);
        this.listener = listener;
    }

    @Override
    public void onBindView(ServiceHistoryViewData model, ServiceHistoryItemViewHolder view) {
        // Recycled holders can keep a translation from an earlier use, and zeroing both axes puts
        // the row back at its rest position.
        view.content.setTranslationX(0f);
        view.content.setTranslationY(0f);
        // The lambda captures this model, so rebinding replaces the handler and a tap reports the
        // item currently shown.
        view.content.setOnClickListener(v -> listener.accept(model.getUserHistoryItem()));

        Drawable icon = getContext().getDrawable(model.getIconRes());
        // mutate() gives the wrapped drawable its own state, so tinting does not alter other
        // drawables loaded from the same resource. Completed items use ic_strong and all others
        // use ic_dark.
        Drawable wrappedDrawable = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTint(wrappedDrawable,
                model.isCompleted() ? getContext().getResources().getColor(R.color.ic_strong) : getContext().getResources().getColor(R.color.ic_dark));
        view.icon.setImageDrawable(icon);
        view.time.setText(model.getFormattedTime());
        view.time.setTextColor(ContextCompat.getColor(getContext(), model.getTimeColorRes()));
        view.type.setTextColor(ContextCompat.getColor(getContext(), model.getLabelTextColorRes()));
        view.type.setBackground(getContext().getDrawable(model.getLabelBorderDrawableRes()));
        view.type.setText(model.getTypeRes());
        view.status.setTextColor(ContextCompat.getColor(getContext(), model.getStatusColorRes()));
        view.status.setText(model.getFormattedStatus());
    }

    @NonNull
    @Override
    public ServiceHistoryItemViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new ServiceHistoryItemViewHolder(parent);
    }
}
