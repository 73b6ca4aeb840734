/*
 * Binds an EmployeeCommunicationsType to a button row. Each button is shown only when its flag is
 * set, and the whole row collapses when neither flag is set. The click listeners given at
 * construction are attached to the buttons on every bind.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.employees.data.local.EmployeeCommunicationsType;

public class EmployeeCommunicationTypeViewRenderer extends ViewRenderer<EmployeeCommunicationsType, EmployeeCommunicationTypeViewHolder> {

    private View.OnClickListener callListener;
    private View.OnClickListener emailListener;

    public EmployeeCommunicationTypeViewRenderer(Context context, View.OnClickListener callClickListener, View.OnClickListener emailClickListener) {
        super(EmployeeCommunicationsType.class, context);
        this.callListener = callClickListener;
        this.emailListener = emailClickListener;
    }

    @Override
    public void onBindView(EmployeeCommunicationsType model, EmployeeCommunicationTypeViewHolder rvHolder) {
        // With both flags false the root becomes GONE, so the empty row takes no space. With call
        // true and email false, the row shows only the call button.
        rvHolder.itemView.setVisibility(model.isCallEnabled() || model.isEmailEnabled() ? View.VISIBLE : View.GONE);
        rvHolder.callView.setVisibility(model.isCallEnabled() ? View.VISIBLE : View.GONE);
        rvHolder.emailView.setVisibility(model.isEmailEnabled() ? View.VISIBLE : View.GONE);
        // A null listener is skipped, and the recycled button keeps whatever listener it already
        // had.
        if(callListener != null)
            rvHolder.callView.setOnClickListener(callListener);
        if(emailListener != null)
            rvHolder.emailView.setOnClickListener(emailListener);
    }

    @Override
    public EmployeeCommunicationTypeViewHolder createViewHolder(ViewGroup parent) {
        return new EmployeeCommunicationTypeViewHolder(parent);
    }
}
