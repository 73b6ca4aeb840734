/*
 * Binds each engine type in a list to a row of the shared car-attribute layout, showing only the
 * type's name in the row's name text view.
 */
package com.ralvadex.dm.lib.features.cars.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvitec.sdk.model.EngineType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;

import java.util.List;

public class CarEngineAdapter extends BaseListAdapter<EngineType> {
    public CarEngineAdapter(Context context, List<EngineType> list) {
        super(context, list, R.layout.item_car_attrs_list);
    }

    @Override
    public void bindView(View view, int position, EngineType item) {
        // Looked up again on every bind; the row layout must contain this id, or the view is null
        // and setText throws.
        TextView editText = view.findViewById(R.id.CarAttr_Name);
        editText.setText(item.getName());
    }
}
