/*
 * Looks up the content view and the beginningOfTime text view once by id in the inflated row, so
 * the renderer in this package can set them on every bind.
 */
package com.ralvadex.dm.lib.features.telematics.ui.BeginningOfTime;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class BeginningOfTimeViewHolder extends RecyclerView.ViewHolder {

    final View content;
    final TextView beginningOfTime;

    public BeginningOfTimeViewHolder(View itemView) {
        super(itemView);
        content = itemView.findViewById(R.id.content);
        beginningOfTime = itemView.findViewById(R.id.beginningOfTime);
    }
}
