/*
 * Adds sticky headers to the renderer-based adapter, grouping countries by the upper-cased first
 * letter of their title. getHeaderId and onBindHeaderViewHolder derive the same character, so
 * neighbouring rows that share an id share one header showing that letter. Items that are not
 * AuthCountry get header id -1 and an empty header text.
 */
package com.ralvadex.dm.lib.features.countries.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.stickyheaders.StickyRecyclerHeadersAdapter;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountry;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountryExt;

public class CountryStickyHeadersAdapter extends RendererRecyclerViewAdapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private final Context context;

    public CountryStickyHeadersAdapter(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode widened to long, so items with equal hash codes get
        // equal ids under stable ids.
        return getItem(position).hashCode();
    }

    @Override
    public long getHeaderId(int position) {
        if(getItem(position) instanceof AuthCountry) {
            // The char is widened to a long id. For example, a title starting with "g" gives 'G',
            // which is 71. charAt(0) throws on an empty title.
            return Character.toUpperCase(AuthCountryExt.getTitle((AuthCountry) getItem(position), context).charAt(0));
        } else {
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_country_header, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast requires the root of view_country_header to be a TextView.
        TextView textView = (TextView) holder.itemView;
        if(getItem(position) instanceof AuthCountry) {
            textView.setText(String.valueOf(Character.toUpperCase(AuthCountryExt.getTitle((AuthCountry) getItem(position), context).charAt(0))));
        } else {
            textView.setText("");
        }
        holder.itemView.setTag(position);
    }
}
