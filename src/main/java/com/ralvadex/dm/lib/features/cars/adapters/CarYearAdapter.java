/*
 * Binds each year in a list of integers to a row of the shared car-attribute layout, centring the
 * number as text.
 */
package com.ralvadex.dm.lib.features.cars.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;

import java.util.List;

public class CarYearAdapter extends BaseListAdapter<Integer> {
    public CarYearAdapter(Context context, List<Integer> list) {
        super(context, list, R.layout.item_car_attrs_list);
    }

    @Override
    public void bindView(View view, int position, Integer item) {
        TextView editText = view.findViewById(R.id.CarAttr_Name);
        // The boxed value goes through String.valueOf(Object), so a null element shows as the text
        // "null" rather than throwing.
        editText.setText(String.valueOf(item));
        // Set on every bind, so a reused row is always centred.
        editText.setGravity(Gravity.CENTER);
    }
}
