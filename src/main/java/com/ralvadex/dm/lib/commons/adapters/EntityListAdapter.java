/*
 * Shows arbitrary items as text rows in a fixed single-text layout, using the supplied extractor
 * function to turn each item into its label.
 */
package com.ralvadex.dm.lib.commons.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Function;

import java.util.List;

public class EntityListAdapter<T> extends BaseListAdapter<T> {

    private final Function<T, String> extractor;

    public EntityListAdapter(Context context, List<T> objects, Function<T, String> extractor) {
        super(context, objects, R.layout.item_dialog_text);
        this.extractor = extractor;
    }

    @Override
    public void bindView(View view, int position, T obj) {
        // The layout must contain a TextView with id text, or tv is null here.
        TextView tv = view.findViewById(R.id.text);
        tv.setText(extractor.apply(obj));

    }



}
