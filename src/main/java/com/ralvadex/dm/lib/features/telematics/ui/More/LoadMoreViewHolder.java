/*
 * Looks up the row's content, loading layout, repeat layout, error text and repeat button by id
 * once, at construction. The fields are package-visible, and any field stays null if the inflated
 * layout has no view with that id.
 */
package com.ralvadex.dm.lib.features.telematics.ui.More;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    View content;
    View loadingLayout;
    View repeatLayout;
    TextView error;
    Button repeat;

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
        content = itemView.findViewById(R.id.content);
        loadingLayout = itemView.findViewById(R.id.loadingLayout);
        repeatLayout = itemView.findViewById(R.id.repeatLayout);
        error = itemView.findViewById(R.id.error);
        repeat = itemView.findViewById(R.id.repeat);
    }
}
