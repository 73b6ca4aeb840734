/*
 * View holder for the row of call and email buttons. It inflates item_masterinfo_buttons into the
 * parent without attaching it and keeps the two button views for the renderer to toggle.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class EmployeeCommunicationTypeViewHolder extends RecyclerView.ViewHolder {

    public TextView callView;
    public TextView emailView;

    public EmployeeCommunicationTypeViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_masterinfo_buttons, parent, false));

        callView = itemView.findViewById(R.id.btn_call);
        emailView = itemView.findViewById(R.id.btn_email);
    }
}
